/*
 * Shows a three-column grid of settings tiles from SettingsAdapter and routes each tap by the id
 * it reports. Ids 0, 4 and 5 open DetailsSettingActivity with the parent-fragment extra set to
 * about-us, FAQ or log-out. Ids 1 and 2 open FragmentViewerActivity with launcher_view_type 2 or
 * 1. Id 3 opens system Wi-Fi settings, and id 6 opens a web page through a view intent. Any other
 * id does nothing.
 */
package com.talnera.cinehome.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.SettingsAdapter;
import com.talnera.cinehome.view.activity.DetailsSettingActivity;
import com.talnera.cinehome.view.activity.FragmentViewerActivity;

public class SettingsFragment extends Fragment implements SettingsAdapter.OnSettingsItemListener
{
    /**
     * The extra key and its three values sent to DetailsSettingActivity; the receiving side must
     * use the same strings.
     */
    public static String KEY_FRAGMENT_PARENT_NAME = "parent_fragment";
    public static String KEY_FRAGMENT_NAME_ABOUTUS = "about_us";
    public static String KEY_FRAGMENT_NAME_FAQ = "faq";
    public static String KEY_FRAGMENT_NAME_LOG_OUT = "log_out";

    public SettingsFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        initViews(view);
        return view;
    }

    protected void initViews(View rootView)
    {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_media);
        recyclerView.setHasFixedSize(true);
        // The grid has 3 spans per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // This fragment registers as the adapter's item listener, so tile taps arrive in
        // onItemClick.
        SettingsAdapter settingsAdapter = new SettingsAdapter();
        settingsAdapter.setOnSettingsItemListener(this);
        recyclerView.setAdapter(settingsAdapter);
    }

    @Override
    public void onItemClick(int mediaId)
    {
        // Each case maps one tile id to exactly one launch.
        switch (mediaId)
        {
            case 0:
                startActivity(new Intent(getActivity(), DetailsSettingActivity.class).putExtra
                        (KEY_FRAGMENT_PARENT_NAME, KEY_FRAGMENT_NAME_ABOUTUS));
                break;
                
            case 1:
                Intent vodIntent = new Intent(getActivity(),FragmentViewerActivity.class);
                // The values are swapped relative to the ids: id 1 sends launcher_view_type 2 and
                // id 2 sends 1.
                vodIntent.putExtra("launcher_view_type", 2);
                startActivity(vodIntent);
                break;

            case 2:
                Intent tvIntent = new Intent(getActivity(), FragmentViewerActivity.class);
                tvIntent.putExtra("launcher_view_type", 1);
                startActivity(tvIntent);
                break;

            case 3:
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // Opens the system Wi-Fi settings screen in a new task, with request code 112.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 112);
                break;
            case 4:
                startActivity(new Intent(getActivity(), DetailsSettingActivity.class).putExtra
                        (KEY_FRAGMENT_PARENT_NAME, KEY_FRAGMENT_NAME_FAQ));
                break;
            case 5:
                startActivity(new Intent(getActivity(), DetailsSettingActivity.class).putExtra
                        (KEY_FRAGMENT_PARENT_NAME, KEY_FRAGMENT_NAME_LOG_OUT));
                break;
            case 6:
                // ACTION_VIEW with a web URI lets the system choose a handler; startActivity
                // throws ActivityNotFoundException if none exists.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com" +
                        ".talnera.box.kccl"));
                startActivity(intent1);
                break;
            // Unknown ids are ignored.
            default:
                break;
        }
    }
}
