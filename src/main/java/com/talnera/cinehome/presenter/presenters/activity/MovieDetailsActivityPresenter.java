/*
 * Fills the movie details screen from a locally stored media record and keeps its favourite state
 * in sync with the server. The presenter is a single static instance: getInstance hands it out and
 * destroy clears it. loadMediaContent must run first, because favouriteAddAndRemove and
 * startFromBeginning use the media record and services it sets. The view exposes its widgets, and
 * this presenter writes into them the title, description, button visibility and focus, a year,
 * duration and cast line with a clock icon, a category, genre and title path, and a poster image.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.MovieDetailsActivityIView;
import com.talnera.cinehome.view.activity.MovieDetailsActivity1;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.presenter.base.DFTActivityPresenterBase;
import net.talnera.android.dft_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

public class MovieDetailsActivityPresenter extends DFTActivityPresenterBase<MovieDetailsActivityIView, MovieDetailsActivityPresenter> {

    private static final int FAVOURITE_REQUEST_CODE = 55333;
    private static final String TAG = MovieDetailsActivity1.class.getName();
    /**
     * Shared across calls until destroy clears it.
     */
    private static MovieDetailsActivityPresenter instance;
    private MovieDetailsActivityIView movieDetailsActivityIView;
    private MediaEntity currentMediaEntity;
    private MediaEntityServices mediaEntityServices;
    private String message;

    private MovieDetailsActivityPresenter(MovieDetailsActivityIView MovieDetailsActivityIView) {
        this.movieDetailsActivityIView = MovieDetailsActivityIView;
    }

    @Override
    protected MovieDetailsActivityIView getIView() {
        return movieDetailsActivityIView;
    }

    /**
     * Clearing instance lets the next getInstance build a presenter for a new view. Nulling the
     * view makes the favourite callbacks' getIView checks skip UI work.
     */
    @Override
    protected void destroy() {
        instance = null;
        movieDetailsActivityIView = null;
        unRegisterEvent(this);
    }

    @Override
    protected ActivityBase getActivity() {
        return movieDetailsActivityIView.getActivity();
    }

    /**
     * The view argument is used only when no instance exists yet; a later call with another view
     * still returns the presenter bound to the first view.
     */
    public static MovieDetailsActivityPresenter getInstance(MovieDetailsActivityIView MovieDetailsActivityIView) {

        if (instance == null)
            instance = new MovieDetailsActivityPresenter(MovieDetailsActivityIView);

        return instance;
    }

    /**
     * Method to load the Media Content.
     *
     * @param id: media ID
     */
    public void loadMediaContent(int id) {
        mediaEntityServices = new MediaEntityServices();
        currentMediaEntity = mediaEntityServices.getMediaEntityById(id);

        getIView().getMediaTitle().setText(currentMediaEntity.getTitle());
        getIView().getDescription().setText(currentMediaEntity.getDescription());

        if(!currentMediaEntity.isFavourites()){
            getIView().getAddToFavoritesButton().setBackgroundResource(R.drawable.bg_player_add_favorites);
        }else {
            getIView().getAddToFavoritesButton().setBackgroundResource(R.drawable.bg_player_remove_favorites);
        }

        // Resume and start-over are offered only when more than 1000 ms has been watched, with
        // resume focused; otherwise only play is shown and focused.
        if (currentMediaEntity.getWatchedDuration() > 1000) {
            getIView().getResumeButton().setVisibility(View.VISIBLE);
            getIView().getResumeButton().setFocusable(true);
            getIView().getResumeButton().requestFocus();
            getIView().getStartButton().setVisibility(View.VISIBLE);
            getIView().getPlayButton().setVisibility(View.GONE);
        } else {
            getIView().getResumeButton().setVisibility(View.GONE);
            getIView().getStartButton().setVisibility(View.GONE);
            getIView().getPlayButton().setVisibility(View.VISIBLE);
            getIView().getPlayButton().setFocusable(true);
            getIView().getPlayButton().requestFocus();
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The append overload that attaches a span was added in API 21. Older versions append
        // plain spaces and then set the clock ImageSpan on the last of those spaces.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stringBuilder.append("Year: ").append(String.valueOf(currentMediaEntity.getYear())).append("    ")
                    .append("    ", new ImageSpan(getIView().getActivity(), R.drawable.ic_clock), 0)
                    .append("  ").append(String.valueOf(millisecondsToHHMM(currentMediaEntity.getDuration())));
            if (currentMediaEntity.getCastAndCrewAsFormattedString() != null)
                stringBuilder.append("  ").append(currentMediaEntity.getCastAndCrewAsFormattedString());
        } else {
            stringBuilder.append("Year:  ").append(String.valueOf(currentMediaEntity.getYear())).append("    ");
            stringBuilder.setSpan(new ImageSpan(getIView().getActivity(), R.drawable.ic_clock), stringBuilder.length() - 1, stringBuilder.length(), 0);
            stringBuilder.append("  ").append(String.valueOf(millisecondsToHHMM(currentMediaEntity.getDuration())));
            if (currentMediaEntity.getCastAndCrewAsFormattedString() != null)
                stringBuilder.append(currentMediaEntity.getCastAndCrewAsFormattedString());
        }

        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        // Builds a path of category, genre and title joined by slashes. The category is looked up
        // by the media's category id on every load.
        StringBuilder mediaResources = new StringBuilder().append(categoryEntityServices.
                getCategoryById(currentMediaEntity.getCategoryId()).getCategoryText()).append("/").append(currentMediaEntity.getGenreForDisplay()).append("/").append(currentMediaEntity.getTitle());
        getIView().getCrewAndCast().setText(stringBuilder);
        getIView().getMediaResources().setText(String.valueOf(mediaResources));

        // The poster is loaded only when the thumbnail URL is non-blank.
        if (!currentMediaEntity.getThumbnailUrl().trim().isEmpty())
            Picasso.with(CinehomeDFTApplication.getAppContext()).
                    load(currentMediaEntity.getPosterUrl())
                    .into(getIView().getBanner());


    }

    /**
     * Splits milliseconds into hours, remaining minutes and remaining seconds, each shown with two
     * digits. For 5025000 ms: the hours are 1, the total minutes are 83 and minus 60 give 23, and
     * 5025 seconds minus 4980 give 45, so the result is "01h23m45s". Leftover milliseconds are
     * dropped.
     */
    private String millisecondsToHHMM(int millisec) {
        return String.format("%02dh%02dm%02ds",
                TimeUnit.MILLISECONDS.toHours(millisec),
                TimeUnit.MILLISECONDS.toMinutes(millisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisec)),
                TimeUnit.MILLISECONDS.toSeconds(millisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisec))
        );
    }

    public void favouriteAddAndRemove() {
        message = currentMediaEntity.getTitle();
       // The request asks for the opposite of the current local flag, so each call toggles the
       // favourite.
       boolean isFavorite=!currentMediaEntity.isFavourites();
        mediaEntityServices.addOrRemoveFavouriteMedia(FAVOURITE_REQUEST_CODE, currentMediaEntity.getId(),isFavorite, new OnRequestProcessedCallback<AddOrRemoveFavouriteResponse>() {
            @Override
            public void onRequestCompleted(int requestCode,  AddOrRemoveFavouriteResponse data) {
                // The record is read again from local storage, so the button follows the stored
                // flag rather than the response body.
                currentMediaEntity = mediaEntityServices.getMediaEntityById(currentMediaEntity.getId());
                // The view is null after destroy, so a late response still refreshes the record
                // but touches no widgets.
                if (getIView() == null)
                    return;
                if(currentMediaEntity.isFavourites())
                    getIView().getAddToFavoritesButton().setBackgroundResource(R.drawable.bg_player_remove_favorites);
                else
                    getIView().getAddToFavoritesButton().setBackgroundResource(R.drawable.bg_player_add_favorites);
            }

            @Override
            public void onRequestFailed(int requestCode,  String message) {
                // A failure leaves the button unchanged and only shows a short toast.
                if (getIView() == null)
                    return;
                Toast.makeText(getIView().getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInternetFailed(int requestCode) {
                if (getIView() == null)
                    return;
                Toast.makeText(getIView().getActivity(), R.string.check_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void startFromBeginning() {
        // Records a watched duration of 0 for the current media, which is below the 1000 ms resume
        // threshold checked in loadMediaContent.
        mediaEntityServices.updateMedia(currentMediaEntity.getId(), 0);
    }

}
