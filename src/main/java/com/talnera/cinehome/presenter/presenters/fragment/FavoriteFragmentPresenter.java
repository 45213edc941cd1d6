/*
 * Groups favorite media by category for the favorites screen and hands the whole grouped map to
 * the view in a single call.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import com.talnera.cinehome.presenter.implimentations.fragment.FavoriteFragmentIView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class FavoriteFragmentPresenter {

    private FavoriteFragmentIView favoriteFragmentIView;

    public FavoriteFragmentPresenter(FavoriteFragmentIView favoriteFragmentIView) {
        this.favoriteFragmentIView = favoriteFragmentIView;
    }

    public void loadAllFavoriteMedia() {
        List<CategoryEntity> categoryEntityList = new ArrayList<>();
        // LinkedHashMap keeps the category order returned by the category service. A repeated
        // category text overwrites the earlier list but keeps its first position.
        LinkedHashMap<String, List<MediaEntity>> map = new LinkedHashMap<>();
        categoryEntityList.addAll(new CategoryEntityServices().getAllCategory());
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();

        for (CategoryEntity categoryEntity : categoryEntityList) {
            List<MediaEntity> favoriteMedia = new ArrayList<>();
            // With no language selected, all favorites of the category are used; with any
            // selected, the language-filtered query is used. The count is read again for each
            // category.
            if (languageEntityService.getSelectedLanguageCount() == 0) {
                favoriteMedia.addAll(mediaEntityServices.getMediaEntityByFavorite(categoryEntity.getId()));
            } else {
                favoriteMedia.addAll(mediaEntityServices.getAllMediasFavoriteByLanguage(categoryEntity.getId()));
            }
            // Categories with no favorites are left out, so the view gets an empty map when there
            // are no favorites at all.
            if (favoriteMedia.size() > 0) {
                map.put(categoryEntity.getCategoryText(), favoriteMedia);
            }
        }
        favoriteFragmentIView.initiateComponents(map);
    }
}
