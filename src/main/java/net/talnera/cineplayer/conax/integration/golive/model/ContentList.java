/*
 * Holds the content list of a GoLive portal answer, with the same shape as the Connect portal's
 * ContentList, its entries reaching callers as Portal.Content.
 */
package net.talnera.cineplayer.conax.integration.golive.model;

import java.util.Collections;
import java.util.List;

import net.talnera.cineplayer.conax.integration.Portal;

/**
 * The contents the operator offers.
 */
public class ContentList {
    private List<Item> items;

    /**
     * Empty when the answer holds no items.
     */
    public List<Item> getItems() {
        // Collections.emptyList is immutable, so adding to the result fails when the answer had no
        // items, while a filled list is the field itself and can be changed.
        return items == null ? Collections.<Item>emptyList() : items;
    }

    /**
     * Each entry gives only a title and a url.
     */
    public static class Item implements Portal.Content {
        private String title;
        private String url;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
