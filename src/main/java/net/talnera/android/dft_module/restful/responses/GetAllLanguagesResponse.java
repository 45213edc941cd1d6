/*
 * Wraps a list of LanguageEntity items. The field has the singular name language while the
 * accessors are getLanguages and setLanguages, and getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetAllLanguagesResponse extends ResponseBase {
    private List<LanguageEntity> language;

    public List<LanguageEntity> getLanguages() {
        return language;
    }

    public void setLanguages(List<LanguageEntity> languages) {
        this.language = languages;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
