/*
 * Holds one pairing of a language id with a media id as a single record. Both ids are ints that
 * stay 0 until set.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

public class MediaAndLanguageRelationEntity extends EntityBase {

    private int languageId;

    private int mediaId;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

}
