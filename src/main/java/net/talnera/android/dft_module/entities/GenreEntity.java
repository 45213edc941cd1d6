/*
 * Holds one genre record and exposes its category id and text to the player side through
 * GenreInfo. Sort order and last-update time are stored here but are not part of that interface.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;
import net.talnera.cineplayer.utils.GenreInfo;

public class GenreEntity extends EntityBase implements GenreInfo{

    private int categoryId;

    private String genreText;

    private int sortOrder;

    private long lastUpdatedTime;

    /**
     * Required by GenreInfo. Returns 0 if setCategoryId was never called.
     */
    @Override
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Required by GenreInfo. Returns null until setGenreText is called.
     */
    @Override
    public String getGenreText() {
        return genreText;
    }

    public void setGenreText(String genreText) {
        this.genreText = genreText;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
