/*
 * Builds the live TV channel list for category 1 and keeps a detail panel in step with whichever
 * channel has focus. loadAllMedia must run first: it fills an ordered map from genre text to that
 * genre's channels, with channels in the current user's preferred languages placed first.
 * initiateComponents then gives the map to a row adapter, registers this presenter for item click
 * and focus events, and shows the first channel. Each focus change cancels pending posts on both
 * handlers and schedules one panel update, so only the most recent focus is drawn.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.adapter.TabLayoutAdapter;
import com.talnera.cinehome.adapter.TitleWithRecyclerViewAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.LiveTVFragmentIView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.cineplayer.utils.CinePlayer;

public class LiveTVFragmentPresenter implements MediaAdapter.OnMediaGridItemListener, TabLayoutAdapter.OnTabTitleChangeListener, ViewPager.OnPageChangeListener, TitleWithRecyclerViewAdapter.TitleOnFocusChangeListener {

    private LiveTVFragmentIView liveTVFragmentIView;
    private MediaEntityServices mediaEntityServices;
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;
    private int categoryId;
    private List<GenreEntity> genreEntityList;
    /**
     * Delay in milliseconds between a focus change and the panel update; a newer focus within this
     * window replaces the pending update.
     */
    private int switchingDelay = 150;
    private int cinePlayerStartIn = 300;
    /**
     * The no-argument constructor ties this handler to the looper of the thread that creates the
     * presenter, and the posted runnables touch views, so that thread should be the main thread.
     */
    private Handler switchingDelayHandler = new Handler();
    private CinePlayer cinePlayer;
    private Handler cinePlayerHandler = new Handler();
    /**
     * Set on each click to the channel that was just sent to playback.
     */
    private MediaEntity lastChannelPlayed = null;



    public LiveTVFragmentPresenter(LiveTVFragmentIView liveTVFragmentIView) {
        this.liveTVFragmentIView = liveTVFragmentIView;
    }

    public void loadAllMedia() {
        mediaEntityServices = new MediaEntityServices();
        listMediaEntity = new LinkedHashMap<>();
        genreEntityList = new ArrayList<>();
        categoryId = 1;


        GenreEntityServices genreEntityServices = new GenreEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();
        UserEntityServices userEntityservice = new UserEntityServices();
        // The current user must exist here, since its comma-separated language ids are read
        // without a null check and set the preferred order.
        UserEntity user = userEntityservice.getCurrentUserEntity();
        String userSpecificLang = user.getUserSpecificLang();
        //list of user specific lang
        List<Integer> userEntityList = new ArrayList<>();
        if(userSpecificLang!=null && !userSpecificLang.isEmpty()) {
            String languageList[] = userSpecificLang.split(",");
            for(String s : languageList) {
                if(s != null && !s.trim().isEmpty()) {
                    // Entries are parsed untrimmed, so each non-blank entry must be a plain
                    // integer with no surrounding spaces, or Integer.parseInt throws
                    // NumberFormatException.
                    userEntityList.add(Integer.parseInt(s));
                }
            }
        }
        genreEntityList.addAll(genreEntityServices.getAllGenreEntityByCategoryId(categoryId));
        for(GenreEntity genreEntity: genreEntityList) {
            List<MediaEntity> mediaEntityList = new ArrayList<>();
            List<MediaEntity> mediaEntityList1 = new ArrayList<>();
            if(categoryId != 0) {
                // With no selected languages every channel of the genre is loaded; otherwise only
                // channels that match the language selection are loaded.
                if (languageEntityService.getSelectedLanguageCount() == 0)
                    mediaEntityList1.addAll(mediaEntityServices.getAllMediaEntityByGenreId(categoryId, genreEntity.getId()));
                else
                    mediaEntityList1.addAll(mediaEntityServices.getAllMediaEntityByLanguageSelect(categoryId, genreEntity.getId()));
                if(mediaEntityList1.size() > 0){
                    // media in the user's languages come first, the rest follows
                    if (userEntityList.size() > 0) {

                        // Order follows the user's list, not the query: for preferences "3,1" and
                        // channels A (lang 1), B (lang 2) and C (lang 3), this loop gives C, A,
                        // and B is appended below, so the result is C, A, B. A language id that is
                        // listed twice adds its channels twice.
                        for (Integer languageId : userEntityList) {
                            for (MediaEntity me : mediaEntityList1) {
                                int mediaLanguageId = mediaEntityServices.getLanguageIdBymediaId(me.getId());
                                // languageId is an Integer and unboxes here, so the comparison is
                                // by value.
                                if(languageId == mediaLanguageId)
                                    mediaEntityList.add(me);
                            }
                        }
                        // removeAll drops each preferred channel from the remainder so it is not
                        // appended a second time.
                        if(mediaEntityList.size() > 0)
                            mediaEntityList1.removeAll(mediaEntityList);
                    }

                    if (mediaEntityList1.size() > 0)
                        mediaEntityList.addAll(mediaEntityList1);
                    // Only genres with at least one channel are stored, so every list in the map
                    // is non-empty. A repeated genre text replaces the earlier list but keeps the
                    // earlier position.
                    listMediaEntity.put(genreEntity.getGenreText(), mediaEntityList);
                }

            }
        }

    }

    public void initiateComponents() {
        // listMediaEntity stays null until loadAllMedia has run, so this method must be called
        // after it.
        if(listMediaEntity.size() > 0) {
            TitleWithRecyclerViewAdapter titleWithRecyclerViewAdapter = new TitleWithRecyclerViewAdapter(0, listMediaEntity, 111);
            titleWithRecyclerViewAdapter.setMediaGridItemListener(this);
            titleWithRecyclerViewAdapter.setOnFocusChangeListener(this);
            liveTVFragmentIView.getRecyclerView().setAdapter(titleWithRecyclerViewAdapter);
            setFirstMedia();
        } else {
            liveTVFragmentIView.getNoMediaFound().setVisibility(View.VISIBLE);
        }
    }

    private void setFirstMedia() {
        if (listMediaEntity.size() >0) {
            // The first entry is the first stored genre in query order, and its list is never
            // empty, so get(0) always has an element.
            Map.Entry<String,List<MediaEntity>> entry = listMediaEntity.entrySet().iterator().next();
            List<MediaEntity> list = entry.getValue();
            MediaEntity m1 = mediaEntityServices.getMediaEntityById(list.get(0).getId());
            setMediaOnChangeFocus(m1);
        }
    }

    private void setMediaOnChangeFocus(final MediaEntity mediaEntity) {
        // Clears pending runnables on both handlers so an earlier update that is still waiting
        // cannot overwrite this one.
        killAllHandler();
        switchingDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                liveTVFragmentIView.getTitle().setText(mediaEntity.getTitle());
                String channelNumber = "Channel Number: " + String.valueOf(mediaEntity.getChannelNumber());
                liveTVFragmentIView.getChannelNumber().setText(channelNumber);
                liveTVFragmentIView.getDescription().setText(mediaEntity.getDescription());
                // The description text is set but kept hidden.
                liveTVFragmentIView.getDescription().setVisibility(View.INVISIBLE);
                CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
                // The breadcrumb reads category text, genre and title joined by slashes, for
                // example Live/News/Channel A.
                String path = categoryEntityServices.getCategoryById(categoryId).getCategoryText()+
                        "/"+mediaEntity.getGenreForDisplay()+"/"+mediaEntity.getTitle();
                liveTVFragmentIView.getChannelRes().setText(path);
                if(mediaEntity.isFavourites()) {
                    liveTVFragmentIView.getFavourite().setImageResource(R.drawable.favourite_icon);
                } else {
                    liveTVFragmentIView.getFavourite().setImageResource(R.drawable.unfavourite_icon);
                }
            }
        }, switchingDelay);
    }

    public void stopPreview() {

        if(cinePlayer!=null) {
            cinePlayer.stop();
        }
    }

    private void killAllHandler() {
        // A null token removes every pending callback and message on the handler.
        switchingDelayHandler.removeCallbacksAndMessages(null);
        cinePlayerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs before a click or a new focus: it cancels the pending panel update and pauses the
     * player if one exists.
     */
    private void destroyCinePlayer(){
        killCinePlayerHandler();
        if(cinePlayer!=null) {
            cinePlayer.pause();
        }
    }


    private void killCinePlayerHandler(){
        // Clears the pending panel update held by switchingDelayHandler.
        if(switchingDelayHandler!=null) {
            switchingDelayHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onMediaClick(View view, int mediaId) {
        // Pending work is cleared before playback is requested, so a delayed panel refresh does
        // not run after the click.
        destroyCinePlayer();
        liveTVFragmentIView.getReadyToPlayMedia(mediaId);
        lastChannelPlayed = mediaEntityServices.getMediaEntityById(mediaId);
    }

    @Override
    public void onMediaFocusChange(View view, int mediaId) {
        destroyCinePlayer();
        // mediaEntityServices is created in loadAllMedia, which must have run before any focus
        // event arrives.
        MediaEntity mediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
        setMediaOnChangeFocus(mediaEntity);
    }

    /**
     * Tab, title-focus and page events are accepted but change nothing in this presenter.
     */
    @Override
    public void onTabTitleChange(View view, int position) {

    }

    @Override
    public void titleOnFocusChange(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
