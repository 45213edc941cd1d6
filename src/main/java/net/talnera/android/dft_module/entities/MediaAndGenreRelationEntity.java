package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * Links a media to one of its genres. categoryId is stored but left at 0 by the sync.
 */
public class MediaAndGenreRelationEntity extends EntityBase {

    private int mediaId;

    private int categoryId;

    private int genreId;

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }
}
