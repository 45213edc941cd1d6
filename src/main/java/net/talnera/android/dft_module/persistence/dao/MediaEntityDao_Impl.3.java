package net.talnera.android.dft_module.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * Query methods that read media rows, with their cast and crew data, from the database into entities.
 */
public final class MediaEntityDao_Impl implements MediaEntityDao {

    private final RoomDatabase __db;

    @Override // net.talnera.android.dft_module.persistence.dao.MediaEntityDao
    public List<MediaEntity> getAllMediasInCategoryById(final int catId) {
        // Rows with activeStatus -1 are left out, and the rest come back in ascending
        // channelNumber order. The query object is taken from a shared pool, so it must be
        // released in the finally block below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MediaEntity WHERE activeStatus != -1  AND categoryId=?  order by  channelNumber ASC", 1);
        // Placeholder indexes start at 1. The int category id is widened to long for binding.
        acquire.bindLong(1, catId);
        final Cursor query = this.__db.query(acquire);
        try {
            // Every column index is resolved once, before the row loop. If a column is renamed or
            // dropped, this throws IllegalArgumentException before any row is read, so these names
            // must match the MediaEntity columns.
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("title");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("description");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("year");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("duration");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("categoryId");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("genreList");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("languageList");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("watchedDuration");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("mediaUrl");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("thumbnailUrl");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("posterUrl");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("drmStatus");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("watermarkStatus");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("channelNumber");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("isFavourites");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("lastUpdatedTime");
            final int columnIndexOrThrow17 = query.getColumnIndexOrThrow("contentType");
            final int columnIndexOrThrow18 = query.getColumnIndexOrThrow("season");
            final int columnIndexOrThrow19 = query.getColumnIndexOrThrow("episode");
            final int columnIndexOrThrow20 = query.getColumnIndexOrThrow("parentMedia");
            final int columnIndexOrThrow21 = query.getColumnIndexOrThrow("catchupDate");
            final int columnIndexOrThrow22 = query.getColumnIndexOrThrow("time");
            final int columnIndexOrThrow23 = query.getColumnIndexOrThrow("playStatus");
            final int columnIndexOrThrow24 = query.getColumnIndexOrThrow("payPerViewStatus");
            final int columnIndexOrThrow25 = query.getColumnIndexOrThrow("tokenStatus");
            final int columnIndexOrThrow26 = query.getColumnIndexOrThrow("streamName");
            final int columnIndexOrThrow27 = query.getColumnIndexOrThrow("localId");
            final int columnIndexOrThrow28 = query.getColumnIndexOrThrow("id");
            final int columnIndexOrThrow29 = query.getColumnIndexOrThrow("activeStatus");
            // The six cast-and-crew fields are stored as plain columns on the media row, not in a
            // separate table.
            final int columnIndexOrThrow30 = query.getColumnIndexOrThrow("ACTOR");
            final int columnIndexOrThrow31 = query.getColumnIndexOrThrow("ACTRESS");
            final int columnIndexOrThrow32 = query.getColumnIndexOrThrow("DIRECTOR");
            final int columnIndexOrThrow33 = query.getColumnIndexOrThrow("PRODUCER");
            final int columnIndexOrThrow34 = query.getColumnIndexOrThrow("SCRIPTWRITER");
            final int columnIndexOrThrow35 = query.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            // The list is sized to the row count up front. With no matching rows, the result is an
            // empty list, never null.
            final int count = query.getCount();
            final ArrayList<MediaEntity> arrayList = new ArrayList<MediaEntity>(count);
            while (query.moveToNext()) {
                MediaEntity.CastAndCrewBean castAndCrewBean;
                // The bean stays null only when all six cast-and-crew columns are NULL. If even
                // one is set, a bean is built, and the other five fields keep whatever null values
                // they read.
                if (query.isNull(columnIndexOrThrow30) && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32) && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34) && query.isNull(columnIndexOrThrow35)) {
                    castAndCrewBean = null;
                } else {
                    castAndCrewBean = new MediaEntity.CastAndCrewBean();
                    castAndCrewBean.setACTOR(query.getString(columnIndexOrThrow30));
                    castAndCrewBean.setACTRESS(query.getString(columnIndexOrThrow31));
                    castAndCrewBean.setDIRECTOR(query.getString(columnIndexOrThrow32));
                    castAndCrewBean.setPRODUCER(query.getString(columnIndexOrThrow33));
                    castAndCrewBean.setSCRIPTWRITER(query.getString(columnIndexOrThrow34));
                    castAndCrewBean.setMUSIC_DIRECTOR(query.getString(columnIndexOrThrow35));
                }
                final MediaEntity mediaEntity = new MediaEntity();
                mediaEntity.setTitle(query.getString(columnIndexOrThrow));
                mediaEntity.setDescription(query.getString(columnIndexOrThrow2));
                mediaEntity.setYear(query.getInt(columnIndexOrThrow3));
                mediaEntity.setDuration(query.getInt(columnIndexOrThrow4));
                mediaEntity.setCategoryId(query.getInt(columnIndexOrThrow5));
                mediaEntity.setGenreList(query.getString(columnIndexOrThrow6));
                mediaEntity.setLanguageList(query.getString(columnIndexOrThrow7));
                mediaEntity.setWatchedDuration(query.getInt(columnIndexOrThrow8));
                mediaEntity.setMediaUrl(query.getString(columnIndexOrThrow9));
                mediaEntity.setThumbnailUrl(query.getString(columnIndexOrThrow10));
                mediaEntity.setPosterUrl(query.getString(columnIndexOrThrow11));
                // Booleans are stored as integers, and any nonzero value reads as true. The same
                // rule applies to watermarkStatus, payPerViewStatus and tokenStatus.
                mediaEntity.setDrmStatus(query.getInt(columnIndexOrThrow12) != 0);
                mediaEntity.setWatermarkStatus(query.getInt(columnIndexOrThrow13) != 0);
                mediaEntity.setChannelNumber(query.getInt(columnIndexOrThrow14));
                // isFavourites is kept as an int here, not turned into a boolean.
                mediaEntity.setIsFavourites(query.getInt(columnIndexOrThrow15));
                // lastUpdatedTime is the only column read as a long. Reading it with getInt would
                // truncate large values.
                mediaEntity.setLastUpdatedTime(query.getLong(columnIndexOrThrow16));
                mediaEntity.setContentType(query.getInt(columnIndexOrThrow17));
                mediaEntity.setSeason(query.getInt(columnIndexOrThrow18));
                mediaEntity.setEpisode(query.getInt(columnIndexOrThrow19));
                mediaEntity.setParentMedia(query.getInt(columnIndexOrThrow20));
                mediaEntity.setCatchupDate(query.getString(columnIndexOrThrow21));
                mediaEntity.setTime(query.getString(columnIndexOrThrow22));
                mediaEntity.setPlayStatus(query.getInt(columnIndexOrThrow23));
                mediaEntity.setPayPerViewStatus(query.getInt(columnIndexOrThrow24) != 0);
                mediaEntity.setTokenStatus(query.getInt(columnIndexOrThrow25) != 0);
                mediaEntity.setStreamName(query.getString(columnIndexOrThrow26));
                mediaEntity.setLocalId(query.getInt(columnIndexOrThrow27));
                mediaEntity.setId(query.getInt(columnIndexOrThrow28));
                mediaEntity.setActiveStatus(query.getInt(columnIndexOrThrow29));
                // Set last, and may be null, as decided at the top of the loop.
                mediaEntity.setCastAndCrew(castAndCrewBean);
                arrayList.add(mediaEntity);
            }
            return arrayList;
        } finally {
            // Runs on both the normal and the exception path. The cursor is closed before its
            // query is returned to the pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the media in the given category that are linked to at least one language whose
     * isSelected flag is 1.
     */
    @Override // net.talnera.android.dft_module.persistence.dao.MediaEntityDao
    public List<MediaEntity> getAllMediaIdOnLanguageSelect(final int catId) {
        // DISTINCT is needed because a media linked to two selected languages matches two join
        // rows and would otherwise be listed twice. The WHERE test on lang.isSelected drops rows
        // where the LEFT JOIN found no language, so media with no language link are not returned.
        // This query has no activeStatus filter, unlike getAllMediasInCategoryById.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT media_table.* FROM MediaEntity media_table LEFT JOIN MediaAndLanguageRelationEntity media_lang ON media_table.id = media_lang.mediaId LEFT JOIN LanguageEntity lang ON media_lang.languageId = lang.id WHERE lang.isSelected = 1 AND  media_table.categoryId=?  order by  media_table.channelNumber ASC", 1);
        // Binds the single category placeholder, index 1.
        acquire.bindLong(1, catId);
        final Cursor query = this.__db.query(acquire);
        try {
            // Only media_table.* is selected, so the bare column names below resolve to the
            // MediaEntity columns. The language tables add no columns to the result.
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("title");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("description");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("year");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("duration");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("categoryId");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("genreList");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("languageList");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("watchedDuration");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("mediaUrl");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("thumbnailUrl");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("posterUrl");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("drmStatus");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("watermarkStatus");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("channelNumber");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("isFavourites");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("lastUpdatedTime");
            final int columnIndexOrThrow17 = query.getColumnIndexOrThrow("contentType");
            final int columnIndexOrThrow18 = query.getColumnIndexOrThrow("season");
            final int columnIndexOrThrow19 = query.getColumnIndexOrThrow("episode");
            final int columnIndexOrThrow20 = query.getColumnIndexOrThrow("parentMedia");
            final int columnIndexOrThrow21 = query.getColumnIndexOrThrow("catchupDate");
            final int columnIndexOrThrow22 = query.getColumnIndexOrThrow("time");
            final int columnIndexOrThrow23 = query.getColumnIndexOrThrow("playStatus");
            final int columnIndexOrThrow24 = query.getColumnIndexOrThrow("payPerViewStatus");
            final int columnIndexOrThrow25 = query.getColumnIndexOrThrow("tokenStatus");
            final int columnIndexOrThrow26 = query.getColumnIndexOrThrow("streamName");
            final int columnIndexOrThrow27 = query.getColumnIndexOrThrow("localId");
            final int columnIndexOrThrow28 = query.getColumnIndexOrThrow("id");
            final int columnIndexOrThrow29 = query.getColumnIndexOrThrow("activeStatus");
            final int columnIndexOrThrow30 = query.getColumnIndexOrThrow("ACTOR");
            final int columnIndexOrThrow31 = query.getColumnIndexOrThrow("ACTRESS");
            final int columnIndexOrThrow32 = query.getColumnIndexOrThrow("DIRECTOR");
            final int columnIndexOrThrow33 = query.getColumnIndexOrThrow("PRODUCER");
            final int columnIndexOrThrow34 = query.getColumnIndexOrThrow("SCRIPTWRITER");
            final int columnIndexOrThrow35 = query.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            // An empty result gives an empty list.
            final int count = query.getCount();
            final ArrayList<MediaEntity> arrayList = new ArrayList<MediaEntity>(count);
            while (query.moveToNext()) {
                MediaEntity.CastAndCrewBean castAndCrewBean;
                // Same rule as the category query: the bean is null only when all six columns are
                // NULL.
                if (query.isNull(columnIndexOrThrow30) && query.isNull(columnIndexOrThrow31) && query.isNull(columnIndexOrThrow32) && query.isNull(columnIndexOrThrow33) && query.isNull(columnIndexOrThrow34) && query.isNull(columnIndexOrThrow35)) {
                    castAndCrewBean = null;
                } else {
                    castAndCrewBean = new MediaEntity.CastAndCrewBean();
                    castAndCrewBean.setACTOR(query.getString(columnIndexOrThrow30));
                    castAndCrewBean.setACTRESS(query.getString(columnIndexOrThrow31));
                    castAndCrewBean.setDIRECTOR(query.getString(columnIndexOrThrow32));
                    castAndCrewBean.setPRODUCER(query.getString(columnIndexOrThrow33));
                    castAndCrewBean.setSCRIPTWRITER(query.getString(columnIndexOrThrow34));
                    castAndCrewBean.setMUSIC_DIRECTOR(query.getString(columnIndexOrThrow35));
                }
                final MediaEntity mediaEntity = new MediaEntity();
                mediaEntity.setTitle(query.getString(columnIndexOrThrow));
                mediaEntity.setDescription(query.getString(columnIndexOrThrow2));
                mediaEntity.setYear(query.getInt(columnIndexOrThrow3));
                mediaEntity.setDuration(query.getInt(columnIndexOrThrow4));
                mediaEntity.setCategoryId(query.getInt(columnIndexOrThrow5));
                mediaEntity.setGenreList(query.getString(columnIndexOrThrow6));
                mediaEntity.setLanguageList(query.getString(columnIndexOrThrow7));
                mediaEntity.setWatchedDuration(query.getInt(columnIndexOrThrow8));
                mediaEntity.setMediaUrl(query.getString(columnIndexOrThrow9));
                mediaEntity.setThumbnailUrl(query.getString(columnIndexOrThrow10));
                mediaEntity.setPosterUrl(query.getString(columnIndexOrThrow11));
                // Nonzero reads as true, as in the category query.
                mediaEntity.setDrmStatus(query.getInt(columnIndexOrThrow12) != 0);
                mediaEntity.setWatermarkStatus(query.getInt(columnIndexOrThrow13) != 0);
                mediaEntity.setChannelNumber(query.getInt(columnIndexOrThrow14));
                mediaEntity.setIsFavourites(query.getInt(columnIndexOrThrow15));
                // Read as a long, like the category query.
                mediaEntity.setLastUpdatedTime(query.getLong(columnIndexOrThrow16));
                mediaEntity.setContentType(query.getInt(columnIndexOrThrow17));
                mediaEntity.setSeason(query.getInt(columnIndexOrThrow18));
                mediaEntity.setEpisode(query.getInt(columnIndexOrThrow19));
                mediaEntity.setParentMedia(query.getInt(columnIndexOrThrow20));
                mediaEntity.setCatchupDate(query.getString(columnIndexOrThrow21));
                mediaEntity.setTime(query.getString(columnIndexOrThrow22));
                mediaEntity.setPlayStatus(query.getInt(columnIndexOrThrow23));
                mediaEntity.setPayPerViewStatus(query.getInt(columnIndexOrThrow24) != 0);
                mediaEntity.setTokenStatus(query.getInt(columnIndexOrThrow25) != 0);
                mediaEntity.setStreamName(query.getString(columnIndexOrThrow26));
                mediaEntity.setLocalId(query.getInt(columnIndexOrThrow27));
                mediaEntity.setId(query.getInt(columnIndexOrThrow28));
                mediaEntity.setActiveStatus(query.getInt(columnIndexOrThrow29));
                mediaEntity.setCastAndCrew(castAndCrewBean);
                arrayList.add(mediaEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            query.close();
            acquire.release();
        }
    }
}
