package com.talnera.cinehome.leanback.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.GroupCardPresenter;
import com.talnera.cinehome.leanback.base.LiveTVCardPresenter;
import com.talnera.cinehome.leanback.base.VODCardPresenter;
import com.talnera.cinehome.leanback.catchUp.CatchUpActivity;
import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.fragment.DelightsGridFragment;
import com.talnera.cinehome.leanback.groupGridView.GroupGridActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

/**
 * Leanback search over the local media of one browse screen: Live TV (1), Movies (2),
 * Favourites (4) or Delights (5). The results of a query form one row; a query without matches
 * shows a row with only a nothing-found header.
 */
public class MediaSearchFragment extends SearchSupportFragment
        implements SearchSupportFragment.SearchResultProvider, OnItemViewClickedListener {

    private static final int CATEGORY_FAVOURITES = 4;
    private static final int CATEGORY_DELIGHTS = 5;

    private int categoryId;
    private MediaEntityServices mediaEntityServices;
    private ArrayObjectAdapter mRowsAdapter;

    /**
     * The id is stored under "category_id", the same key the browse screens pass to the activity.
     */
    public static MediaSearchFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        MediaSearchFragment fragment = new MediaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getArguments().getInt("category_id");
        mediaEntityServices = new MediaEntityServices();
        mRowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setSearchResultProvider(this);
        setOnItemViewClickedListener(this);
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return mRowsAdapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        loadResults(newQuery);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        loadResults(query);
        return true;
    }

    /**
     * A blank query clears the results. The queries match the text anywhere in the title, the
     * genre or the category name.
     */
    private void loadResults(String query) {
        mRowsAdapter.clear();
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        String searchText = query.trim();
        List<MediaEntity> mediaList;
        if (categoryId == CATEGORY_FAVOURITES) {
            mediaList = mediaEntityServices.getFavouriteMediaEntityBySearchText(searchText);
        } else if (categoryId == CATEGORY_DELIGHTS) {
            mediaList = mediaEntityServices.getDelightMediaEntityBySearchText(searchText);
        } else {
            mediaList = mediaEntityServices.getMediaEntityBySearchText(searchText, categoryId);
        }

        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new MediaCardPresenterSelector());
        listRowAdapter.addAll(0, mediaList);
        HeaderItem header = new HeaderItem(0, mediaList.isEmpty()
                ? getString(R.string.no_search_results, searchText)
                : getString(R.string.search_results, searchText));
        mRowsAdapter.add(new ListRow(header, listRowAdapter));
    }

    /**
     * Opens what the browse screens open: a series group, a catch-up channel, the player for live
     * TV, and the details screen for anything else. Media outside the package only shows a toast.
     */
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
            if (entity.getPlayStatus() == 1) {
                Intent intent;
                if (entity.getContentType() == DelightsGridFragment.TYPE_GROUP) {
                    intent = new Intent(getActivity(), GroupGridActivity.class);
                } else if (entity.getContentType() == DelightsGridFragment.TYPE_CATCH_UP) {
                    intent = new Intent(getActivity(), CatchUpActivity.class);
                } else if (entity.getCategoryId() == 1) {
                    intent = new Intent(getActivity(), MediaPlayerActivity.class);
                } else {
                    intent = new Intent(getActivity(), MovieDetailsActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("media_id", entity.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The card of each result as the browse screens draw it: group cards for series, live TV cards
     * for channels, VOD cards for the rest.
     */
    private static class MediaCardPresenterSelector extends PresenterSelector {
        private final Presenter groupCardPresenter = new GroupCardPresenter();
        private final Presenter liveTvCardPresenter = new LiveTVCardPresenter();
        private final Presenter vodCardPresenter = new VODCardPresenter();

        @Override
        public Presenter getPresenter(Object item) {
            MediaEntity entity = (MediaEntity) item;
            if (entity.getContentType() == DelightsGridFragment.TYPE_GROUP) {
                return groupCardPresenter;
            } else if (entity.getCategoryId() == 1) {
                return liveTvCardPresenter;
            }
            return vodCardPresenter;
        }

        @Override
        public Presenter[] getPresenters() {
            return new Presenter[]{groupCardPresenter, liveTvCardPresenter, vodCardPresenter};
        }
    }
}
