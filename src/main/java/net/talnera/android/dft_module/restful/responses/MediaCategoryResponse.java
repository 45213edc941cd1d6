/*
 * Holds the category list of a media category answer; getCategoryList hands back the field itself,
 * so a caller changing that list changes this response's data.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class MediaCategoryResponse extends ResponseBase {
    private List<CategoryEntity> categoryList;

    public List<CategoryEntity> getCategoryList() {
        return categoryList;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
