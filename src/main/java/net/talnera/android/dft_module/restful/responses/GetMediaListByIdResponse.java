/*
 * Returns the media asked for by id as MediaEntity objects, the type the database also stores; the
 * list has a getter only.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetMediaListByIdResponse extends ResponseBase {
    private List<MediaEntity> mediaList;

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
