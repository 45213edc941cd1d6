package net.talnera.cineplayer.utils;

/**
 * Describes a genre by an id, a category id and display text.
 */
public interface GenreInfo {
    public int getId();
    public int getCategoryId();
    public String getGenreText();
}
