/*
 * Shows the movie library: a media list alongside a player view and detail text and image views,
 * all exposed to a MovieLibraryFragmentPresenter through the getters. On view creation it
 * registers with the AutoDataSyncManager singleton for new-media callbacks, clears the VOD-update
 * flag in media preferences, and loads media. The reload pair (loadAllMedia, then
 * initiateComponents) repeats when onNewMedia fires, or when onResume finds the flag set again.
 * onDestroyView unregisters, so the singleton stops calling into a fragment without views.
 * Choosing a media item opens the details screen with its id.
 */
package com.talnera.cinehome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.TabLayoutAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.MovieLibraryFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.MovieLibraryFragmentPresenter;
import com.talnera.cinehome.view.activity.MovieDetailsActivity1;

import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.cineplayer.utils.CinePlayerView;

public class MovieLibraryFragment extends Fragment implements MovieLibraryFragmentIView, TabLayoutAdapter.OnTabTitleChangeListener, ViewPager.OnPageChangeListener, AutoDataSyncManager.MediaUpdateListener
{
    private MovieLibraryFragmentPresenter mediaGridFragmentPresenter;
    private RecyclerView rv_media;
    private TextView tv_title, tv_path, tv_language, tv_description, tv_duration, tv_year, tv_no_media_found, tv_cast_and_crew;
    private TextView tv_description_title;
    private ImageView iv_poster, iv_favourite;
    private CinePlayerView cinePlayerView;
    /**
     * Becomes true once initViews has run, so onResume reloads only after the views exist.
     */
    private boolean isActivityCreated;

    public MovieLibraryFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_movie_library, container, false);
        mediaGridFragmentPresenter = new MovieLibraryFragmentPresenter(this);
        // Registered before the first load, so updates that arrive afterwards trigger onNewMedia.
        AutoDataSyncManager.getInstance().setMediaUpdateListener(this);
        // Cleared here because initViews loads everything right after; only a later update that
        // sets the flag again triggers a reload in onResume.
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setVODUpdateAvailable(false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the view is created (flag cleared), the user leaves, and a sync sets the flag.
        // When the user returns, onResume sees the flag true and isActivityCreated true, so it
        // reloads.
        if (PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).isVODUpdateAvailable() && isActivityCreated) {
            // loadAllMedia runs before initiateComponents, the same order used in initViews and
            // onNewMedia.
            mediaGridFragmentPresenter.loadAllMedia();
            mediaGridFragmentPresenter.initiateComponents();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are torn down; the next onCreateView registers again.
        AutoDataSyncManager.getInstance().setMediaUpdateListener(null);
        super.onDestroyView();
    }

    protected void initViews(View rootView)
    {
        isActivityCreated = true;
        cinePlayerView = rootView.findViewById(R.id.cp_view);
        rv_media = rootView.findViewById(R.id.rv_media);
        // A fixed size lets the RecyclerView skip re-measuring itself when items change. Turning
        // off nested scrolling stops the list from passing scroll to its parent.
        rv_media.setHasFixedSize(true);
        rv_media.setNestedScrollingEnabled(false);

        iv_poster = rootView.findViewById(R.id.iv_poster);
        tv_no_media_found = rootView.findViewById(R.id.tv_no_media_found);
        tv_title = rootView.findViewById(R.id.tv_title);
        iv_favourite = rootView.findViewById(R.id.iv_favourite);
        tv_year = rootView.findViewById(R.id.tv_year);
        tv_duration = rootView.findViewById(R.id.tv_duration);
        tv_language = rootView.findViewById(R.id.tv_language);
        tv_description = rootView.findViewById(R.id.tv_description);
        tv_cast_and_crew = rootView.findViewById(R.id.tv_cast_and_crew);
        tv_path = rootView.findViewById(R.id.tv_path);
        tv_description_title = rootView.findViewById(R.id.tv_description_title);
        // The no-media label starts hidden.
        tv_no_media_found.setVisibility(View.GONE);
        // Built with only a context, so the orientation is the default, vertical.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity());
        rv_media.setLayoutManager(horizontalLayoutManagaer);
        // Runs after every view field is bound, so the getters already return real views.
        mediaGridFragmentPresenter.loadAllMedia();
        mediaGridFragmentPresenter.initiateComponents();
    }

    @Override
    public void onNewMedia() {
        // The callback can arrive while the fragment is detached (no activity) or before initViews
        // has set rv_media; in either case the reload is skipped.
        if (getActivity() != null && rv_media != null) {
            mediaGridFragmentPresenter.loadAllMedia();
            mediaGridFragmentPresenter.initiateComponents();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    @Override
    public void onTabTitleChange(View convertView, int position)
    {

    }

    /**
     * This layout has no ViewPager, so null is returned.
     */
    @Override
    public ViewPager getViewPager()
    {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Uses the selected page index directly as the list position, keeping the list in step
        // with the pager.
        rv_media.scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public CinePlayerView getCinePlayerView()
    {
        return cinePlayerView;
    }

    @Override
    public RecyclerView getRecyclerView()
    {
        return rv_media;
    }

    @Override
    public FragmentManager getViewChildFragmentManager()
    {
        // The child manager ties any fragments added through it to this fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public TextView getTitle()
    {
        return tv_title;
    }

    @Override
    public TextView getLanguage()
    {
        return tv_language;
    }

    @Override
    public TextView getDuration()
    {
        return tv_duration;
    }

    @Override
    public TextView getDescription()
    {
        return tv_description;
    }

    @Override
    public TextView getTitleDescription()
    {
        return tv_description_title;
    }

    @Override
    public TextView getPath()
    {
        return tv_path;
    }

    @Override
    public TextView getNoMediaFound()
    {
        return tv_no_media_found;
    }

    @Override
    public TextView getYear()
    {
        return tv_year;
    }

    @Override
    public TextView getCastAndCrew()
    {
        return tv_cast_and_crew;
    }

    @Override
    public ImageView getFavourite()
    {
        return iv_favourite;
    }

    @Override
    public ImageView getPosterImage()
    {
        return iv_poster;
    }

    /**
     * Passes the id in a bundle under the "media_id" key and opens MovieDetailsActivity1; nothing
     * is played from this fragment.
     */
    @Override
    public void getReadyToPlayMedia(int mediaId)
    {
        Intent intent = new Intent(getActivity(), MovieDetailsActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putInt("media_id", mediaId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
