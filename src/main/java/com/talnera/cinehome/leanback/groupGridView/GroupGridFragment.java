/*
 * Shows the children of a parent media item as rows of cards, one row per distinct season number,
 * and opens the player for a clicked card. newInstance stores the id in the fragment arguments,
 * and onCreate reads it back. onCreate then registers this fragment as the sync manager's media
 * listener, creates the row adapter and fills it. setMediaAdapter must run before loadVideoData,
 * because loadVideoData adds rows to mRowsAdapter. When the sync manager reports new media, the
 * rows are cleared and rebuilt from the same queries. onDestroyView removes the listener and
 * empties the rows.
 */
package com.talnera.cinehome.leanback.groupGridView;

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

import com.talnera.cinehome.leanback.base.VODCardPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;

public class GroupGridFragment extends BrowseSupportFragment
        implements OnItemViewClickedListener, AutoDataSyncManager.MediaUpdateListener {

    private MediaEntityServices mediaEntityServices;
    private int categoryId;
    private ArrayObjectAdapter mRowsAdapter;

    public GroupGridFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments Bundle, not a field, because Android rebuilds fragments
     * through the empty constructor and restores only their arguments.
     */
    public static GroupGridFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);

        GroupGridFragment fragment = new GroupGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startEntranceTransition();
        AutoDataSyncManager.getInstance().setMediaUpdateListener(this);

        mediaEntityServices = new MediaEntityServices();

        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 0, and missing arguments leave the field at its default of 0.
            categoryId = args.getInt("category_id", 0);
        }

        // These are for the top row header
        setHeadersTransitionOnBackEnabled(true);

      /* Get data for the main fragment. */
        setupUIElements();
        setMediaAdapter();
        loadVideoData();
    }

    /**
     * Rows are added only when categoryId is a parent media. When no language is selected, the
     * unfiltered season query is used; otherwise the language-filtered one is.
     */
    private void loadVideoData() {

        boolean isLangNotSelected = new LanguageEntityService().getSelectedLanguageCount() == 0;
        List<MediaEntity> categoryVideos;

        ListRow mrow = null;

        if (mediaEntityServices.checkIsParentMedia(categoryId)) {
            if (isLangNotSelected) {
                categoryVideos = mediaEntityServices.getAllSeasons(categoryId);
            } else {
                categoryVideos = mediaEntityServices.getAllSeasonsByMediaIdWithLanguage(categoryId);
            }

            // Collect the distinct season numbers
            List<Integer> s = new ArrayList<>();
            for (MediaEntity g : categoryVideos) {
                s.add(g.getSeason());
            }
            // The HashSet removes duplicate season numbers. A HashSet makes no promise about
            // iteration order, so rows follow the set's iteration order rather than the season
            // values.
            HashSet<Integer> uniqueSeasons = new HashSet<>(s);
            s.clear();
            s.addAll(uniqueSeasons);

            if (s.size() > 0) {
                VODCardPresenter cardPresenter = new VODCardPresenter();
                int i = 0;
                // For each season the whole video list is scanned again, so the work grows as
                // seasons times videos.
                for (int season : s) {
                    List<MediaEntity> data = new ArrayList<>();
                    for (MediaEntity mediaEntity : categoryVideos) {
                        if (season == mediaEntity.getSeason()) {
                            data.add(mediaEntity);
                        }
                    }
                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);
                    for (int j = 0; j < data.size(); j++) {
                        listRowAdapter.add(data.get(j));
                    }

                    // The title counts rows and does not use the season value. For example,
                    // seasons {2, 5} produce "Season 1" and "Season 2" with header ids 0 and 1.
                    String headerTitle = "Season " + (++i);
                    HeaderItem header = new HeaderItem(i - 1, headerTitle);
                    // Each season in s came from at least one video, so data always holds one or
                    // more entries at this point.
                    if (data.size() > 0) {
                        mrow = new ListRow(header, listRowAdapter);
                        mRowsAdapter.add(mrow);
                    }
                }
            }
        }
    }

    private void setMediaAdapter() {
        ListRowPresenter selector = new ListRowPresenter();
        mRowsAdapter = new ArrayObjectAdapter(selector);
        setAdapter(mRowsAdapter);
    }

    private void setupUIElements() {
        // With headers disabled, the side header panel stays hidden and only the row titles show.
        setHeadersState(HEADERS_DISABLED);
        setOnItemViewClickedListener(this);
        // The title is set only when the parent entity exists; otherwise the fragment keeps no
        // title.
        MediaEntity parentMedia = mediaEntityServices.getMediaEntityById(categoryId);
        if (parentMedia != null) {
            setTitle(parentMedia.getTitle());
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {

        // Only MediaEntity items start the player, and the entity id is passed under "media_id".
        if (item instanceof MediaEntity) {
            MediaEntity mediaEntity = (MediaEntity) item;
            Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("media_id", mediaEntity.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onNewMedia() {
        // The rows are cleared first, because loadVideoData only appends and the new rows would
        // otherwise follow the old ones.
        mRowsAdapter.clear();
        loadVideoData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting null detaches this fragment, so sync callbacks no longer reach rows whose view
        // is gone.
        AutoDataSyncManager.getInstance().setMediaUpdateListener(null);

        if (mRowsAdapter != null) {
            mRowsAdapter.clear();
        }
        setOnItemViewClickedListener(null);
        setOnItemViewSelectedListener(null);
    }
}
