/*
 * Holds the genre list of a media genre answer; getGenreList hands back the field itself, so a
 * caller changing that list changes this response's data.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class MediaGenreResponse extends ResponseBase {
    private List<GenreEntity> genreList;

    public List<GenreEntity> getGenreList() {
        return genreList;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
