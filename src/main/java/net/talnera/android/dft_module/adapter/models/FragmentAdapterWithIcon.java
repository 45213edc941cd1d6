/*
 * Bundles a FragmentBase with a title and an int icon resource id so the three can be passed
 * around and updated as one item.
 */
package net.talnera.android.dft_module.adapter.models;

import net.talnera.android.mvpbasemodule.ui.fragment.FragmentBase;

public class FragmentAdapterWithIcon {

    private FragmentBase fragment;
    private String title;
    /**
     * The constructor does not set this field, so it stays 0 until setmIconRes is called.
     */
    private int mIconRes ;

    /**
     * Takes only the fragment and the title. The icon has to be set separately afterwards.
     */
    public FragmentAdapterWithIcon(FragmentBase fragment,String title){
        this.fragment = fragment;
        this.title = title;
    }

    public FragmentBase getFragment() {
        return fragment;
    }

    public void setFragment(FragmentBase fragment) {
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getmIconRes() {
        return mIconRes;
    }

    public void setmIconRes(int mIconRes) {
        this.mIconRes = mIconRes;
    }
}
