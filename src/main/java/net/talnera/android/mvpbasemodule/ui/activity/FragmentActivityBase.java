package net.talnera.android.mvpbasemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.talnera.android.mvpbasemodule.R;
import net.talnera.android.mvpbasemodule.presenter.ActivityPresenterBase;
import net.talnera.android.mvpbasemodule.ui.fragment.FragmentBase;

/**
 * Hosts fragments in the container from getFragmentContainerLayoutResource, tagged and
 * back-stacked by class name.
 */
public abstract class FragmentActivityBase<E extends ActivityPresenterBase> extends ActivityBase<E> {




    private FragmentBase currentFragment;

    private int containerLayoutRes;





    @Override
    protected final void onAbstractPostCreate(Bundle savedInstanceState) {
        // Read before onPostOnCreate, so subclasses can call replaceFragment from there.
        containerLayoutRes = getFragmentContainerLayoutResource();
        onPostOnCreate(savedInstanceState);
    }

    /**
     * Replace a fragment in this context
     *
     * @param fragment      Instance of Fragment to be replaced
     * @param bundle        Arguments to set on the fragment, may be null
     * @param addToBackstack If true session will be added to backstack
     */
    public void replaceFragment(FragmentBase fragment, Bundle bundle, boolean addToBackstack) {
        // The class name serves as both tag and back stack name, so at most one fragment per class
        // is tracked.
        String backStateName = fragment.getClass().getName();
        currentFragment = fragment;
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager manager = getSupportFragmentManager();
        // If this class is on the back stack, everything above it is popped and no new transaction
        // runs. Flag 0 keeps the named entry itself.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        Fragment existing = manager.findFragmentByTag(backStateName);
        if (existing instanceof FragmentBase) {
            currentFragment = (FragmentBase) existing;
        }
        if (!fragmentPopped && existing == null) { //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit);
            ft.replace(containerLayoutRes, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (addToBackstack)
                ft.addToBackStack(backStateName);
            // Allowing state loss lets the change run after state is saved, but then the change is
            // lost on recreation.
            ft.commitAllowingStateLoss();
        }
    }

    public int getBackstackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    public boolean handleOnbackPressedOnFragment() {
        return getSupportFragmentManager().popBackStackImmediate();
    }

    public FragmentBase getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission and activity results go only to the last fragment passed to replaceFragment.
        if (getCurrentFragment() != null)
            getCurrentFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //region res methods

    /**
     * Get frame layout that all fragments will be displayed on it as container
     *
     * @return Fragment Holder RES id
     */
    protected abstract int getFragmentContainerLayoutResource();
    //endregion

    /**
     * Called at time of on post create
     *
     * @param savedInstanceState Savedinstance of state
     */
    protected abstract void onPostOnCreate(Bundle savedInstanceState);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getCurrentFragment() != null)
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

}
