/*
 * Hosts the search screen: it reads an int category id from the launching intent and, when that id
 * is non-zero, places a MediaSearchFragment built for it in the container view.
 */
package com.talnera.cinehome.leanback.search;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.talnera.cinehome.R;

public class MediaSearchActivity extends FragmentActivity
{
    private static final String TAG = MediaSearchActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Replaces the layout's background at runtime with the shared common background drawable.
        findViewById(R.id.cl_frame_layout).setBackground(this.getResources().getDrawable(
                R.drawable.common_bg));

        Fragment fragment = null;

        // Zero means no id here: it stays 0 when there are no extras, and Bundle.getInt also
        // returns 0 when the key is missing, so both cases leave the fragment null and nothing is
        // shown.
        int mediaId = 0;

        Bundle extras = getIntent().getExtras();

        if(extras != null)
        {
            mediaId = extras.getInt("category_id");
        }
        else
        {
            Log.e(TAG , getString(R.string.error_getting_media_id));
        }

        if(mediaId != 0)
        {
            fragment = MediaSearchFragment.newInstance(mediaId);
        }

        addFragment(fragment);
    }

    public void addFragment(Fragment fragment)
    {
        // A transaction cannot replace the container with a null fragment
        if(fragment == null)
        {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // replace removes whatever fragment the container already holds before adding this one.
        fragmentTransaction.replace(R.id.fy_container, fragment);
        fragmentTransaction.commit();
    }
}
