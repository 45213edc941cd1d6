/*
 * Holds a map from string keys to Integer durations in mediaDurations. The values are boxed, so
 * get returns null for a missing key or a null value, and unboxing that null throws.
 * getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.Map;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetMediaWatchedDurationResponse extends ResponseBase {
    private Map<String, Integer> mediaDurations;

    public Map<String, Integer> getMediaDurations() {
        return mediaDurations;
    }

    public void setMediaDurations(Map<String, Integer> mediaDurations) {
        this.mediaDurations = mediaDurations;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

}
