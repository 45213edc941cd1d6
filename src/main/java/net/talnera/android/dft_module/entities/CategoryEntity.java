/*
 * Holds one category's display text, sort position and last-update time as a plain record with
 * getters and setters.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

public class CategoryEntity extends EntityBase {

    private String categoryText;

    /**
     * Starts at 0 until set. Nothing in this class orders categories by it.
     */
    private int sortOrder;

    /**
     * A long whose unit this class does not fix. It starts at 0.
     */
    private long lastUpdatedTime ;

    public String getCategoryText() {
        return categoryText;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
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
