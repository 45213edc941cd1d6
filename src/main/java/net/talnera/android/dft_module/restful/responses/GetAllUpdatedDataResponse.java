/*
 * Carries one server reply that bundles changes for several stored tables at once, together with
 * two flags, a logout flag and a package flag, that the caller checks before applying them.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.FaqEntity;
import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.PackageEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Each part is null when nothing of that kind changed. With isPackageUpdated set the caller
 * applies none of the parts.
 */
public class GetAllUpdatedDataResponse extends ResponseBase {
    /**
     * Read through isIslogout, the getter name formed from the field as written; this class
     * attaches no action to the flag.
     */
    private boolean islogout;
    private boolean isPackageUpdated;
    private UserEntity userDetails;
    private List<CategoryEntity> categoryList;
    private List<GenreEntity> genreList;
    private List<LanguageEntity> languageList;
    /**
     * A single object, not a list, matching the one launcher row kept per device.
     */
    private LauncherDetailsEntity launcherDetails;
    /**
     * Packages keep their price and counts as text, so nothing numeric is parsed while this reply
     * is read.
     */
    private List<PackageEntity> packagesList;
    /**
     * Each list may be null rather than empty when nothing of that kind changed, so a caller must
     * check for null before looping; an empty list and null are different cases.
     */
    private List<MediaEntity> mediaList;
    private List<FaqEntity> faq;

    public boolean isIslogout() {
        return islogout;
    }

    public boolean isPackageUpdated() {
        return isPackageUpdated;
    }

    public UserEntity getUserDetails() {
        return userDetails;
    }

    public List<CategoryEntity> getCategoryList() {
        return categoryList;
    }

    public List<GenreEntity> getGenreList() {
        return genreList;
    }

    public List<LanguageEntity> getLanguageList() {
        return languageList;
    }

    public LauncherDetailsEntity getLauncherDetails() {
        return launcherDetails;
    }

    public List<PackageEntity> getPackagesList() {
        return packagesList;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public List<FaqEntity> getFaq() {
        return faq;
    }

    /**
     * Returns null, so this class supplies no error message of its own.
     */
    @Override
    public String getErrorMessage() {
        return null;
    }
}
