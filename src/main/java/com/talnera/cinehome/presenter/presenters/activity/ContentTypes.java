package com.talnera.cinehome.presenter.presenters.activity;

/**
 * Stream formats handed to the playlist proxy. The name must match a proxy media source type, and
 * the content type is the stream's MIME type.
 */
public enum ContentTypes {
    DASH("application/dash+xml");

    private final String mediaSourceParamsContentType;

    ContentTypes(String mediaSourceParamsContentType) {
        this.mediaSourceParamsContentType = mediaSourceParamsContentType;
    }

    public String getMediaSourceParamsContentType() {
        return mediaSourceParamsContentType;
    }
}
