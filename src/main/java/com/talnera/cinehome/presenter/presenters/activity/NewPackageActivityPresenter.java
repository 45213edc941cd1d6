/*
 * Runs a chain of server requests that prepares local content before the launch screen opens, with
 * each step started from onRequestCompleted when the previous request's code comes back. User
 * details sync first, then launcher details, then a JSON descriptor whose genre, category and
 * language URLs are each fetched only when they differ from the URL saved in preferences. After
 * the language selection is applied, media lists are fetched one category per callback, tracked by
 * serviceCallIndex, unless the saved media URL still matches. Favourite and play flags are then
 * rewritten from the descriptor's id lists, and the view is sent to the launch screen once.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.NewPackageActivityIView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.MediaUrlEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.DeviceEntityServices;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.responses.GetJsonResponse;

public class NewPackageActivityPresenter implements OnRequestProcessedCallback<Object> {
    private NewPackageActivityIView newPackageActivityIView;

    /**
     * Each service call carries one of these codes, and the callbacks use it to pick the next
     * step; on failure, the genre, category, language and media codes also select the edge-server
     * error message.
     */
    private static final int REQUEST_CODE_JSON = 1001;
    private static final int REQUEST_CODE_GENRE = 1010;
    private static final int REQUEST_CODE_CATEGORY = 1011;
    private static final int REQUEST_CODE_LANGUAGE = 1012;
    private static final int REQUEST_CODE_MEDIA = 1013;
    private static final int REQUEST_CODE_USER = 1014;
    private static final int REQUEST_CODE_LAUNCHER = 1018;
    private String genreUrl;
    private String categeryUrl;
    private String languageUrl;

    private List<CategoryEntity> categoryEntities;
    /**
     * Cursor into categoryEntities for the media loop; it is reset to 0 before each pass and
     * advanced before each request, so the next callback moves on to the following category.
     */
    private int serviceCallIndex = 0;
    /**
     * Media ids to mark as played, and below them the favourite ids; both are replaced by the
     * descriptor's lists and read only once the media step has finished.
     */
    private List<Integer> mediaIds;
    private List<Integer> favouritMedia;
    private GetJsonResponse getJsonResponse;

    /**
     * Created in getJsonFileFromServer, so that method must run before any media or flag step uses
     * it.
     */
    private MediaEntityServices mediaEntityServices;


    public NewPackageActivityPresenter(NewPackageActivityIView newPackageActivityIView) {
        this.newPackageActivityIView = newPackageActivityIView;
    }

    /**
     * Entry point of the chain; its completion triggers the counter fetch and the launcher details
     * request.
     */
    public void getUserDataFromService() {
        new UserEntityServices().syncUserDetailsFromServer(REQUEST_CODE_USER, this);
    }

    public void getJsonFileFromServer() {
        // A fresh service and empty id lists are set up on every run, so the flag steps never read
        // lists left over from an earlier descriptor.
        mediaEntityServices = new MediaEntityServices();
        mediaIds = new ArrayList<>();
        favouritMedia = new ArrayList<>();
        new LauncherDetailsEntityServices().getJsonFileFromServer(REQUEST_CODE_JSON, this);
    }

    /**
     * The image changes only for a stored default entity with a non-zero local id. A non-empty ad
     * URL is loaded with Glide in place of the logo; otherwise the logo URL is loaded through
     * Picasso, with the bundled logo as both placeholder and error image.
     */
    public void setPartnerLogo() {
        LauncherDetailsEntity launcherDetailsEntity = new LauncherDetailsEntityServices().getDefaultDetailsEntity();
        if (launcherDetailsEntity != null && launcherDetailsEntity.getLocalId() != 0) {
            String logoUrl = launcherDetailsEntity.getLogoUrl();
            String adUrl = launcherDetailsEntity.getAdUrl();
            if (adUrl != null && !adUrl.isEmpty()) {
                Glide.with(newPackageActivityIView.getNewPackageActivity()).load(adUrl).into(newPackageActivityIView.getLogoImageView());
            } else {
                Picasso.with(newPackageActivityIView.getNewPackageActivity()).load(logoUrl).placeholder(R.drawable.chome_logo).error(R.drawable.chome_logo).into(newPackageActivityIView.getLogoImageView());

            }
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, Object response) {

        if (requestCode == REQUEST_CODE_USER) {
            // The counter fetch takes no callback, so the chain does not wait for it to finish.
            getCounterValue();
            new LauncherDetailsEntityServices().getLauncherDetailsFromServer(REQUEST_CODE_LAUNCHER,this);

        } else if (requestCode == REQUEST_CODE_LAUNCHER) {

            getJsonFileFromServer();
        } else if (requestCode == REQUEST_CODE_JSON) {
            // With a null descriptor no further request is made.
            if (response != null) {
                Log.d("here------", "getdata");
                getJsonResponse = (GetJsonResponse) response;
                getValuesFromJson(getJsonResponse);
            }
        } else if (requestCode == REQUEST_CODE_GENRE) {
            getCategory();
        } else if (requestCode == REQUEST_CODE_CATEGORY) {
            getLanguages();
        } else if (requestCode == REQUEST_CODE_LANGUAGE) {
            setPrefferedLanguages();
        } else if (requestCode == REQUEST_CODE_MEDIA) {

            // Each media callback fetches the next category's list.
            getMediaByCategoryId();
        }
    }


    /**
     * Decides whether stored media are still current by comparing, ignoring case, the descriptor's
     * "0" media URL with the saved one. On a match the media fetch is skipped and only the flags
     * are rewritten. Otherwise every stored media row is deleted before the categories are fetched
     * again from index 0.
     */
    private void getCategoryId() {


        categoryEntities = new CategoryEntityServices().getAllCategory();
        serviceCallIndex = 0;
        String mediaSavedUrl=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getMediaUrl();

        if (mediaSavedUrl!=null&& getJsonResponse.getMediaUrl().get("0").equalsIgnoreCase(mediaSavedUrl)) {

            setFavouriteMediaStatus();
        } else {
            Log.d("here------------------","suck");
            AppDatabase.getAppDatabase().getMediaEntityDao().deleteAll();
            getMediaByCategoryId();
        }


    }

    public void getCounterValue() {
        new DeviceEntityServices().getAllPlayerCounterFromServer();
    }

    /**
     * Walks categoryEntities from serviceCallIndex, recursing past categories whose id has no
     * entry in the descriptor's media URL map and starting one request for each category that has
     * one. Example with category ids 5 and 7 and a map holding "0" and "7": index 0 finds no "5"
     * and recurses; index 1 saves the "7" URL and requests it; the callback then arrives with the
     * index at 2, which equals the size, so the flag step follows.
     */
    private void getMediaByCategoryId() {

        // With a null or empty category list no media is fetched and the chain moves straight on
        // to the flags.
        if (categoryEntities != null && categoryEntities.size() > 0) {
            if (serviceCallIndex < categoryEntities.size()) {
                CategoryEntity categoryEntity = categoryEntities.get(serviceCallIndex);
                String categoryId = String.valueOf(categoryEntity.getId());


                // Advanced before the request is made, so both the recursive call and the media
                // callback resume at the next category.
                serviceCallIndex = serviceCallIndex + 1;


                if (getJsonResponse.getMediaUrl() != null && getJsonResponse.getMediaUrl().size() > 0 && getJsonResponse.getMediaUrl().get(categoryId) != null) {
                    // The "0" entry is saved only once a category list is actually requested, and
                    // that saved value is what getCategoryId compares against on the next run.
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setMediaUrl(getJsonResponse.getMediaUrl().get("0"));

                    String mediaUrl= getJsonResponse.getMediaUrl().get(categoryId);
                    MediaUrlEntity mediaUrlEntity=new MediaUrlEntity();

                    mediaUrlEntity.setMediaUrl(mediaUrl);
                    mediaUrlEntity.setCategoryId(categoryId);
                    List<MediaUrlEntity> mediaUrlEntities =new ArrayList<>();
                    mediaUrlEntities.add(mediaUrlEntity);

                    // The category's URL is stored locally before its media list is requested.
                    mediaEntityServices.addAllMediaUrl(mediaUrlEntities);

                    mediaEntityServices.getAllMediasByCategoryId(REQUEST_CODE_MEDIA, mediaUrl, this);
                } else {
                    getMediaByCategoryId();
                }

            } else {
                setFavouriteMediaStatus();
            }
        } else {
            setFavouriteMediaStatus();
        }
    }

    /**
     * Copies the descriptor's URLs and id lists into fields, replacing the empty lists set up in
     * getJsonFileFromServer, then starts the genre step.
     */
    private void getValuesFromJson(GetJsonResponse getJsonResponse) {
        genreUrl = getJsonResponse.getGenreUrl();
        categeryUrl = getJsonResponse.getCategoryUrl();
        languageUrl = getJsonResponse.getLanguageUrl();
        mediaIds = getJsonResponse.getMediaIds();
        favouritMedia = getJsonResponse.getFavouriteIds();
        Log.d("here----", (genreUrl) + "--" + (categeryUrl) + (languageUrl) + " " + mediaIds + "  " + favouritMedia);
        getGenre();
    }

    /*Call All the Services*/
    private void getGenre() {
        // A missing URL ends the chain with a message to the view; the category and language steps
        // follow the same rule.
        if (genreUrl != null) {
            String genreSavedUrl=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getGenreUrl();
            if(genreSavedUrl!=null&&genreSavedUrl.equalsIgnoreCase(genreUrl)){
                getCategory();
            }else {
                // The URL is saved before the request is sent; if the request fails,
                // onRequestFailed clears it so the next run fetches again.
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setGenreUrl(genreUrl);
                new GenreEntityServices().getGenreFromServer(REQUEST_CODE_GENRE, genreUrl, this);

            }
        } else {
            if (newPackageActivityIView != null) {
                newPackageActivityIView.showMessage("Something went wrong!!! Try Again later");
            }
        }
    }

    private void getCategory() {
        if (categeryUrl != null) {
            String categorySavedUrl=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getCategoryUrl();
           if(categorySavedUrl!=null&& categorySavedUrl.equalsIgnoreCase(categeryUrl)){
               getLanguages();
           }
           else {
               PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setCategoryUrl(categeryUrl);
               new CategoryEntityServices().getCategoryFromServer(REQUEST_CODE_CATEGORY, categeryUrl, this);
           }
        } else {
            if (newPackageActivityIView != null) {
                newPackageActivityIView.showMessage("Something went wrong!!! Try Again later");
            }
        }
    }

    private void getLanguages() {

        if (languageUrl != null) {
            // The language URL is kept in the language preferences, not in the media ones used for
            // genre and category.
            String languageSavedUrl=PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).getLanguageUrl();
            if(languageSavedUrl!=null&& languageSavedUrl.equalsIgnoreCase(languageUrl)){
                setPrefferedLanguages();
            }else {
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).setLanguageUrl(languageUrl);
                new LanguageEntityService().getLanguageFromServer(REQUEST_CODE_LANGUAGE, languageUrl, this);
            }

        } else {
            if (newPackageActivityIView != null) {
                newPackageActivityIView.showMessage("Something went wrong!!! Try Again later");
            }
        }

    }

    /**
     * Clears every language selection, then calls getLanguageSelectedStatusById for each
     * descriptor id; an empty id list selects all languages instead. Either way, the media check
     * follows.
     */
    private void setPrefferedLanguages() {
        List<Integer> languageIds = getJsonResponse.getLanguageIds();
        new LanguageEntityService().clearAllLanguageUserSelection();
        if (languageIds.size() > 0) {
            for (Integer languageId : languageIds) {
                new LanguageEntityService().getLanguageSelectedStatusById(languageId);
            }
        } else {
            /*Select all Languages*/
            new LanguageEntityService().selectAllLanguagesUserSelection();
        }
        getCategoryId();
    }

    /*set Favorite Status*/

    private void setFavouriteMediaStatus() {
      /*Reset all the flags*/
        mediaEntityServices.resetAllMediaPlayStatus();
        // The counter makes setMediaStatus run once, after the last favourite is marked; with
        // favourites [3, 9] it fires when i is 1. An empty list skips the loop and is handled
        // below it.
        int i = 0;
        for (int favouriteId : favouritMedia) {
            mediaEntityServices.setFavouriteMediaStatus(favouriteId);
            if (favouritMedia.size() - 1 == i) {
                setMediaStatus();
            }
            i++;
        }
        if (favouritMedia.size() == 0) {
            setMediaStatus();
        }
    }


    /**
     * Same pattern for the play flags: gotoLaunchScreen runs once, either after the last media id
     * is marked or directly when the list is empty.
     */
    private void setMediaStatus() {
        int j = 0;
        for (int mediaId : mediaIds) {
            mediaEntityServices.setMediaPlayStatus(mediaId);
            if (mediaIds.size() - 1 == j) {
                newPackageActivityIView.gotoLaunchScreen();
            }
            j++;
        }
        if (mediaIds.size() == 0) {
            newPackageActivityIView.gotoLaunchScreen();
        }
    }

    /**
     * A failed genre, category, language or media step clears the saved media-side URLs, so the
     * next run will not skip those fetches, and reports an edge-server error. User, launcher and
     * descriptor failures show the general server error. In both cases no further step runs.
     */
    @Override
    public void onRequestFailed(int requestCode, String message) {
        if (newPackageActivityIView != null) {

            if(requestCode==REQUEST_CODE_GENRE||requestCode==REQUEST_CODE_CATEGORY||requestCode==REQUEST_CODE_LANGUAGE||requestCode==REQUEST_CODE_MEDIA){
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setGenreUrl("");
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setCategoryUrl("");
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLanguageUrl("");
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setMediaUrl("");
                newPackageActivityIView.showError("Unable to connect the Edge server!!! Try Again after a while");
            }else {
                newPackageActivityIView.showError("Unable to connect the server!!! Try Again after a while");
            }


        }
    }

    /**
     * A connectivity failure from any step shows the network error view, and the chain does not
     * continue.
     */
    @Override
    public void onInternetFailed(int requestCode) {
        if (newPackageActivityIView != null) {
            newPackageActivityIView.showNetworkError();
        }
    }
}
