/*
 * Hosts a RecyclerView for a media list handed in through fragment arguments and hands setup to a
 * MediaGridFragmentPresenter. onCreateView creates the presenter with this fragment as its view.
 * initViews then reads the list, finds the RecyclerView and asks the presenter to initiate
 * components. The presenter can reach the list, the RecyclerView and the item listener through the
 * interface getters. The item listener is returned exactly as stored, so it stays null until
 * setOnMediaGridItemListener runs.
 */
package com.talnera.cinehome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.MediaGridFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.MediaGridFragmentPresenter;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

public class MediaGridFragment extends Fragment implements MediaGridFragmentIView
{
    private MediaGridFragmentPresenter mediaGridFragmentPresenter;
    private RecyclerView recyclerView;
    private List<MediaEntity> mediaInfo;
    private MediaAdapter.OnMediaGridItemListener onMediaGridItemListener;

    public MediaGridFragment()
    {

    }

    public void setOnMediaGridItemListener(MediaAdapter.OnMediaGridItemListener onMediaGridItemListener)
    {
        this.onMediaGridItemListener = onMediaGridItemListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.view_recyclerview, container, false);
        // The presenter must exist before initViews, because initViews calls into it.
        mediaGridFragmentPresenter = new MediaGridFragmentPresenter(this);
        initViews(view,getArguments());
        return view;
    }

    /**
     * The tag is the fully qualified class name, so every instance shares one tag.
     */
    public String getFragmentTag()
    {
        return MediaGridFragment.class.getName();
    }

    protected void initViews(View rootView, Bundle bundle)
    {
        // Expects a serialized list under the "media_info" key. The cast is unchecked, so a wrong
        // element type only shows up when items are used.
        mediaInfo = (List<MediaEntity>) bundle.getSerializable("media_info");
        recyclerView = rootView.findViewById(R.id.rv_media);
        // Runs last, so the list and RecyclerView fields are already set if the presenter reads
        // them through the getters.
        mediaGridFragmentPresenter.initiateComponents(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    @Override
    public RecyclerView getMediaRecyclerView()
    {
        return recyclerView;
    }

    @Override
    public MediaAdapter.OnMediaGridItemListener getMediaGridItemListener()
    {
        return onMediaGridItemListener;
    }

    @Override
    public List<MediaEntity> getMediaEntityList()
    {
        return mediaInfo;
    }
}
