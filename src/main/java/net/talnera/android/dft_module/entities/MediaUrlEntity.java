/*
 * Associates a media URL with a category id. Unlike the other entities, categoryId here is a
 * String, so it needs converting before any comparison with the int ids used elsewhere.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

public class MediaUrlEntity extends EntityBase {

    private String categoryId;

    private String mediaUrl;



    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
