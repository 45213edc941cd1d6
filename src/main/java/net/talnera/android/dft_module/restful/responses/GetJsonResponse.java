/*
 * Holds three URL strings for genre, category and language data, three lists of integer ids for
 * languages, media and favourites, and a map of string keys to media URL strings. Every field has
 * a plain getter and setter with no checks, and getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;
import java.util.Map;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetJsonResponse extends ResponseBase {
    private String genreUrl;
    private String categoryUrl;
    private String languageUrl;
    /**
     * The id lists hold Integer objects, so an element can be null, and unboxing a null element to
     * int throws.
     */
    private List<Integer> languageIds;
    private List<Integer> mediaIds;
    private List<Integer> favouriteIds;
    /**
     * Both keys and values are Strings, and whatever key format the sender uses is kept as it is;
     * nothing here checks any link to the mediaIds list.
     */
    private Map<String,String> mediaUrl;

    public String getGenreUrl() {
        return genreUrl;
    }

    public void setGenreUrl(String genreUrl) {
        this.genreUrl = genreUrl;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }

    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }

    public List<Integer> getLanguageIds() {
        return languageIds;
    }

    public void setLanguageIds(List<Integer> languageIds) {
        this.languageIds = languageIds;
    }

    public List<Integer> getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(List<Integer> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public List<Integer> getFavouriteIds() {
        return favouriteIds;
    }

    public void setFavouriteIds(List<Integer> favouriteIds) {
        this.favouriteIds = favouriteIds;
    }

    public Map<String, String> getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Map<String, String> mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
