/*
 * Holds one media item as mutable fields behind MediaInfo. The constructor fills every field
 * except genreForDisplay. Each setter changes only its own field and checks nothing. Two answers
 * do not come from fields: getGenreForDisplay gives a fixed label and isPaperViewStatus gives
 * false.
 */
package net.talnera.cineplayer.utils;

public class MediaList implements MediaInfo {

    private int id;
    private String title;
    private String description;
    private String mediaUrl;
    /**
     * Returned by isDrmStatus; the class itself does not act on it.
     */
    private boolean drmStatus;
    private int duration;
    private int channelNumber;
    private boolean favourites;
    private boolean tokenStatus;
    private String streamName;
    /**
     * Kept separately from duration; nothing here checks that it stays within the duration.
     */
    private int watchedDuration;
    private String castAndCrewAsFormattedString;
    private String releasedYear;
    private String languagesForDisplay;
    private String thumbnailUrl;
    /**
     * The constructor does not set this field and no setter exists, so it stays null;
     * getGenreForDisplay does not read it.
     */
    private String genreForDisplay;

    /**
     * The parameters are not in field order: watchedDuration comes after favourites, and
     * thumbnailUrl, streamName and tokenStatus come last. Positional arguments must follow this
     * order, because swapping two strings or two booleans still compiles.
     */
    public MediaList(int id, String title, String description, String mediaUrl, boolean drmStatus, int duration,
                     int channelNumber, boolean favourites, int watchedDuration, String castAndCrewAsFormattedString,
                     String releasedYear, String languagesForDisplay, String thumbnailUrl, String streamName,
                     boolean tokenStatus) {

        // Values are stored as given, with no null or range checks.
        this.id = id;
        this.title = title;
        this.description = description;
        this.mediaUrl  = mediaUrl;
        this.drmStatus  = drmStatus;
        this.duration  = duration;
        this.channelNumber  = channelNumber;
        this.favourites = favourites;
        this.tokenStatus = tokenStatus;
        this.streamName = streamName;
        this.watchedDuration = watchedDuration;
        this.castAndCrewAsFormattedString = castAndCrewAsFormattedString;
        this.releasedYear = releasedYear;
        this.languagesForDisplay = languagesForDisplay;
        this.thumbnailUrl = thumbnailUrl;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public boolean isDrmStatus() {
        return drmStatus;
    }

    public void setDrmStatus(boolean drmStatus) {
        this.drmStatus = drmStatus;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public boolean isFavourites() {
        return favourites;
    }

    public void setFavourites(boolean favourites) {
        this.favourites = favourites;
    }

    public int getWatchedDuration() {
        return watchedDuration;
    }

    /**
     * Does not compare the new value with duration.
     */
    public void setWatchedDuration(int watchedDuration) { this.watchedDuration = watchedDuration; }

    public String getCastAndCrewAsFormattedString() {
        return castAndCrewAsFormattedString;
    }

    public void setCastAndCrewAsFormattedString(String castAndCrewAsFormattedString) {
        this.castAndCrewAsFormattedString = castAndCrewAsFormattedString;
    }

    public String getReleasedYear() {
        return releasedYear;
    }

    public void setReleasedYear(String releasedYear) {
        this.releasedYear = releasedYear;
    }

    public String getLanguagesForDisplay() {
        return languagesForDisplay;
    }

    public void setLanguagesForDisplay(String languagesForDisplay) {
        this.languagesForDisplay = languagesForDisplay;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public boolean isTokenStatus() {
        return tokenStatus;
    }

    public void setTokenStatus(boolean tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    /**
     * The same literal comes back for every instance, whatever the other fields hold.
     */
    @Override
    public String getGenreForDisplay() {
        //TODO; currently set "Genre" as default string, this need to change with appropriate String value.
        return "Genre";
    }

    /**
     * Always false, because no field or constructor argument backs this flag.
     */
    @Override
    public boolean isPaperViewStatus() {
        return false;
    }
}
