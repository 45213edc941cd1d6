/*
 * Hosts a single fragment chosen by an int intent extra: language selection or the account screen,
 * while any other value leaves the container empty. Fragments are switched through
 * replaceFragment, which uses the fragment's class name as both back-stack name and tag.
 */
package com.talnera.cinehome.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnera.cinehome.R;
import com.talnera.cinehome.view.fragment.LanguageSelectionFragment;
import com.talnera.cinehome.view.fragment.MyAccountFragment;

public class FragmentViewerActivity extends FragmentActivity
{
    /**
     * Intent extra key holding the type of view to show, read in {@link #onCreate(Bundle)}.
     */
    public static final String LAUNCHER_VIEW_TYPE = "launcher_view_type";
    public static final int LANGUAGE_VIEW = 1;
    public static final int MY_ACCOUNT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_viewer);
        // A missing extra reads as 0, which matches neither view.
        int launchViewType = getIntent().getIntExtra(LAUNCHER_VIEW_TYPE, 0);
        if (launchViewType == LANGUAGE_VIEW)
        {
            replaceFragment(new LanguageSelectionFragment(), null);
        }
        else if (launchViewType == MY_ACCOUNT)
        {
            replaceFragment(new MyAccountFragment(), null);
        }
    }

    public void replaceFragment(Fragment fragment, Bundle bundle)
    {
        // Keying by class name allows at most one fragment of each class to be placed through this
        // method.
        String backStateName = fragment.getClass().getName();
        if (bundle != null)
        {
            fragment.setArguments(bundle);
        }

        FragmentManager manager = getSupportFragmentManager();
        //fragmentPopped holds whether the fragment we want to inflate is already inflated
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        // A fragment is placed only when no back-stack entry was popped and no fragment with this
        // tag exists. This method never adds to the back stack, so the tag check is what stops a
        // repeated call from replacing an existing fragment of the same class.
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null)
        {
            //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.fy_container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Allows committing after the state has been saved, at the risk that this change is
            // lost if the activity is later restored.
            ft.commitAllowingStateLoss();
        }
    }
}
