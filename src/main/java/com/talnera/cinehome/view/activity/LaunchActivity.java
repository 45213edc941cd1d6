/*
 * Runs a TV launcher home screen with several parts: a side menu whose entries swap leanback
 * fragments into one container, a banner slider filled by the presenter, a partner logo, a network
 * status dot, and direct channel entry by remote digit keys. onCreate builds the presenter and
 * asks it for counter and watched-duration data. It then inflates the layout, wires the views
 * through initiateActivity and schedules background sync. When the launch extras carry both a
 * media id and a caller id, it forwards straight to the player. focusPosition is shared by menu
 * clicks, key handling and back handling, so focus keeps returning to the last chosen entry. A
 * session-out callback wipes the local database and cache and restarts at the login screen.
 */
package com.talnera.cinehome.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.LauncherMenuAdapter;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.leanback.fragment.DelightsGridFragment;
import com.talnera.cinehome.leanback.fragment.FavouriteGridFragment;
import com.talnera.cinehome.leanback.fragment.LiveTVGridMainFragment;
import com.talnera.cinehome.leanback.fragment.VODGridFragment;
import com.talnera.cinehome.presenter.implimentations.activity.LaunchActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.LaunchActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;
import com.talnera.cinehome.view.fragment.AlertDialogFragment;
import com.talnera.cinehome.view.fragment.SettingsFragment;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;

/**
 * Serves as the presenter's view, the connectivity listener, the sync scheduler's package-update
 * listener, the menu's click and focus listener, and a palette listener.
 */
public class LaunchActivity extends FragmentActivity implements LaunchActivityIView,
        ConnectivityReceiver.ConnectivityReceiverListener, AutoDataSyncManager.NewPackageUpdateListener,
        LauncherMenuAdapter.OnMenuItemFocusChangeListener, Palette.PaletteAsyncListener {

    /**
     * Action string of the broadcast sent from onUpdateNewPackage; a receiver must register for
     * this exact action to hear it.
     */
    private static final String PACKAGE_UPDATE_BROADCAST_SENDER = "send_package_update_broadcast";
    /**
     * Fallback label for menu entry 0, used when category 1 is not in the local store.
     */
    private static final String LIVE_CHANNEL = "Live Channel";
    /**
     * Fallback label for menu entry 1, used when category 2 is not in the local store.
     */
    private static final String MOVIES = "Movies";
    private LaunchActivityPresenter launchActivityPresenter;
    private ProgressBar pb_main;
    private SliderLayout sl_banner;
    private TextView tv_channel_number;
    private RecyclerView rv_menu;
    private ImageView iv_logo, iv_network_status;
    /**
     * Banner name to image URL; banners that share a name keep only the last URL, so there is one
     * slide per distinct name.
     */
    private HashMap<String, String> url_maps;
    private MediaEntityServices mediaEntityServices;
    /**
     * Entries 0 and 1 are overwritten with category text in initiationView; the order must match
     * menu_icons and the switch in onMenuItemClick.
     */
    private String[] menuItem = {"Live TV", "Movies", "Delights", "Favourites", "Settings"};
    private final int[] menu_icons = {R.drawable.livetv_icon, R.drawable.movie_library_icon, R.drawable.delight_icon, R.drawable.fav_icon, R.drawable.settings_icon};
    private LauncherMenuAdapter launcherMenuAdapter;
    /**
     * Index of the last clicked menu entry; digit keys act only while it is 0, and focus restores
     * go to the list child at this index.
     */
    private int focusPosition = 0;
    /**
     * Stays true for 2000 ms after a back press; a second back press inside that window opens the
     * exit dialog.
     */
    private boolean isFocusOnMenu;
    /**
     * Runs the delayed channel jump; all its pending work is cancelled on each new digit.
     */
    private Handler channelNumberHandler = new Handler();
    /**
     * Milliseconds after the last digit before the typed number is acted on.
     */
    private int channelNumberStayDuration = 2000;
    /**
     * A typed number is tried only when its length is between 3 and 4; any other length shows a
     * toast.
     */
    private int channelNumberMinLength = 3;
    private int channelNumberMaxLength = 4;
    /**
     * Set true at the end of initiateActivity; onResume rebuilds the views only while it is false.
     */
    private boolean isResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchActivityPresenter = new LaunchActivityPresenter(this);
        // Zero means absent here; the forward to the player below needs both ids non-zero.
        int mediaId = 0;
        int callerId = 0;
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // getInt yields 0 when the key is missing, which keeps the default meaning.
            mediaId = extras.getInt("media_id");
            callerId = extras.getInt("caller_id");
        }
        // Both presenter requests start before setContentView; results return through the view
        // interface, so receivers such as setSpinnerStatus null-check their views.
        getCounterStatus();
        getWatchedDurationForMedia();
        setContentView(R.layout.activity_launch);
        initiateActivity();
        // The scheduler reports new packages through onUpdateNewPackage; onDestroy stops it.
        AutoDataSyncManager.getInstance().scheduleUpdateCall(this);
        // For example, extras with media_id 42 and caller_id 7 open the player for media 42 with
        // the fixed caller id 321, and this screen stays underneath.
        if (callerId != 0 && mediaId != 0) {
            Intent intent = new Intent(this, MediaPlayerActivity.class);
            Bundle bundel = new Bundle();
            bundel.putInt("media_id", mediaId);
            bundel.putInt("caller_id", 321);
            intent.putExtras(bundel);
            startActivity(intent);
        }
    }

    private void getWatchedDurationForMedia() {
        launchActivityPresenter.getWatchedDuration();
    }

    private void getCounterStatus() {
        launchActivityPresenter.getCounterValue();
    }


    @Override
    public void onMenuItemClick(int selectedPosition) {
        // Stored before navigating so back presses and focus restores target this entry.
        focusPosition = selectedPosition;
        // Sets the adapter's inside flag if it is not already set; dispatchKeyEvent sets the same
        // flag on a right key press.
        if (launcherMenuAdapter != null && !launcherMenuAdapter.isInSide()) {
            launcherMenuAdapter.setInSide(true);
        }
        // Positions follow the menuItem order; any other position does nothing.
        switch (selectedPosition) {
            case 0:
                navigateToLiveTVFragment();
                break;
            case 1:
                navigateToMovieLibraryFragment();
                break;
            case 2:
                navigateToDelightFragment();
                break;
            case 3:
                navigateToFavoriteFragment();
                break;
            case 4:
                navigateToSettingsFragment();
                break;
        }
    }


    @Override
    public void onMenuItemFocusChange(int position) {
        // Only when focus sits on a menu item view is it pulled to the child at focusPosition, so
        // focus moving along the list snaps back to the chosen entry.
        if (R.id.cl_menuitem == getCurrentFocus().getId()) {
            if (rv_menu != null) {
                rv_menu.getChildAt(focusPosition).requestFocus();
            }
        }

    }

    /**
     * initiate the activity
     */
    private void initiateActivity() {
        TextView tv_version_number = findViewById(R.id.tv_version);
        // Fixed label text shown in the version view.
        tv_version_number.setText("TV V: " + "1.7");
        mediaEntityServices = new MediaEntityServices();

        pb_main = findViewById(R.id.pb_main);
        // Tinted through both the tint list and a colour filter so the indeterminate spinner draws
        // black.
        pb_main.setIndeterminateTintList(ColorStateList.valueOf(Color.BLACK));
        pb_main.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

        sl_banner = findViewById(R.id.slider);
        tv_channel_number = findViewById(R.id.tv_channel_number);
        // Hidden until a digit key is pressed while live TV is selected.
        tv_channel_number.setVisibility(View.GONE);
        rv_menu = findViewById(R.id.rv_menu);
        iv_logo = findViewById(R.id.iv_logo);
        iv_network_status = findViewById(R.id.iv_network_status);
        // Must follow the findViewById calls, because initiationView uses rv_menu and iv_logo.
        initiationView();
        // Sets the status dot once at start, before any connectivity callback arrives.
        checkConnection();
        isResumed = true;
    }

    //load data to the view
    public void initiationView() {
        setPartnerLogo();
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        String liveChannelCatName = LIVE_CHANNEL;
        String movieCatName = MOVIES;
        // Category 1 text replaces the live TV label and category 2 text replaces the movies
        // label; each lookup is made twice, once to test and once to read.
        if (categoryEntityServices.getCategoryById(1) != null) {
            liveChannelCatName = categoryEntityServices.getCategoryById(1).getCategoryText();
        }
        if (categoryEntityServices.getCategoryById(2) != null) {
            movieCatName = categoryEntityServices.getCategoryById(2).getCategoryText();
        }

        // init menu and load default content
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        menuItem[0] = liveChannelCatName;
        menuItem[1] = movieCatName;
        // The adapter gets the array after the two label edits.
        launcherMenuAdapter = new LauncherMenuAdapter(menuItem, menu_icons);
        launcherMenuAdapter.setItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv_menu.getContext(),
                LinearLayoutManager.VERTICAL);
        rv_menu.setHasFixedSize(true);
        rv_menu.addItemDecoration(dividerItemDecoration);
        rv_menu.setLayoutManager(layoutManager);
        rv_menu.setAdapter(launcherMenuAdapter);
        // When the list itself gains focus, for example when moving back from content, focus is
        // handed to the child at focusPosition; the null check covers a child that is not laid out
        // yet.
        rv_menu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (rv_menu.getChildAt(focusPosition) != null) {
                        rv_menu.getChildAt(focusPosition).requestFocus();
                    }
                }
            }
        });

        // Live TV is the default content, loaded only when the container query finds no fragment.
        if (getFragmentManager().findFragmentById(R.id.fy_container) == null) {
            replaceLeanback(LiveTVGridMainFragment.newInstance(), null);
        }

    }


    /**
     * show Spinner
     *
     * @param isShow
     */
    @Override
    public void setSpinnerStatus(boolean isShow) {
        // The null check covers presenter calls that arrive before initiateActivity has found the
        // bar.
        if (pb_main != null) {
            if (isShow) {
                pb_main.setVisibility(View.VISIBLE);
            } else {
                pb_main.setVisibility(View.GONE);
            }
        }
    }

    /**
     * set the logo of Partner
     */
    public void setPartnerLogo() {
        LauncherDetailsEntityServices launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        LauncherDetailsEntity launcherDetailsEntity;
        launcherDetailsEntity = launcherDetailsEntityServices.getDefaultDetailsEntity();
        // A local id of 0 counts as no stored launcher record, and the layout's own logo image
        // stays; otherwise the bundled logo shows while loading and when loading fails.
        if (launcherDetailsEntity != null && launcherDetailsEntity.getLocalId() != 0) {
            String logoUrl = launcherDetailsEntity.getLogoUrl();
            Picasso.with(this).load(logoUrl).placeholder(R.drawable.chome_logo).error(R.drawable.chome_logo).into(iv_logo);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are examined, and every event still goes to super so normal focus
        // navigation keeps working.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // take action on pressed
            if (focusPosition == 0) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (launcherMenuAdapter != null && !launcherMenuAdapter.isInSide()) {
                            launcherMenuAdapter.setInSide(true);
                        }
                        break;
                    // Each digit is appended to the shown number and restarts the selection timer;
                    // for example, keys 1, 0, 5 show "105".
                    case KeyEvent.KEYCODE_0:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("0"));
                        else {
                            tv_channel_number.append(getSafeSubstring("0"));
                            onChannelNumberSelected();
                        }
                        break;
                    // Same steps as digit 0; digits 2 to 9 below follow the same pattern.
                    case KeyEvent.KEYCODE_1:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("1"));
                        else {
                            tv_channel_number.append(getSafeSubstring("1"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_2:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("2"));
                        else {
                            tv_channel_number.append(getSafeSubstring("2"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_3:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("3"));
                        else {
                            tv_channel_number.append(getSafeSubstring("3"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_4:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("4"));
                        else {
                            tv_channel_number.append(getSafeSubstring("4"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_5:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("5"));
                        else {
                            tv_channel_number.append(getSafeSubstring("5"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_6:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("6"));
                        else {
                            tv_channel_number.append(getSafeSubstring("6"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_7:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("7"));
                        else {
                            tv_channel_number.append(getSafeSubstring("7"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_8:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("8"));
                        else {
                            tv_channel_number.append(getSafeSubstring("8"));
                            onChannelNumberSelected();
                        }
                        break;
                    case KeyEvent.KEYCODE_9:
                        tv_channel_number.setVisibility(View.VISIBLE);
                        if (tv_channel_number.equals(""))
                            tv_channel_number.setText(getSafeSubstring("9"));
                        else {
                            tv_channel_number.append(getSafeSubstring("9"));
                            onChannelNumberSelected();
                        }
                        break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Cuts text to at most channelNumberMaxLength characters, so "12345" becomes "1234"; single
     * digits and empty text come back unchanged.
     */
    private String getSafeSubstring(String text) {
        if (!TextUtils.isEmpty(text)) {
            int length = text.length();
            if (length >= channelNumberMaxLength) {
                text = text.substring(0, channelNumberMaxLength);
            }

        }
        return text;
    }

    private void onChannelNumberSelected() {
        // Takes a snapshot of the number now; because each digit cancels the earlier runnable,
        // only the snapshot from the last key is acted on, 2000 ms later.
        final String selectedChannelNumber = tv_channel_number.getText().toString();

        tv_channel_number.setVisibility(View.VISIBLE);
        // Clearing with null removes every pending callback on this handler, which serves only the
        // channel jump.
        channelNumberHandler.removeCallbacksAndMessages(null);

        channelNumberHandler.postDelayed(() -> {
            // For example, "105" or "1050" tries a channel, while "7", "42" or five quickly typed
            // digits show the toast.
            if (selectedChannelNumber.length() >= channelNumberMinLength &&
                    selectedChannelNumber.length() <= channelNumberMaxLength) {
                startLiveTVChannelOnNumber(selectedChannelNumber);
            } else {
                Toast.makeText(LaunchActivity.this, "No Channel found", Toast.LENGTH_SHORT).show();
            }
            // Clears the number after either outcome; startLiveTVChannelOnNumber also clears it on
            // its own path.
            removeChannelNumberView();
        }, channelNumberStayDuration);
    }

    private void removeChannelNumberView() {
        if (tv_channel_number != null) {
            tv_channel_number.setText("");
            tv_channel_number.setVisibility(View.GONE);
        }
    }

    private void startLiveTVChannelOnNumber(String channelNumber) {
        // Integer.valueOf drops leading zeros, so "0105" looks up channel 105; the text holds only
        // typed digits, so at most four of them always parse.
        MediaEntity mediaEntity = mediaEntityServices.getMediaEntityByChannelNumber(Integer.valueOf(channelNumber));
        if (mediaEntity != null) {
            // The player opens only when the play status is 1; any other status shows the
            // no-playback message.
            if (mediaEntity.getPlayStatus() == 1) {
                Intent intent = new Intent(this, MediaPlayerActivity.class);
                Bundle bundle = new Bundle();
                // Only the media id is passed; no caller id is set for this path.
                bundle.putInt("media_id", mediaEntity.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Toast.makeText(LaunchActivity.this, R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(LaunchActivity.this, "No Channel found", Toast.LENGTH_SHORT).show();
        }
        removeChannelNumberView();
    }

    @Override
    public void onBackPressed() {
        // Back first returns focus to the selected menu entry.
        if (rv_menu != null) {
            if (rv_menu.getChildAt(focusPosition) != null) {
                rv_menu.getChildAt(focusPosition).requestFocus();
            }
        }
        // The first press only arms the flag; a second press within 2000 ms opens the exit dialog,
        // and super.onBackPressed is never called, so back alone never closes the screen.
        if (isFocusOnMenu) {
            exitDailog();
        }
        isFocusOnMenu = true;

        // Each press posts its own reset, so a reset from an earlier press can clear the flag less
        // than 2000 ms after a later press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isFocusOnMenu = false;
            }
        }, 2000);
    }

    /**
     * pop-up for exit from tv
     */
    private void exitDailog() {
        final AlertDialogFragment mAlertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", getString(R.string.exit_text));
        bundle.putInt("caller_id", 2);
        mAlertDialogFragment.setArguments(bundle);
        // The activity finishes only when the dialog reports a non-null confirmation after it is
        // dismissed.
        mAlertDialogFragment.setOnDialogDismissListner(() -> {
            if (mAlertDialogFragment.getconfirmation() != null) {
                finish();
            }
        });
        mAlertDialogFragment.show(getFragmentManager(), "delete");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scheduler started in onCreate so no package-update callbacks arrive after
        // destruction.
        AutoDataSyncManager.getInstance().killScheduler();

    }

    /**
     * Call back on live tv menu clicked
     */
    @Override
    public void navigateToLiveTVFragment() {
        replaceLeanback(LiveTVGridMainFragment.newInstance(), null);
        // The corner view is hidden on every menu navigation.
        findViewById(R.id.cv_corner).setVisibility(View.GONE);
    }

    @Override
    public void navigateToMovieLibraryFragment() {
        replaceLeanback(VODGridFragment.newInstance(), null);
        findViewById(R.id.cv_corner).setVisibility(View.GONE);

    }

    public void navigateToSettingsFragment() {
        findViewById(R.id.cv_corner).setVisibility(View.GONE);
        replaceLeanback(new SettingsFragment(), null);
    }

    public void navigateToFavoriteFragment() {
        findViewById(R.id.cv_corner).setVisibility(View.GONE);
        replaceLeanback(FavouriteGridFragment.newInstance(), null);
    }

    @Override
    public void loadBanner(List<BannerDetailsEntity> bannerDetailsEntityList) {
        // The map is rebuilt on each call, but slides are added to the existing slider without
        // removing earlier ones.
        url_maps = new HashMap<>();
        for (BannerDetailsEntity bannerDetailsEntity : bannerDetailsEntityList) {
            url_maps.put(bannerDetailsEntity.getBannerName(), bannerDetailsEntity.getImageUrl());
        }
        // HashMap iteration order is unspecified, so the slide order need not follow the list
        // order.
        for (String name : url_maps.keySet()) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView.description(name).image(url_maps.get(name)).empty(R.drawable.bannersampleimg)
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop);
            // Each slide carries its banner name under the key "extra".
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);
            sl_banner.addSlider(textSliderView);
        }
        sl_banner.setPresetTransformer(SliderLayout.Transformer.Default);
        sl_banner.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 4000 ms.
        sl_banner.setDuration(4000);

    }

    private void navigateToDelightFragment() {
        findViewById(R.id.cv_corner).setVisibility(View.GONE);
        replaceLeanback(DelightsGridFragment.newInstance(), null);
    }

    /**
     * Replace to fragment in fy_container
     *
     * @param fragment
     * @param bundel
     */
    public void replaceLeanback(Fragment fragment, Bundle bundel) {
        // The fragment's class name serves both as its back stack name and as its tag.
        String backStackName = fragment.getClass().getName();
        if (bundel != null) {
            fragment.setArguments(bundel);

        }
        FragmentManager manager = getSupportFragmentManager();
        // The pop succeeds only if a back stack entry with this name exists; when it does, or when
        // a fragment with this tag is already shown, the new fragment and its bundle are dropped,
        // so choosing the current entry again does nothing.
        boolean fragmentPopped = manager.popBackStackImmediate(backStackName, 0);
        if (!fragmentPopped && manager.findFragmentByTag(backStackName) == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fy_container, fragment, backStackName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Allows the replace even after state is saved, at the cost of losing it if the
            // activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }


    /*
     * Called after onCreate has finished, use to update UI elements
     * */
    @Override
    protected void onResume() {
        super.onResume();

        // register connection status listener
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
        checkConnection();

        // onCreate has already run initiateActivity and set the flag, so this runs only while the
        // flag is false.
        if (!isResumed) {
            initiateActivity();
        }
    }


    /**
     * Callback will be called when there is change
     * in network connectivity
     *
     * @param isConnected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by the connectivity receiver after registration in onResume; it shares its
        // display path with checkConnection.
        displayNetworkStatus(isConnected);
    }

    /**
     * Method to manually check connection status
     */
    private void checkConnection() {
        // Reads the current state directly instead of waiting for a change callback.
        boolean isConnected = ConnectivityReceiver.isConnected();
        displayNetworkStatus(isConnected);
    }


    /**
     * display the network status(connection status) on view
     *
     * @param isConnected
     */

    private void displayNetworkStatus(boolean isConnected) {
        if (iv_network_status != null) {
            // The dot becomes visible on the first status shown: green when connected, red when
            // not.
            iv_network_status.setVisibility(View.VISIBLE);
            if (isConnected) {
                iv_network_status.setImageResource(R.drawable.shape_circle_green);
            } else {
                iv_network_status.setImageResource(R.drawable.shape_circle_red);
            }
        }
    }


    @Override
    public void onItemSelected(Object o) {

    }

    /**
     * send new package update broadcast
     */
    @Override
    public void onUpdateNewPackage() {
        // Sends an implicit broadcast with only the fixed action and no extras.
        Intent intent = new Intent(PACKAGE_UPDATE_BROADCAST_SENDER);
        sendBroadcast(intent);
    }

    /**
     * Called on a session out message: clears the local data and cache
     * and returns to the login screen
     */
    @Override
    public void onSessionOutMessage() {
        // The toast is queued before the data wipe and the move to login.
        displaySessionOutToast();
        AutoDataSyncManager.clearAllDataFromDb();
        deleteCache(this);

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so login becomes its root and back
        // from login cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        finish();
    }

    private void displaySessionOutToast() {
        Toast toast = Toast.makeText(this, R.string.session_out, Toast.LENGTH_LONG);
        // Gives the toast a white filled background and red message text.
        toast.getView().setBackgroundResource(R.drawable.shape_white_filled);
        TextView v = toast.getView().findViewById(android.R.id.message);
        v.setTextColor(Color.RED);
        toast.show();
    }


    /**
     * clear the cache directory
     *
     * @param context
     */
    public static void deleteCache(Context context) {
        // Any exception is ignored, and the result of deleteDir is discarded.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, because File.delete removes only empty folders; for example, with
     * cache/a/b.txt the order is b.txt, then a, then the cache folder itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first failed child and returns false, leaving the remaining
                // children and the folder in place.
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // A null path, or one that is neither a folder nor a file (for example, a path that
            // does not exist), returns false without deleting anything.
            return false;
        }
    }

    @Override
    public void onGenerated(Palette palette) {

    }

}
