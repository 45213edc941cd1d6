/*
 * Plain data holder: setters store each field unchanged and getters return it, with no checks or
 * range limits.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * A content language. isSelected is an int flag, 1 when the user prefers the language and 0
 * when not, stored as it is.
 */
public class LanguageEntity extends EntityBase {

    private String abbreviation;

    private String language;

    private String thumbnailUrl;

    /**
     * An int position; nothing here keeps the values unique or non-negative.
     */
    private int sortOrder;

    /**
     * Held as a number, not text; this class fixes no unit for it.
     */
    private long lastUpdatedTime;

    private int isSelected;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    /**
     * Named like a boolean getter but returns the int, so callers test it as isSelected() == 1,
     * since Java accepts no int as a condition.
     */
    public int isSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
