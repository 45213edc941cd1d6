/*
 * Wraps a list of FaqEntity items. The field is named faq while its accessors are getFaqList and
 * setFaqList, and getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.FaqEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class FaqDataResponse extends ResponseBase {
    private List<FaqEntity> faq;

    public List<FaqEntity> getFaqList() {
        return faq;
    }

    public void setFaqList(List<FaqEntity> faq) {
        this.faq = faq;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
