package net.talnera.cineplayer.utils;

/**
 * Describes one playable item for display and playback: its stream URL, DRM, token and
 * pay-per-view flags, and watch progress.
 */
public interface MediaInfo {
    public int getId();
    public String getTitle();
    public String getDescription();
    public String getMediaUrl();
    public boolean isDrmStatus();
    public int getDuration();
    public int getChannelNumber();
    public boolean isFavourites();
    public int getWatchedDuration();
    public String getCastAndCrewAsFormattedString();
    public String getReleasedYear();
    public String getLanguagesForDisplay();
    public String getStreamName();
    public boolean isTokenStatus();
    public String getThumbnailUrl();
    public String getGenreForDisplay();
    public boolean isPaperViewStatus();
}
