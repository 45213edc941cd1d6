/*
 * Holds one media item's catalogue and playback fields and exposes them through the MediaInfo
 * interface. Most members are plain accessors. The interface methods add conversions: the year
 * turned into text, the int favourite flag turned into a boolean, and the cast and crew joined
 * into one display string. Language and genre display text is not read from the stored lists. Each
 * call fetches it from a new MediaEntityServices, keyed by this entity's getId().
 */
package net.talnera.android.dft_module.entities;

import java.io.Serializable;

import net.talnera.android.dft_module.entities.base.EntityBase;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.cineplayer.utils.MediaInfo;

public class MediaEntity extends EntityBase implements MediaInfo{

    /**
     * The only isFavourites value that reads as favoured. Any other int, including the default 0,
     * reads as not favoured.
     */
    private static final int FLAG_FAVOURED = 1;

    private String title;

    private String description;

    private int year;

    private int duration;

    private int categoryId;

    /**
     * Stored as an int rather than a boolean. Read it through isFavourites(), which compares it
     * with FLAG_FAVOURED, so a value such as 2 reads as false rather than true.
     */
    private int isFavourites ;

    /**
     * Raw text returned only by its getter. getGenreForDisplay does not read it.
     */
    private String genreList;

    private String streamName;             // media id

    private int contentType;

    /**
     * Raw text returned only by its getter. getLanguagesForDisplay does not read it.
     */
    private String languageList;

    /**
     * Reported both by isPayPerViewStatus and by the MediaInfo method isPaperViewStatus.
     */
    private boolean payPerViewStatus;

    private String mediaUrl;

    private String thumbnailUrl;

    private String posterUrl;

    private boolean drmStatus;

    private boolean watermarkStatus;

    private boolean tokenStatus;

    private int watchedDuration;

    private int channelNumber;

    private int playStatus;

    private int season;

    private int episode ;

    private int parentMedia;

    /**
     * May be null. In that case getCastAndCrewAsFormattedString returns null.
     */
    private CastAndCrewBean castAndCrew;

    private long lastUpdatedTime ;

    /**
     * catchupDate and time are kept as plain strings. This class does no parsing or format
     * checking on them.
     */
    private String catchupDate;

    private String time;

    /**
     * Leaves every field at its default: null for strings and the bean, 0 for ints and longs,
     * false for booleans. All values are filled in through the setters.
     */
    public MediaEntity(){
    }


    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getCatchupDate() {
        return catchupDate;
    }

    public void setCatchupDate(String catchupDate) {
        this.catchupDate = catchupDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public int getParentMedia() {
        return parentMedia;
    }

    public void setParentMedia(int parentMedia) {
        this.parentMedia = parentMedia;
    }


    /**
     * Serializable holder with one text value per role. getCastAndCrewAsFormattedString reads
     * these upper-case fields directly, so renaming a field means changing that method too.
     */
    public static class CastAndCrewBean implements Serializable {

        private String ACTOR;
        private String ACTRESS;
        private String DIRECTOR;
        private String PRODUCER;
        private String SCRIPTWRITER;
        private String MUSIC_DIRECTOR;

        public String getACTOR() {
            return ACTOR;
        }

        public void setACTOR(String ACTOR) {
            this.ACTOR = ACTOR;
        }

        public String getACTRESS() {
            return ACTRESS;
        }

        public void setACTRESS(String ACTRESS) {
            this.ACTRESS = ACTRESS;
        }

        public String getDIRECTOR() {
            return DIRECTOR;
        }

        public void setDIRECTOR(String DIRECTOR) {
            this.DIRECTOR = DIRECTOR;
        }

        public String getPRODUCER() {
            return PRODUCER;
        }

        public void setPRODUCER(String PRODUCER) {
            this.PRODUCER = PRODUCER;
        }

        public String getSCRIPTWRITER() {
            return SCRIPTWRITER;
        }

        public void setSCRIPTWRITER(String SCRIPTWRITER) {
            this.SCRIPTWRITER = SCRIPTWRITER;
        }

        public String getMUSIC_DIRECTOR() {
            return MUSIC_DIRECTOR;
        }

        public void setMUSIC_DIRECTOR(String MUSIC_DIRECTOR) {
            this.MUSIC_DIRECTOR = MUSIC_DIRECTOR;
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Always returns text, even when the year is unset. A year of 0 gives "0", never null or an
     * empty string.
     */
    @Override
    public String getReleasedYear() {
        return String.valueOf(year);
    }

    public int getYear(){
        return year;
    }

    /**
     * Each call builds a fresh MediaEntityServices and passes it this entity's id, so the result
     * depends on that id rather than on languageList.
     */
    @Override
    public String getLanguagesForDisplay() {
        return new MediaEntityServices().getLanguagesForMedia(this.getId());
    }

    /**
     * Like getLanguagesForDisplay, this creates a new MediaEntityServices on each call and passes
     * it this entity's id. genreList is not consulted.
     */
    @Override
    public String getGenreForDisplay() {
        return new MediaEntityServices().getGenreForMedia(this.getId());
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getGenreList() {
        return genreList;
    }

    public void setGenreList(String genreList) {
        this.genreList = genreList;
    }

    public String getLanguageList() {
        return languageList;
    }

    public void setLanguageList(String languageList) {
        this.languageList = languageList;
    }

    public boolean isPayPerViewStatus() {
        return payPerViewStatus;
    }

    public void setPayPerViewStatus(boolean payPerViewStatus) {
        this.payPerViewStatus = payPerViewStatus;
    }

    @Override
    public String getStreamName() {
        return streamName;
    }

    /**
     * Stores the value as streamName, which getStreamName returns.
     */
    public void setStreamName(String mediaId) {
        this.streamName = mediaId;
    }


    @Override
    public boolean isTokenStatus() {
        return tokenStatus;
    }

    /**
     * Returns the same flag as isPayPerViewStatus. Only the spelling differs, to match the
     * interface method name.
     */
    @Override
    public boolean isPaperViewStatus() {
        return isPayPerViewStatus();
    }

    public void setTokenStatus(boolean tokenStatus) {
        this.tokenStatus = tokenStatus;
    }



    @Override
    public int getWatchedDuration() {
        return watchedDuration;
    }

    /**
     * True only for non-null, non-empty text. A string of spaces still counts as valid and would
     * be printed.
     */
    private boolean isValidString(String text){
        if(text != null && !text.isEmpty()){
            return true;
        }else {
            return false ;
        }
    }

    /**
     * Builds the text in three pairs: Director with Actors, Actress with Producer, and Script with
     * Music Director. Each part is appended only if its field passes isValidString. The second
     * item of each pair brings its own " | " prefix and a trailing newline. For example, DIRECTOR
     * "A" and ACTOR "B" give "Director: A | Actors: B\n", while ACTOR "B" alone gives " | Actors:
     * B\n". Returns null when castAndCrew is null or no field is valid.
     */
    @Override
    public String getCastAndCrewAsFormattedString() {
        StringBuilder castAndCrewAsString = new StringBuilder();
        // Read once for the null check and the validity tests. The appends fetch the same bean
        // again through getCastAndCrew().
        CastAndCrewBean castAndCrew1 = this.getCastAndCrew();
        if (castAndCrew1 != null) {
            if (isValidString(castAndCrew1.DIRECTOR)){
                castAndCrewAsString.append("Director: ");
                castAndCrewAsString.append(this.getCastAndCrew().DIRECTOR);
            }
            if (isValidString(castAndCrew1.ACTOR)){
                castAndCrewAsString.append(" | ");
                castAndCrewAsString.append("Actors: ");
                castAndCrewAsString.append(this.getCastAndCrew().ACTOR);
                castAndCrewAsString.append("\n");
            }
            if (isValidString(castAndCrew1.ACTRESS)){
                castAndCrewAsString.append("Actress: ");
                castAndCrewAsString.append(this.getCastAndCrew().ACTRESS);
            }
            if (isValidString(castAndCrew1.PRODUCER)){
                castAndCrewAsString.append(" | ");
                castAndCrewAsString.append("Producer: ");
                castAndCrewAsString.append(this.getCastAndCrew().PRODUCER);
                castAndCrewAsString.append("\n");
            }
            if (isValidString(castAndCrew1.SCRIPTWRITER)){
                castAndCrewAsString.append("Script: ");
                castAndCrewAsString.append(this.getCastAndCrew().SCRIPTWRITER);
            }
            if (isValidString(castAndCrew1.MUSIC_DIRECTOR)){
                castAndCrewAsString.append(" | ");
                castAndCrewAsString.append("Music Director: ");
                castAndCrewAsString.append(this.getCastAndCrew().MUSIC_DIRECTOR);
                castAndCrewAsString.append("\n");
            }

            // The substring covers the whole builder, so the full text is returned unchanged. An
            // empty builder skips this and falls through to null rather than an empty string.
            if (castAndCrewAsString.length() > 0){
                return castAndCrewAsString.toString().substring(0, castAndCrewAsString.length());
            }
        }
        return null;
    }

    public void setWatchedDuration(int watchedDuration) {
        this.watchedDuration = watchedDuration;
    }

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }


    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    @Override
    public boolean isDrmStatus() {
        return drmStatus;
    }

    public void setDrmStatus(boolean drmStatus) {
        this.drmStatus = drmStatus;
    }

    public boolean isWatermarkStatus() {
        return watermarkStatus;
    }

    public void setWatermarkStatus(boolean watermarkStatus) {
        this.watermarkStatus = watermarkStatus;
    }

    @Override
    public int getChannelNumber() {
        return channelNumber;
    }

    /**
     * True only when the stored int equals FLAG_FAVOURED (1). For example, 0 or 2 both give false.
     */
    @Override
    public boolean isFavourites() {
        if(isFavourites == getFlagFavoured()){
            return true ;
        } else{
            return false ;
        }

    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    /**
     * Lets callers mark an item as favoured with setIsFavourites(getFlagFavoured()) without
     * repeating the literal.
     */
    public static int getFlagFavoured() {
        return FLAG_FAVOURED;
    }

    public int getIsFavourites() {
        return isFavourites;
    }

    /**
     * Accepts any int. Only FLAG_FAVOURED reads back as favoured from isFavourites().
     */
    public void setIsFavourites(int isFavourites) {
        this.isFavourites = isFavourites;
    }

    public CastAndCrewBean getCastAndCrew() {
        return castAndCrew;
    }

    public void setCastAndCrew(CastAndCrewBean castAndCrew) {
        this.castAndCrew = castAndCrew;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
