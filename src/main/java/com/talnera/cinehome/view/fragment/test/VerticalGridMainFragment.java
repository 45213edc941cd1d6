/*
 * Shows a BrowseFragment with one horizontal row of cards for each genre of category 1 that has
 * media, and opens the media player when a card is clicked. onActivityCreated disables the header
 * panel and then calls loadVideoData. That method queries the genres and, for each genre, its
 * media: by genre alone when no language is selected, otherwise through the language-selection
 * query. Each genre with media becomes a ListRow whose items CardPresenter renders, and clicking a
 * MediaEntity passes its id to MediaPlayerActivity under the key "media_id".
 */
package com.talnera.cinehome.view.fragment.test;

import android.content.Intent;
import android.os.Bundle;

import androidx.leanback.app.BrowseFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class VerticalGridMainFragment extends BrowseFragment
        implements OnItemViewSelectedListener, OnItemViewClickedListener {

    private ArrayObjectAdapter mRowsAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeadersTransitionOnBackEnabled(true);

        setupUIElements();
        loadVideoData();
    }


    /**
     * Factory that attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static VerticalGridMainFragment newInstance() {
        Bundle args = new Bundle();

        VerticalGridMainFragment fragment = new VerticalGridMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadVideoData() {
        // Load the genres of category 1 and the media of each genre
        MediaEntityServices mediaEntityServices;
        mediaEntityServices = new MediaEntityServices();

        // LinkedHashMap keeps genres in query order; the key is the genre text, so two genres with
        // the same text keep only the later list.
        LinkedHashMap<String, List<MediaEntity>> mapMediaEntity = new LinkedHashMap<>();


        List<GenreEntity> genreToAddList = new ArrayList<>();
        GenreEntityServices genreEntityServices = new GenreEntityServices();
        // 1 is passed as the category id here and as the first argument of both media queries
        // below.
        genreToAddList.addAll(genreEntityServices.getAllGenreEntityByCategoryId(1));
        LanguageEntityService languageEntityService = new LanguageEntityService();
        for (GenreEntity genreEntity: genreToAddList) {
            List<MediaEntity> mediaEntities = new ArrayList<>();
            // The language check runs per genre; a selected-language count of zero means the media
            // are fetched by genre alone.
            if (languageEntityService.getSelectedLanguageCount() == 0) {
                mediaEntities.addAll(mediaEntityServices.getAllMediaEntityByGenreId(1, genreEntity.getId()));
            } else {
                mediaEntities.addAll(mediaEntityServices.getAllMediaEntityByLanguageSelect(1, genreEntity.getId()));
            }
            if(mediaEntities.size() > 0) {
                mapMediaEntity.put(genreEntity.getGenreText(), mediaEntities);
            }

        }

        // The outer adapter holds ListRows, which ListRowPresenter draws as horizontal strips; one
        // CardPresenter is shared by every row.
        mRowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());

        CardPresenter cardPresenter = new CardPresenter();

        // Header id counter, following each genre's position in genreToAddList.
        int i=0;
        for (GenreEntity genreEntity: genreToAddList) {
            // The media are queried again here with the same branch as the first loop, so each row
            // shows what the services return at this second call.
            List<MediaEntity> mediaEntities = new ArrayList<>();
            if (languageEntityService.getSelectedLanguageCount() == 0) {
                mediaEntities.addAll(mediaEntityServices.getAllMediaEntityByGenreId(1, genreEntity.getId()));
            } else {
                mediaEntities.addAll(mediaEntityServices.getAllMediaEntityByLanguageSelect(1, genreEntity.getId()));
            }

            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);
            for (int j = 0; j < mediaEntities.size(); j++) {
                listRowAdapter.add(mediaEntities.get(j));
            }
            HeaderItem header = new HeaderItem(i, genreEntity.getGenreText());
            // i advances even when the row is skipped, so ids keep gaps: genres A (3 items), B
            // (0), C (2) give rows with ids 0 and 2.
            i++;
            if(mediaEntities.size() > 0) {
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
            }


        }

        setOnItemViewClickedListener(this);
        setAdapter(mRowsAdapter);
    }

    private void setupUIElements() {
        // HEADERS_DISABLED removes the side header panel, so the rows fill the screen.
        setHeadersState(HEADERS_DISABLED);
    }



    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity movie = (MediaEntity) item;
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                              RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Items that are not MediaEntity are ignored.
        if (item instanceof MediaEntity) {
            MediaEntity mediaEntity = (MediaEntity) item;
            // Open the player for the selected media

            Intent playerActivity = new Intent(this.getActivity(), MediaPlayerActivity.class);
            Bundle bundle = new Bundle();
            // The player receives only the media id, and must read it back with the same
            // "media_id" key.
            bundle.putInt("media_id", mediaEntity.getId());
            playerActivity.putExtras(bundle);
            startActivity(playerActivity);
        }
    }

}
