package net.talnera.cineplayer.utils;

/**
 * Describes one program guide entry, with every field returned as a string.
 */
public interface MediaEPGInfo {
    public String getIcon();
    public String getTitle();
    public String getCategory();
    public String getGenre();
    public String getStartTime();
    public String getEndTime();
    public String getMediaId();
}
