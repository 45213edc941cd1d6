/*
 * Shows one channel's catch-up media as rows grouped by catch-up date and opens the player when an
 * item is clicked. onCreate reads the channel id, puts a spinner in fy_container, builds an empty
 * row adapter and asks CatchUpMediaPresenter to load; results come back through
 * setCatchupChannels, which removes the spinner and either builds one row per date or swaps in
 * NoContentFragment. The date-to-media map filled there is read on click, so that the clicked
 * item's whole date group is stored with insertAllCatchUp, and onDestroyView calls
 * removeAllCatchUpMedia and clears the rows.
 */
package com.talnera.cinehome.leanback.catchUp;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.fragment.NoContentFragment;
import com.talnera.cinehome.leanback.fragment.SpinnerFragment;
import com.talnera.cinehome.leanback.presenter.CatchUpPresenter;
import com.talnera.cinehome.presenter.implimentations.fragment.DelightIView;
import com.talnera.cinehome.presenter.presenters.fragment.CatchUpMediaPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class CatchUpFragment extends BrowseSupportFragment implements OnItemViewClickedListener, DelightIView {

    /**
     * Sent as the "caller_id" extra to MediaPlayerActivity next to the clicked media id.
     */
    public static final int CATCH_UP = 213;
    private ArrayObjectAdapter mRowsAdapter;
    private SpinnerFragment mSpinnerFragment;
    private int channelId;
    private MediaEntityServices entityServices;
    private NoContentFragment contentsFragment;
    private MediaEntityServices mediaEntityServices;
    private CatchUpMediaPresenter catchUpPresenter;
    /**
     * Catch-up date to the media shown under it, kept in insertion order; written in
     * setCatchupChannels and searched in setChannelToDb.
     */
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;

    public static CatchUpFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("media_id", id);
        CatchUpFragment fragment = new CatchUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments channelId stays 0 and is still passed to loadCatchupChannels.
            channelId = getArguments().getInt("media_id");
        }

        startEntranceTransition();
        setHeadersTransitionOnBackEnabled(true);

        // setupUIElements creates catchUpPresenter and the map, and setMediaAdapter creates
        // mRowsAdapter; both must run before loadVideoData, because the results handler writes to
        // the map and the adapter.
        setupUIElements();
        setMediaAdapter();
        loadVideoData();
    }

    private void setupUIElements() {
        setHeadersState(HEADERS_DISABLED);
        setOnItemViewClickedListener(this);

        listMediaEntity = new LinkedHashMap<>();
        entityServices = new MediaEntityServices();
        catchUpPresenter = new CatchUpMediaPresenter(this);
        mediaEntityServices = new MediaEntityServices();

        contentsFragment = new NoContentFragment();
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        setTitle(Objects.requireNonNull(getActivity()).getString(R.string.catch_up));

        mSpinnerFragment = new SpinnerFragment();
        if (getFragmentManager() != null) {
            // The spinner is added rather than replacing, so it shares fy_container with this
            // fragment until setCatchupChannels removes it.
            getFragmentManager().beginTransaction().add(R.id.fy_container, mSpinnerFragment).commit();
        }
    }

    private void setMediaAdapter() {
        // The first argument is the focus zoom factor and the second turns off dimming of
        // unfocused rows.
        ListRowPresenter presenter = new ListRowPresenter(3, false);
        presenter.setSelectEffectEnabled(false);
        presenter.setShadowEnabled(false);

        mRowsAdapter = new ArrayObjectAdapter(presenter);
        setAdapter(mRowsAdapter);
    }

    private void loadVideoData() {
        catchUpPresenter.loadCatchupChannels(channelId);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
            // This is the same instance held by the row adapter and listMediaEntity, so the new
            // category is seen there too and is part of what gets stored.
            entity.setCategoryId(10);
            setChannelToDb(entity);

            Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("caller_id", CATCH_UP);
            bundle.putInt("media_id", entity.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void setChannelToDb(MediaEntity currentMedia) {
        boolean isMatch = false;

        // Stops after the first date group that contains the item, found with indexOf and so with
        // MediaEntity.equals; with groups A=[m1,m2] and B=[m3], clicking m3 stores only [m3].
        for (Map.Entry<String, List<MediaEntity>> entry : listMediaEntity.entrySet()) {
            if (isMatch) {
                break;
            }
            // A copy is handed to insertAllCatchUp, so the list inside the map is not the one
            // passed on.
            List<MediaEntity> arrayList = new ArrayList<>(entry.getValue());
            int position = arrayList.indexOf(currentMedia);

            if (position != -1) {
                isMatch = true;
                entityServices.insertAllCatchUp(arrayList);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mediaEntityServices != null) {
            // Catch-up rows stored on clicks are removed here, so they last only while this view
            // exists.
            mediaEntityServices.removeAllCatchUpMedia();
        }

        if (mRowsAdapter != null) {
            mRowsAdapter.clear();
        }

        // Clearing the listeners drops the references the browse views hold to this fragment.
        setOnItemViewClickedListener(null);
        setOnItemViewSelectedListener(null);
    }

    @Override
    public void setCatchupChannels(List<MediaEntity> mediaEntities) {
        List<String> catchupDates = new ArrayList<>();
        for (MediaEntity entity : mediaEntities) {
            catchupDates.add(entity.getCatchupDate());
        }

        if (mSpinnerFragment != null && getFragmentManager() != null) {
            // The spinner is removed before branching, so it goes away whether or not anything
            // arrived.
            getFragmentManager().beginTransaction().remove(mSpinnerFragment).commit();
        }

        if (catchupDates.size() > 0) {

            // The HashSet removes duplicates but also the order: for dates D1, D1, D2 there are
            // two rows, in hash order rather than the order the presenter sent. A null date forms
            // its own group, since Objects.equals matches null with null.
            Set<String> hashSet = new HashSet<>(catchupDates);

            catchupDates.clear();
            catchupDates.addAll(hashSet);

            int headerId = 0;
            for (String catchupDate : catchupDates) {
                ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(new CatchUpPresenter());

                List<MediaEntity> entities = new ArrayList<>();
                for (MediaEntity entity1 : mediaEntities) {
                    if (Objects.equals(entity1.getCatchupDate(), catchupDate)) {
                        entities.add(entity1);
                    }
                }
                if (entities.size() > 0) listMediaEntity.put(catchupDate, entities);

                for (MediaEntity entity : entities) {
                    // Every entity shown gets play status 1 before it is added to its row.
                    entity.setPlayStatus(1);
                    arrayObjectAdapter.add(entity);
                }

                // Removing the matched entities from the caller's list makes each later date scan
                // fewer items.
                mediaEntities.removeAll(entities);

                if (arrayObjectAdapter.size() > 0) {
                    HeaderItem headerItem = new HeaderItem(headerId, catchupDate);
                    mRowsAdapter.add(new ListRow(headerItem, arrayObjectAdapter));
                }
                // Header ids follow the loop order from 0 and are counted even when no row is
                // added.
                headerId++;
            }
        } else if (contentsFragment != null && getFragmentManager() != null) {
            // With no media at all, NoContentFragment replaces whatever fills fy_container, this
            // fragment included.
            getFragmentManager().beginTransaction().replace(R.id.fy_container, contentsFragment).commit();
        }
    }
}
