package com.talnera.cinehome.leanback.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.OnActionClickedListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.restful.responses.AddOrRemoveFavouriteResponse;

/**
 * Leanback details screen of one media item: its description, and actions to play it, resume it
 * from the watched position, start it over, and add it to or remove it from the favourites.
 */
public class MovieDetailsFragment extends DetailsSupportFragment implements OnActionClickedListener {

    private static final int ACTION_PLAY = 1;
    private static final int ACTION_RESUME = 2;
    private static final int ACTION_START_OVER = 3;
    private static final int ACTION_FAVOURITE = 4;
    private static final int FAVOURITE_REQUEST_CODE = 55333;

    private MediaEntityServices mediaEntityServices;
    private MediaEntity mediaEntity;
    private DetailsOverviewRow detailsRow;
    private ArrayObjectAdapter actionsAdapter;

    /**
     * Picasso keeps targets only weakly, so the poster target lives in this field until it loads.
     */
    private final Target posterTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            detailsRow.setImageBitmap(CinehomeDFTApplication.getAppContext(), bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * The id is stored under "media_id"; the media must be in the local database.
     */
    public static MovieDetailsFragment newInstance(int mediaId) {
        Bundle args = new Bundle();
        args.putInt(MediaPlayerActivity.MEDIA_ID, mediaId);
        MovieDetailsFragment fragment = new MovieDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaEntityServices = new MediaEntityServices();
        mediaEntity = mediaEntityServices.getMediaEntityById(getArguments().getInt(MediaPlayerActivity.MEDIA_ID));

        FullWidthDetailsOverviewRowPresenter rowPresenter = new FullWidthDetailsOverviewRowPresenter(new DetailsDescriptionPresenter());
        rowPresenter.setOnActionClickedListener(this);

        detailsRow = new DetailsOverviewRow(mediaEntity);
        // The bundled thumb shows until the media's own thumbnail has loaded, and stays if it fails.
        detailsRow.setImageDrawable(getResources().getDrawable(R.drawable.movies_thumb));
        if (mediaEntity.getThumbnailUrl() != null && !mediaEntity.getThumbnailUrl().trim().isEmpty()) {
            Picasso.with(CinehomeDFTApplication.getAppContext()).load(mediaEntity.getThumbnailUrl()).into(posterTarget);
        }
        actionsAdapter = new ArrayObjectAdapter();
        detailsRow.setActionsAdapter(actionsAdapter);

        ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        rowsAdapter.add(detailsRow);
        setAdapter(rowsAdapter);
    }

    /**
     * The media is read again on every return to this screen, because the player stores the
     * watched position when it closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaEntity storedMedia = mediaEntityServices.getMediaEntityById(mediaEntity.getId());
        if (storedMedia != null) {
            mediaEntity = storedMedia;
        }
        updateActions();
    }

    /**
     * A watched position above 1000 offers Resume and Start Over, otherwise Play; the favourite
     * action names what a click would do.
     */
    private void updateActions() {
        actionsAdapter.clear();
        if (mediaEntity.getWatchedDuration() > 1000) {
            actionsAdapter.add(new Action(ACTION_RESUME, getString(R.string.resume)));
            actionsAdapter.add(new Action(ACTION_START_OVER, getString(R.string.start_over)));
        } else {
            actionsAdapter.add(new Action(ACTION_PLAY, getString(R.string.play)));
        }
        actionsAdapter.add(new Action(ACTION_FAVOURITE, getString(mediaEntity.isFavourites()
                ? R.string.remove_from_favourites : R.string.add_to_favourites)));
    }

    @Override
    public void onActionClicked(Action action) {
        if (action.getId() == ACTION_FAVOURITE) {
            favouriteAddAndRemove();
            return;
        }
        // Start Over clears the stored position first; the player starts from that position.
        if (action.getId() == ACTION_START_OVER) {
            mediaEntityServices.updateMedia(mediaEntity.getId(), 0);
        }
        Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
        Bundle extras = new Bundle();
        extras.putInt(MediaPlayerActivity.MEDIA_ID, mediaEntity.getId());
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Sends the inverse of the stored flag. The service stores the new flag once the server has
     * accepted it, so the media is read back from the database before the actions are redrawn.
     */
    private void favouriteAddAndRemove() {
        mediaEntityServices.addOrRemoveFavouriteMedia(FAVOURITE_REQUEST_CODE, mediaEntity.getId(), !mediaEntity.isFavourites(),
                new OnRequestProcessedCallback<AddOrRemoveFavouriteResponse>() {
                    @Override
                    public void onRequestCompleted(int requestCode, AddOrRemoveFavouriteResponse result) {
                        mediaEntity = mediaEntityServices.getMediaEntityById(mediaEntity.getId());
                        if (isAdded()) {
                            updateActions();
                        }
                    }

                    @Override
                    public void onRequestFailed(int requestCode, String error) {
                        Toast.makeText(CinehomeDFTApplication.getAppContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onInternetFailed(int requestCode) {
                        Toast.makeText(CinehomeDFTApplication.getAppContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
