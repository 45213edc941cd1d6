package net.talnera.android.mvpbasemodule.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that FragmentActivityBase hosts.
 */
public abstract class FragmentBase extends Fragment {
}
