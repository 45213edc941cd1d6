/*
 * Groups media entity lists under genre keys in insertion order and keeps a separate current
 * position index that callers read and set.
 */
package com.talnera.cinehome.model;

import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * Playlist model class
 */
public class Playlist
{
    /**
     * Adding a genre that is already present replaces its list but keeps the genre's original
     * place in iteration order.
     */
    private LinkedHashMap<String, List<MediaEntity>> listMediaEntity;  //to retrieve media entity object based on genre
    private int currentPosition;

    public Playlist()
    {
        this.listMediaEntity = new LinkedHashMap<>();
        this.currentPosition = 0;
    }

    /**
     * Only the genre map is emptied; currentPosition keeps its value.
     */
    public void clear()
    {
        this.listMediaEntity.clear();
    }

    public void add(String genre, List<MediaEntity> listMediaEntity)
    {
        this.listMediaEntity.put(genre, listMediaEntity);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Hands out the internal map itself, so changes made by the caller alter this playlist.
     */
    public LinkedHashMap<String, List<MediaEntity>> getListMediaEntity()
    {
        return listMediaEntity;
    }

    public void setCurrentPosition(int currentPosition)
    {
        this.currentPosition = currentPosition;
    }

    /**
     * Counts genres, not media entities.
     */
    public int size()
    {
        return this.listMediaEntity.size();
    }
}
