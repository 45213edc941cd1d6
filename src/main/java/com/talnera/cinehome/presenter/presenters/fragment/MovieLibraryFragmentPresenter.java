/*
 * Builds the movie library for category 2 as an ordered map from genre text to movies, with movies
 * in the user's preferred languages first, and shows it as titled rows. loadAllMedia must run
 * before initiateComponents, which sets the adapter and fills the detail panel with the first
 * movie. A focus change clears cinePlayerHandler and schedules one panel update after 300 ms,
 * which includes an asynchronous poster load through Picasso. Selecting a tab moves the view
 * pager, and pager movement scrolls the row list to the same index, so tabs, pages and rows must
 * share positions.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.adapter.TabLayoutAdapter;
import com.talnera.cinehome.adapter.TitleWithRecyclerViewAdapter;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.fragment.MovieLibraryFragmentIView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.cineplayer.utils.CinePlayer;

public class MovieLibraryFragmentPresenter implements MediaAdapter.OnMediaGridItemListener, TabLayoutAdapter.OnTabTitleChangeListener, ViewPager.OnPageChangeListener, OnRequestProcessedCallback<Object> {

    private MovieLibraryFragmentIView movieLibraryFragmentIView;
    private MediaEntityServices mediaEntityServices;
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;
    private int categoryId;
    private List<GenreEntity> genreEntityList;
    /**
     * Delay in milliseconds before the detail panel is filled for the focused movie.
     */
    private int cinePlayerStartIn = 300;
    /**
     * Bound to the looper of the thread that creates the presenter; its runnables update views.
     */
    private Handler cinePlayerHandler = new Handler();
    private CinePlayer cinePlayer;
    private UserEntityServices userEntityServices;


    public MovieLibraryFragmentPresenter(MovieLibraryFragmentIView movieLibraryFragmentIView) {
        this.movieLibraryFragmentIView = movieLibraryFragmentIView;
    }

    public void initiateComponents() {
        // listMediaEntity is null until loadAllMedia has run, so this must be called after it.
        if(listMediaEntity.size() > 0) {
            // Only item click and focus events are wired; no title focus listener is set here.
            TitleWithRecyclerViewAdapter titleWithRecyclerViewAdapter = new TitleWithRecyclerViewAdapter(0, listMediaEntity, 222);
            titleWithRecyclerViewAdapter.setMediaGridItemListener(this);
            movieLibraryFragmentIView.getRecyclerView().setAdapter(titleWithRecyclerViewAdapter);
            setFirstMedia();
        } else {
            movieLibraryFragmentIView.getNoMediaFound().setVisibility(View.VISIBLE);
        }
    }

    public void loadAllMedia () {
        mediaEntityServices = new MediaEntityServices();
        listMediaEntity = new LinkedHashMap<>();
        genreEntityList = new ArrayList<>();
        categoryId = 2;
        GenreEntityServices genreEntityServices = new GenreEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();
        UserEntityServices userEntityservice = new UserEntityServices();
        UserEntity user = userEntityservice.getCurrentUserEntity();
        String userSpecificLang = user.getUserSpecificLang();
        //list of user specific lang
        List<Integer> userEntityList = new ArrayList<>();

        if(userSpecificLang!=null && !userSpecificLang.isEmpty()) {
            String languageList[] = userSpecificLang.split(",");
            for(String s : languageList) {
                // Each non-blank entry must be a plain integer without spaces, or Integer.parseInt
                // throws NumberFormatException.
                if(s != null && !s.trim().isEmpty())
                    userEntityList.add(Integer.parseInt(s));
            }
        }
        genreEntityList.addAll(genreEntityServices.getAllGenreEntityByCategoryId(categoryId));
        for(GenreEntity genreEntity: genreEntityList) {
            List<MediaEntity> mediaEntityList = new ArrayList<>();
            List<MediaEntity> mediaEntityList1 = new ArrayList<>();
            if(categoryId != 0) {
                // With no selected languages all movies of the genre are loaded; otherwise only
                // movies that match the language selection are loaded.
                if (languageEntityService.getSelectedLanguageCount() == 0)
                    mediaEntityList1.addAll(mediaEntityServices.getAllMediaEntityByGenreId(categoryId, genreEntity.getId()));
                else
                    mediaEntityList1.addAll(mediaEntityServices.getAllMediaEntityByLanguageSelect(categoryId, genreEntity.getId()));
                if(mediaEntityList1.size() > 0){
                    // The title description becomes visible as soon as any genre has movies; if
                    // none do, it keeps its layout visibility.
                    movieLibraryFragmentIView.getTitleDescription().setVisibility(View.VISIBLE);
                    // media in the user's languages come first, the rest follows
                    if (userEntityList.size() > 0) {
                        // Movies are grouped by the user's language order: preferences "2" with
                        // movies X (lang 1) and Y (lang 2) give Y, X.
                        for (Integer languageId : userEntityList) {
                            for (MediaEntity me : mediaEntityList1) {
                                int langId = mediaEntityServices.getLanguageIdBymediaId(me.getId());
                                if(languageId == langId)
                                    mediaEntityList.add(me);
                            }
                        }
                        // Removes the preferred movies from the remainder so they are not appended
                        // twice.
                        if(mediaEntityList.size() > 0)
                            mediaEntityList1.removeAll(mediaEntityList);
                    }

                    if (mediaEntityList1.size() > 0)
                        mediaEntityList.addAll(mediaEntityList1);
                    // Only non-empty lists are stored, which setFirstMedia relies on when it reads
                    // element 0.
                    listMediaEntity.put(genreEntity.getGenreText(), mediaEntityList);
                }

            }
        }

    }

    private void setFirstMedia() {
        if (listMediaEntity.size() >0) {
            // The first entry in insertion order is the first genre that had movies.
            Map.Entry<String,List<MediaEntity>> entry = listMediaEntity.entrySet().iterator().next();
            List<MediaEntity> list = entry.getValue();
            MediaEntity m1 = mediaEntityServices.getMediaEntityById(list.get(0).getId());
            setMediaOnChangeFocus(m1);
        }
    }

    private void setMediaOnChangeFocus(final MediaEntity mediaEntity) {
        // Nothing is cancelled here: onMediaFocusChange clears the handler first, but the call
        // from setFirstMedia schedules its update alongside anything already pending.
        cinePlayerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                movieLibraryFragmentIView.getTitle().setText(mediaEntity.getTitle());
                movieLibraryFragmentIView.getLanguage().setText(mediaEntity.getLanguagesForDisplay());
                movieLibraryFragmentIView.getDescription().setText(mediaEntity.getDescription());
                movieLibraryFragmentIView.getCastAndCrew().setText(mediaEntity.getCastAndCrewAsFormattedString());
                CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
                String path = categoryEntityServices.getCategoryById(categoryId).getCategoryText()+
                        "/"+mediaEntity.getGenreForDisplay()+"/"+mediaEntity.getTitle();
                movieLibraryFragmentIView.getPath().setText(path);
                String year = "Year: " +mediaEntity.getYear();
                // Shows hours:minutes:seconds followed by min, for example 5,430,000 ms gives
                // 01:30:30min.
                String duration = millisecondsToTime(mediaEntity.getDuration())+"min";
                movieLibraryFragmentIView.getDuration().setText(duration);
                movieLibraryFragmentIView.getYear().setText(year);
                if(mediaEntity.isFavourites()) {
                    movieLibraryFragmentIView.getFavourite().setImageResource(R.drawable.favourite_icon);
                } else {
                    movieLibraryFragmentIView.getFavourite().setImageResource(R.drawable.unfavourite_icon);
                }
                // Picasso loads the poster asynchronously into the poster view after the text is
                // set.
                Picasso.with(CinehomeDFTApplication.getAppContext())
                        .load(mediaEntity.getPosterUrl())
                        .into(movieLibraryFragmentIView.getPosterImage());
            }
        }, cinePlayerStartIn);
    }

    private void destroyCinePlayer(){
        // Cancels any pending panel update, then destroys the player if one exists.
        killCinePlayerHandler();
        if(cinePlayer!=null) {
            cinePlayer.destroy();
        }
    }

    private void killCinePlayerHandler(){
        if(cinePlayerHandler!=null) {
            cinePlayerHandler.removeCallbacksAndMessages(null);
        }
    }

    private String millisecondsToTime(int milliSecLong) {
        long millisecond = milliSecLong;
        // Each field subtracts the whole larger units already counted: 5,430,000 ms is 1 h, then
        // 90 - 60 = 30 min and 5430 - 5400 = 30 s. %02d pads to two digits, but hours above 99
        // print in full.
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisecond),
                TimeUnit.MILLISECONDS.toMinutes(millisecond) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecond)),
                TimeUnit.MILLISECONDS.toSeconds(millisecond) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond)));
    }


    @Override
    public void onTabTitleChange(View view, int position) {
        // The tab position is used directly as the pager page index.
        movieLibraryFragmentIView.getViewPager().setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolls the row list to the pager's page index while dragging, which assumes page index
        // equals row index.
        movieLibraryFragmentIView.getRecyclerView().scrollToPosition(position);
    }

    @Override
    public void onPageSelected(int position) {
        movieLibraryFragmentIView.getRecyclerView().scrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onMediaClick(View view, int mediaId) {
        // Clears the pending panel update before handing the media id to the view for playback.
        destroyCinePlayer();
        movieLibraryFragmentIView.getReadyToPlayMedia(mediaId);
    }

    @Override
    public void onMediaFocusChange(View view, int mediaId) {
        destroyCinePlayer();
        MediaEntity mediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
        setMediaOnChangeFocus(mediaEntity);
    }

    /**
     * Request results, failures and network loss are accepted without any action.
     */
    @Override
    public void onInternetFailed(int requestCode) {

    }

    @Override
    public void onRequestCompleted(int requestCode, Object data) {

    }

    @Override
    public void onRequestFailed(int requestCode, String message) {

    }
}
