/*
 * Shows one settings detail page, chosen by the presenter from the name passed in the launching
 * intent, and this activity also acts as the presenter's view and as the callback for the device
 * logout request. The About Us page fills three sections from locally stored texts. The FAQ page
 * is built from locally stored entries, and the presenter is asked to fetch them from the server
 * when none exist. The logout page overlays a Yes/No prompt, and Yes sends a logout request for
 * this device. When that request succeeds, the local database and cache are cleared and the login
 * screen opens in a new task.
 */
package com.talnera.cinehome.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.DetailsSettingActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.DetailsSettingActivityPresenter;
import com.talnera.cinehome.view.fragment.SettingsFragment;

import java.io.File;
import java.util.List;

import net.talnera.android.dft_module.entities.FaqEntity;
import net.talnera.android.dft_module.entity.services.FaqEntityService;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.responses.EmptyResponse;

public class DetailsSettingActivity extends AppCompatActivity implements DetailsSettingActivityIView, View.OnClickListener, OnRequestProcessedCallback<EmptyResponse>
{

    /**
     * Intent extra key for an int that identifies the calling screen; DeviceListActivity reads its
     * mode from it.
     */
    public static final String CALLER_ID = "caller_id";
    private static final String PACKAGE_UPDATE_BROADCAST_SENDER = "send_package_update_broadcast";
    private RelativeLayout relativeLayout;
    /**
     * These titles are also used as header text for the sections filled below.
     */
    public static String KEY_FRAGMENT_NAME_ABOUTUS = "About Us";
    public static String KEY_FRAGMENT_NAME_FAQ = "FAQ";
    public static String KEY_FRAGMENT_NAME_TERMS_OF_USE = "Terms of Use";
    public static String KEY_FRAGMENT_NAME_PRIVACY_POLICY = "Privacy Policy";
    private DetailsSettingActivityPresenter detailsSettingActivityPresenter;
    private TextView wv_detail_info;
    private TextView tv_title;
    private TextView tv_no_media;
    private ScrollView sv_settings;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_detail_layout);
        // The presenter is created first, but it is only asked to load after every view field is
        // bound, because its callbacks write to those views.
        detailsSettingActivityPresenter = new DetailsSettingActivityPresenter(this);
        relativeLayout = findViewById(R.id.rl_overview);
        wv_detail_info = findViewById(R.id.wv_detail_title);
        tv_title = findViewById(R.id.tv_detail_settings_content);
        tv_no_media = findViewById(R.id.tv_no_media_found);
        sv_settings = findViewById(R.id.sv_settings);
        // When the intent has no extras, a null name is passed to the presenter.
        Bundle extras = getIntent().getExtras();
        String detailFragmentName = null;
        if (extras != null)
            detailFragmentName = extras.getString(SettingsFragment.KEY_FRAGMENT_PARENT_NAME);

        detailsSettingActivityPresenter.loadDetailInfo(detailFragmentName);
    }

    @Override
    public void loadAboutUsDetails()
    {
        // Moves back to the top so the new text is not shown at an old scroll position.
        ScrollView svBt1 = findViewById(R.id.sv_settings);
        svBt1.fullScroll(View.FOCUS_UP);
        LauncherDetailsEntityServices launcherDetailsEntityService = new LauncherDetailsEntityServices();
        String aboutUsData = launcherDetailsEntityService.getAboutUsDetailsFromDbAndUpdateUI();
        wv_detail_info.setText(KEY_FRAGMENT_NAME_ABOUTUS);
        tv_title.setText(aboutUsData);
        TextView wv_terms_title = findViewById(R.id.wv_terms_title);
        TextView tv_terms_content = findViewById(R.id.tv_terms_settings_content);
        // The Terms and Privacy sections are made visible only on this page, so other pages show
        // just the main title and body.
        wv_terms_title.setVisibility(View.VISIBLE);
        tv_terms_content.setVisibility(View.VISIBLE);
        tv_terms_content.setText(launcherDetailsEntityService.getTermsDetailsFromDbAndUpdateUI());
        wv_terms_title.setText(KEY_FRAGMENT_NAME_TERMS_OF_USE);


        TextView wv_privacy_title = findViewById(R.id.wv_privacy_title);
        TextView tv_privacy_content = findViewById(R.id.tv_privacy_content);
        wv_privacy_title.setVisibility(View.VISIBLE);
        tv_privacy_content.setVisibility(View.VISIBLE);
        tv_privacy_content.setText(launcherDetailsEntityService.getPrivacyDetailsFromDbAndUpdateUI());
        wv_privacy_title.setText(KEY_FRAGMENT_NAME_PRIVACY_POLICY);
    }

    @Override
    public void loadfaqDetails()
    {
        // The FAQ text is not read here; the request is handed to the presenter.
        detailsSettingActivityPresenter.loadFaqFromServer();
    }

    @Override
    public void setFaq()
    {
        FaqEntityService faqEntityService = new FaqEntityService();
        List<FaqEntity> faqEntityList = faqEntityService.getAllFaqEntity();
        int id;
        // An empty local list triggers another request to the presenter instead of showing a blank
        // page.
        if (faqEntityList.size() > 0)
        {

            String question;
            String answer;
            String text;
            StringBuilder stringBuilder = new StringBuilder();
            id = 0;
            ScrollView svBt1 = findViewById(R.id.sv_settings);
            svBt1.fullScroll(View.FOCUS_UP);
            wv_detail_info.setText(KEY_FRAGMENT_NAME_FAQ);
            tv_title.setVisibility(View.VISIBLE);
            for (FaqEntity faqEntity : faqEntityList)
            {
                // The pre-increment numbers entries from 1, so the second entry becomes
                // "2.\tQuestion\n\tAnswer" followed by three newlines.
                String propercounter = String.valueOf(++id);
                question = faqEntity.getQuestion();
                // Only the first character is upper-cased, for example "how do i pay?" becomes
                // "How do i pay?".
                question = question.substring(0, 1).toUpperCase() + question.substring(1);
                answer = faqEntity.getAnswer();
                answer = answer.substring(0, 1).toUpperCase() + answer.substring(1);
                text = propercounter + ".\t" + question + "\n\t" + answer + "\n\n\n";
                stringBuilder.append(text);

            }
            String faqDescription = stringBuilder.toString();
            tv_title.setText(faqDescription);

        }
        else
        {
            detailsSettingActivityPresenter.loadFaqFromServer();
        }
    }

    @Override
    public void logout()
    {
        relativeLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The prompt is inflated without attaching, so the root's layout parameters come from the
        // container, and it is then added explicitly.
        View logoutScreen = inflater.inflate(R.layout.view_logout_screen, relativeLayout, false);
        logoutScreen.findViewById(R.id.bt_logout_yes).setOnClickListener(this);
        logoutScreen.findViewById(R.id.bt_logout_no).setOnClickListener(this);
        // No is selected and focused first, so a key press without navigating picks the option
        // that does not log out.
        logoutScreen.findViewById(R.id.bt_logout_no).setSelected(true);
        logoutScreen.findViewById(R.id.bt_logout_no).requestFocus();
        relativeLayout.addView(logoutScreen);
    }

    @Override
    public void showError(String message)
    {
        // A null message is ignored; otherwise the content is hidden and replaced by the message.
        if (message != null)
        {
            sv_settings.setVisibility(View.GONE);
            tv_no_media.setVisibility(View.VISIBLE);
            tv_no_media.setText(message);
        }
    }

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            case R.id.bt_logout_no:
                // No closes the whole activity rather than only removing the overlay.
                finish();
                break;
            case R.id.bt_logout_yes:
                // Request code 0 and the device id stored in the user preferences; this activity
                // gets the result through onRequestCompleted or a failure callback.
                new LauncherDetailsEntityServices().deviceLogout(0, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId(), this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, EmptyResponse onResponseData)
    {
        // Local data and cached files are removed before login starts, so the next session begins
        // empty.
        AutoDataSyncManager.clearAllDataFromDb();
        deleteCache(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task together with NEW_TASK means Back from login cannot return to the
        // screens of the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        finish();

    }

    /**
     * Any exception while clearing the cache is swallowed, so logout goes on to the login screen
     * anyway.
     */
    public static void deleteCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            deleteDir(dir);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Deletes depth-first: the children first, then the directory itself. It returns false at the
     * first child that cannot be deleted, leaving the rest in place, and also returns false for
     * null or a path that does not exist.
     */
    public static boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return dir.delete();
        }
        else if (dir != null && dir.isFile())
        {
            return dir.delete();
        }
        else
        {
            return false;
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String error)
    {
        // On failure the prompt stays open and only a toast is shown, so the user can press Yes
        // again.
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInternetFailed(int requestCode)
    {
        Toast.makeText(this, R.string.check_internet, Toast.LENGTH_SHORT).show();
    }
}
