/*
 * Sets one preferred language for a user on a device: languageId is an int, unlike the String ids,
 * and isSelected gives the state it should take.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class RemoveOrAddUserPreferredLanguageRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private int languageId;
    private boolean isSelected;

    public RemoveOrAddUserPreferredLanguageRequest(String userId, String deviceId, int languageId, boolean isSelected) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.languageId = languageId;
        this.isSelected = isSelected;
    }
}
