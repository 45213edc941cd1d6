/*
 * Shows a leanback browse screen with one row of favourite media per category, filtered by the
 * selected languages when any are chosen. The rows are rebuilt from the local services in onCreate
 * and again on every onResume, and each rebuild installs a fresh row adapter, so favourites
 * changed elsewhere appear on return. When no category has favourites, the container is replaced
 * with the no-content fragment. Clicking a playable item opens the player for category 1 or the
 * details screen for any other category.
 */
package com.talnera.cinehome.leanback.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.LiveTVCardPresenter;
import com.talnera.cinehome.leanback.base.VODCardPresenter;
import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.search.MediaSearchActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class FavouriteGridFragment extends BrowseSupportFragment implements OnItemViewSelectedListener, OnItemViewClickedListener {

    private ArrayObjectAdapter mRowsAdapter;

    /**
     * Created once in setupUIElements and reused for each empty result. Unlike the delights
     * screen, it gets no message argument.
     */
    private NoContentFragment noContentFragment;

    /**
     * setupUIElements has to run first because it creates noContentFragment, which loadVideoData
     * uses when nothing is found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startEntranceTransition();
        setHeadersTransitionOnBackEnabled(true);

        setupUIElements();

        loadVideoData();

    }


    public static FavouriteGridFragment newInstance() {
        Bundle args = new Bundle();
        FavouriteGridFragment fragment = new FavouriteGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Every call builds a new outer adapter and ends with setAdapter, so the previous rows are
     * discarded rather than appended to.
     */
    private void loadVideoData() {
        Map<String, List<MediaEntity>> mediaEntityMap = new LinkedHashMap<>();

        List<CategoryEntity> entityList = new ArrayList<>();
        CategoryEntityServices categoryService = new CategoryEntityServices();
        entityList.addAll(categoryService.getAllCategory());
        MediaEntityServices mediaService = new MediaEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();

        VODCardPresenter vodCardPresenter = new VODCardPresenter();
        LiveTVCardPresenter liveTvCardPresenter = new LiveTVCardPresenter();
        // Added space zoom and padding
        ListRowPresenter rowPresenter = new ListRowPresenter(3, false);
        rowPresenter.setSelectEffectEnabled(false);
        rowPresenter.setShadowEnabled(false);
        mRowsAdapter = new ArrayObjectAdapter(rowPresenter);
        int i = 0;

        // Categories are visited in the order the service returns them, and each non-empty one
        // becomes a row in that order.
        for (CategoryEntity category : entityList) {
            List<MediaEntity> mediaList = new ArrayList<>();
            // With no language selected, all favourites of the category are used. Otherwise only
            // favourites in the selected languages are used.
            if (languageEntityService.getSelectedLanguageCount() == 0) {
                mediaList.addAll(mediaService.getMediaEntityByFavorite(category.getId()));
            } else {
                //get favorite contents based on selected languages
                mediaList.addAll(mediaService.getAllMediasFavoriteByLanguage(category.getId()));
            }
            if (mediaList.size() > 0) {
                mediaEntityMap.put(category.getCategoryText(), mediaList);
            }

            ArrayObjectAdapter listRowAdapter;
            // i equals the loop position, so entityList.get(i) is the current category. Category 1
            // gets live TV cards and every other category gets VOD cards.
            if (entityList.get(i).getId() == 1) {
                listRowAdapter = new ArrayObjectAdapter(liveTvCardPresenter);
            } else {
                listRowAdapter = new ArrayObjectAdapter(vodCardPresenter);
            }

            for (int j = 0; j < mediaList.size(); j++) {
                listRowAdapter.add(mediaList.get(j));
            }

            // i advances for every category, even ones without a row, so header ids follow
            // category positions. If the second category is empty, the rows get ids 0 and 2.
            HeaderItem header = new HeaderItem(i, category.getCategoryText());
            i++;
            if (mediaList.size() > 0) {
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
            }
        }
        // Replaces the container only when no category produced a row and the fragment has a
        // FragmentManager.
        if (mRowsAdapter.size() == 0 && getFragmentManager() != null) {
            getFragmentManager().beginTransaction().replace(R.id.fy_container, noContentFragment).commit();
        }
        setAdapter(mRowsAdapter);
    }


    /**
     * Reloads on each resume so that favourites added or removed in other screens are shown. After
     * creation, this means loading runs twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadVideoData();
    }

    private void setupUIElements() {

        setHeadersState(HEADERS_DISABLED);
        setTitle(getActivity().getString(R.string.favorite));// Badge, when set, takes precedent
        noContentFragment = new NoContentFragment();
        setOnItemViewClickedListener(this

        );
        setOnSearchClickedListener((view) -> {
            Intent intent = new Intent(getActivity(), MediaSearchActivity.class);
            Bundle bundle = new Bundle();
            // The search screen receives category id 4 under "category_id".
            bundle.putInt("category_id", 4);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
        }
    }


    /**
     * Only items with play status 1 open a screen, and that screen receives "media_id". Others
     * show the no-playback toast.
     */
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder
            rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
            if (entity.getPlayStatus() == 1) {
                Intent i2;
                // Routing uses only the category, so category 1 opens the player and all other
                // categories open the details screen.
                if (entity.getCategoryId() == 1) {
                    i2 = new Intent(getActivity(), MediaPlayerActivity.class);
                } else {
                    i2 = new Intent(getActivity(), MovieDetailsActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("media_id", entity.getId());
                i2.putExtras(bundle);
                startActivity(i2);
            } else {
                Toast.makeText(getActivity(), R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        }

    }


}
