package net.talnera.android.dft_module.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import net.talnera.android.dft_module.entities.MediaEntity;

// DAO queries that look up the single media entry next to a given channel number, optionally
// restricted to selected languages, and map the returned row into a MediaEntity.
public final class MediaEntityDao_Impl implements MediaEntityDao {
    /**
     * The database that all three queries run against; each call opens and closes its own cursor
     * on it.
     */
    private final RoomDatabase __db;

    @Override
    public MediaEntity getNextMediasByChannelNumberOnLanguageFilter(int chNumber) {
        // The WHERE test on lang.isSelected discards rows where the LEFT JOIN found no language,
        // so media with no language link, or with only unselected languages, never match. DISTINCT
        // merges the repeated rows a media yields when several of its languages are selected.
        final String _sql = "SELECT DISTINCT media_table.* FROM MediaEntity media_table " +
                "LEFT JOIN MediaAndLanguageRelationEntity media_lang ON media_lang.mediaId = media_table.id " +
                "LEFT JOIN LanguageEntity lang ON lang.id = media_lang.languageId " +
                "WHERE lang.isSelected = 1 AND media_table.categoryId == 1 AND media_table.channelNumber > ? " +
                "order by media_table.channelNumber ASC Limit 1";
        // One bind slot for the single placeholder; bind indices count from 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // chNumber is widened to long for binding, so every int value binds unchanged.
        _statement.bindLong(_argIndex, chNumber);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so the
            // query must return every MediaEntity column, including the six uppercase
            // cast-and-crew ones.
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfGenreList = _cursor.getColumnIndexOrThrow("genreList");
            final int _cursorIndexOfLanguageList = _cursor.getColumnIndexOrThrow("languageList");
            final int _cursorIndexOfWatchedDuration = _cursor.getColumnIndexOrThrow("watchedDuration");
            final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
            final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
            final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("posterUrl");
            final int _cursorIndexOfDrmStatus = _cursor.getColumnIndexOrThrow("drmStatus");
            final int _cursorIndexOfWatermarkStatus = _cursor.getColumnIndexOrThrow("watermarkStatus");
            final int _cursorIndexOfChannelNumber = _cursor.getColumnIndexOrThrow("channelNumber");
            final int _cursorIndexOfIsFavourites = _cursor.getColumnIndexOrThrow("isFavourites");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
            final int _cursorIndexOfSeason = _cursor.getColumnIndexOrThrow("season");
            final int _cursorIndexOfEpisode = _cursor.getColumnIndexOrThrow("episode");
            final int _cursorIndexOfParentMedia = _cursor.getColumnIndexOrThrow("parentMedia");
            final int _cursorIndexOfCatchupDate = _cursor.getColumnIndexOrThrow("catchupDate");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfPlayStatus = _cursor.getColumnIndexOrThrow("playStatus");
            final int _cursorIndexOfPayPerViewStatus = _cursor.getColumnIndexOrThrow("payPerViewStatus");
            final int _cursorIndexOfTokenStatus = _cursor.getColumnIndexOrThrow("tokenStatus");
            final int _cursorIndexOfStreamName = _cursor.getColumnIndexOrThrow("streamName");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final int _cursorIndexOfActor = _cursor.getColumnIndexOrThrow("ACTOR");
            final int _cursorIndexOfActress = _cursor.getColumnIndexOrThrow("ACTRESS");
            final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
            final int _cursorIndexOfProducer = _cursor.getColumnIndexOrThrow("PRODUCER");
            final int _cursorIndexOfScriptwriter = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
            final int _cursorIndexOfMusicDirector = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            final MediaEntity _result;
            // Only the first row is read, and LIMIT 1 allows at most one. An empty cursor yields
            // null rather than an empty entity.
            if (_cursor.moveToFirst()) {
                final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
                // The cast-and-crew bean stays null only when all six columns are null. If any one
                // of them holds a value, a bean is built and the remaining fields inside it are
                // set to null.
                if (_cursor.isNull(_cursorIndexOfActor) && _cursor.isNull(_cursorIndexOfActress) && _cursor.isNull(_cursorIndexOfDirector) && _cursor.isNull(_cursorIndexOfProducer) && _cursor.isNull(_cursorIndexOfScriptwriter) && _cursor.isNull(_cursorIndexOfMusicDirector)) {
                    _tmpCastAndCrew = null;
                } else {
                    _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
                    _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfActor));
                    _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfActress));
                    _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDirector));
                    _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfProducer));
                    _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfScriptwriter));
                    _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMusicDirector));
                }
                _result = new MediaEntity();
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _result.setYear(_cursor.getInt(_cursorIndexOfYear));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _result.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
                _result.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
                _result.setWatchedDuration(_cursor.getInt(_cursorIndexOfWatchedDuration));
                _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
                _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
                _result.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
                final boolean _tmpDrmStatus;
                // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0
                // gives false. The same holds for the other three flags.
                _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
                _result.setDrmStatus(_tmpDrmStatus);
                final boolean _tmpWatermarkStatus;
                _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
                _result.setWatermarkStatus(_tmpWatermarkStatus);
                _result.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
                _result.setIsFavourites(_cursor.getInt(_cursorIndexOfIsFavourites));
                // This is the only field read as a long; reading it with getInt would cut values
                // that exceed the int range.
                _result.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
                _result.setContentType(_cursor.getInt(_cursorIndexOfContentType));
                _result.setSeason(_cursor.getInt(_cursorIndexOfSeason));
                _result.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
                _result.setParentMedia(_cursor.getInt(_cursorIndexOfParentMedia));
                _result.setCatchupDate(_cursor.getString(_cursorIndexOfCatchupDate));
                _result.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.setPlayStatus(_cursor.getInt(_cursorIndexOfPlayStatus));
                final boolean _tmpPayPerViewStatus;
                _tmpPayPerViewStatus = _cursor.getInt(_cursorIndexOfPayPerViewStatus) != 0;
                _result.setPayPerViewStatus(_tmpPayPerViewStatus);
                final boolean _tmpTokenStatus;
                _tmpTokenStatus = _cursor.getInt(_cursorIndexOfTokenStatus) != 0;
                _result.setTokenStatus(_tmpTokenStatus);
                _result.setStreamName(_cursor.getString(_cursorIndexOfStreamName));
                _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
                _result.setCastAndCrew(_tmpCastAndCrew);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MediaEntity getPreviousMediasByChannelNumber(int chNumber) {
        // The comparison is strict, so the media on chNumber itself is never returned. Equal
        // channel numbers leave the choice of row open.
        final String _sql = "SELECT * FROM MediaEntity WHERE categoryId == 1 AND channelNumber < ? order by channelNumber DESC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chNumber);
        final Cursor _cursor = __db.query(_statement);
        try {
            // SELECT * must supply every column looked up here; a missing one throws before any
            // row is read.
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfGenreList = _cursor.getColumnIndexOrThrow("genreList");
            final int _cursorIndexOfLanguageList = _cursor.getColumnIndexOrThrow("languageList");
            final int _cursorIndexOfWatchedDuration = _cursor.getColumnIndexOrThrow("watchedDuration");
            final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
            final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
            final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("posterUrl");
            final int _cursorIndexOfDrmStatus = _cursor.getColumnIndexOrThrow("drmStatus");
            final int _cursorIndexOfWatermarkStatus = _cursor.getColumnIndexOrThrow("watermarkStatus");
            final int _cursorIndexOfChannelNumber = _cursor.getColumnIndexOrThrow("channelNumber");
            final int _cursorIndexOfIsFavourites = _cursor.getColumnIndexOrThrow("isFavourites");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
            final int _cursorIndexOfSeason = _cursor.getColumnIndexOrThrow("season");
            final int _cursorIndexOfEpisode = _cursor.getColumnIndexOrThrow("episode");
            final int _cursorIndexOfParentMedia = _cursor.getColumnIndexOrThrow("parentMedia");
            final int _cursorIndexOfCatchupDate = _cursor.getColumnIndexOrThrow("catchupDate");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfPlayStatus = _cursor.getColumnIndexOrThrow("playStatus");
            final int _cursorIndexOfPayPerViewStatus = _cursor.getColumnIndexOrThrow("payPerViewStatus");
            final int _cursorIndexOfTokenStatus = _cursor.getColumnIndexOrThrow("tokenStatus");
            final int _cursorIndexOfStreamName = _cursor.getColumnIndexOrThrow("streamName");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final int _cursorIndexOfActor = _cursor.getColumnIndexOrThrow("ACTOR");
            final int _cursorIndexOfActress = _cursor.getColumnIndexOrThrow("ACTRESS");
            final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
            final int _cursorIndexOfProducer = _cursor.getColumnIndexOrThrow("PRODUCER");
            final int _cursorIndexOfScriptwriter = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
            final int _cursorIndexOfMusicDirector = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            final MediaEntity _result;
            // An empty cursor, which includes the case where no lower channel exists, yields null.
            if (_cursor.moveToFirst()) {
                final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
                // Same rule as the other queries: a null bean means all six cast-and-crew columns
                // were null.
                if (_cursor.isNull(_cursorIndexOfActor) && _cursor.isNull(_cursorIndexOfActress) && _cursor.isNull(_cursorIndexOfDirector) && _cursor.isNull(_cursorIndexOfProducer) && _cursor.isNull(_cursorIndexOfScriptwriter) && _cursor.isNull(_cursorIndexOfMusicDirector)) {
                    _tmpCastAndCrew = null;
                } else {
                    _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
                    _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfActor));
                    _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfActress));
                    _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDirector));
                    _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfProducer));
                    _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfScriptwriter));
                    _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMusicDirector));
                }
                _result = new MediaEntity();
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _result.setYear(_cursor.getInt(_cursorIndexOfYear));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _result.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
                _result.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
                _result.setWatchedDuration(_cursor.getInt(_cursorIndexOfWatchedDuration));
                _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
                _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
                _result.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
                final boolean _tmpDrmStatus;
                _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
                _result.setDrmStatus(_tmpDrmStatus);
                final boolean _tmpWatermarkStatus;
                _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
                _result.setWatermarkStatus(_tmpWatermarkStatus);
                _result.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
                _result.setIsFavourites(_cursor.getInt(_cursorIndexOfIsFavourites));
                _result.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
                _result.setContentType(_cursor.getInt(_cursorIndexOfContentType));
                _result.setSeason(_cursor.getInt(_cursorIndexOfSeason));
                _result.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
                _result.setParentMedia(_cursor.getInt(_cursorIndexOfParentMedia));
                _result.setCatchupDate(_cursor.getString(_cursorIndexOfCatchupDate));
                _result.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.setPlayStatus(_cursor.getInt(_cursorIndexOfPlayStatus));
                final boolean _tmpPayPerViewStatus;
                _tmpPayPerViewStatus = _cursor.getInt(_cursorIndexOfPayPerViewStatus) != 0;
                _result.setPayPerViewStatus(_tmpPayPerViewStatus);
                final boolean _tmpTokenStatus;
                _tmpTokenStatus = _cursor.getInt(_cursorIndexOfTokenStatus) != 0;
                _result.setTokenStatus(_tmpTokenStatus);
                _result.setStreamName(_cursor.getString(_cursorIndexOfStreamName));
                _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
                _result.setCastAndCrew(_tmpCastAndCrew);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MediaEntity getPreviousMediasByChannelNumberOnLanguageFilter(int chNumber) {
        // As in the next-channel query, the isSelected test drops media with no selected language
        // even though the joins are LEFT. DISTINCT keeps one row per media when several of its
        // languages are selected.
        final String _sql = "SELECT DISTINCT media_table.* FROM MediaEntity media_table " +
                "LEFT JOIN MediaAndLanguageRelationEntity media_lang ON media_lang.mediaId = media_table.id " +
                "LEFT JOIN LanguageEntity lang ON lang.id = media_lang.languageId " +
                "WHERE lang.isSelected = 1 AND media_table.categoryId == 1 AND media_table.channelNumber < ? " +
                "order by media_table.channelNumber DESC Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chNumber);
        final Cursor _cursor = __db.query(_statement);
        try {
            // media_table.* must supply every column looked up here; a missing one throws before
            // any row is read.
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            final int _cursorIndexOfGenreList = _cursor.getColumnIndexOrThrow("genreList");
            final int _cursorIndexOfLanguageList = _cursor.getColumnIndexOrThrow("languageList");
            final int _cursorIndexOfWatchedDuration = _cursor.getColumnIndexOrThrow("watchedDuration");
            final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("mediaUrl");
            final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
            final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("posterUrl");
            final int _cursorIndexOfDrmStatus = _cursor.getColumnIndexOrThrow("drmStatus");
            final int _cursorIndexOfWatermarkStatus = _cursor.getColumnIndexOrThrow("watermarkStatus");
            final int _cursorIndexOfChannelNumber = _cursor.getColumnIndexOrThrow("channelNumber");
            final int _cursorIndexOfIsFavourites = _cursor.getColumnIndexOrThrow("isFavourites");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
            final int _cursorIndexOfSeason = _cursor.getColumnIndexOrThrow("season");
            final int _cursorIndexOfEpisode = _cursor.getColumnIndexOrThrow("episode");
            final int _cursorIndexOfParentMedia = _cursor.getColumnIndexOrThrow("parentMedia");
            final int _cursorIndexOfCatchupDate = _cursor.getColumnIndexOrThrow("catchupDate");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfPlayStatus = _cursor.getColumnIndexOrThrow("playStatus");
            final int _cursorIndexOfPayPerViewStatus = _cursor.getColumnIndexOrThrow("payPerViewStatus");
            final int _cursorIndexOfTokenStatus = _cursor.getColumnIndexOrThrow("tokenStatus");
            final int _cursorIndexOfStreamName = _cursor.getColumnIndexOrThrow("streamName");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final int _cursorIndexOfActor = _cursor.getColumnIndexOrThrow("ACTOR");
            final int _cursorIndexOfActress = _cursor.getColumnIndexOrThrow("ACTRESS");
            final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
            final int _cursorIndexOfProducer = _cursor.getColumnIndexOrThrow("PRODUCER");
            final int _cursorIndexOfScriptwriter = _cursor.getColumnIndexOrThrow("SCRIPTWRITER");
            final int _cursorIndexOfMusicDirector = _cursor.getColumnIndexOrThrow("MUSIC_DIRECTOR");
            final MediaEntity _result;
            // An empty cursor, which includes the case where no lower channel exists, yields null.
            if (_cursor.moveToFirst()) {
                final MediaEntity.CastAndCrewBean _tmpCastAndCrew;
                // Same rule as the other queries: a null bean means all six cast-and-crew columns
                // were null.
                if (_cursor.isNull(_cursorIndexOfActor) && _cursor.isNull(_cursorIndexOfActress) && _cursor.isNull(_cursorIndexOfDirector) && _cursor.isNull(_cursorIndexOfProducer) && _cursor.isNull(_cursorIndexOfScriptwriter) && _cursor.isNull(_cursorIndexOfMusicDirector)) {
                    _tmpCastAndCrew = null;
                } else {
                    _tmpCastAndCrew = new MediaEntity.CastAndCrewBean();
                    _tmpCastAndCrew.setACTOR(_cursor.getString(_cursorIndexOfActor));
                    _tmpCastAndCrew.setACTRESS(_cursor.getString(_cursorIndexOfActress));
                    _tmpCastAndCrew.setDIRECTOR(_cursor.getString(_cursorIndexOfDirector));
                    _tmpCastAndCrew.setPRODUCER(_cursor.getString(_cursorIndexOfProducer));
                    _tmpCastAndCrew.setSCRIPTWRITER(_cursor.getString(_cursorIndexOfScriptwriter));
                    _tmpCastAndCrew.setMUSIC_DIRECTOR(_cursor.getString(_cursorIndexOfMusicDirector));
                }
                _result = new MediaEntity();
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _result.setYear(_cursor.getInt(_cursorIndexOfYear));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _result.setGenreList(_cursor.getString(_cursorIndexOfGenreList));
                _result.setLanguageList(_cursor.getString(_cursorIndexOfLanguageList));
                _result.setWatchedDuration(_cursor.getInt(_cursorIndexOfWatchedDuration));
                _result.setMediaUrl(_cursor.getString(_cursorIndexOfMediaUrl));
                _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
                _result.setPosterUrl(_cursor.getString(_cursorIndexOfPosterUrl));
                final boolean _tmpDrmStatus;
                _tmpDrmStatus = _cursor.getInt(_cursorIndexOfDrmStatus) != 0;
                _result.setDrmStatus(_tmpDrmStatus);
                final boolean _tmpWatermarkStatus;
                _tmpWatermarkStatus = _cursor.getInt(_cursorIndexOfWatermarkStatus) != 0;
                _result.setWatermarkStatus(_tmpWatermarkStatus);
                _result.setChannelNumber(_cursor.getInt(_cursorIndexOfChannelNumber));
                _result.setIsFavourites(_cursor.getInt(_cursorIndexOfIsFavourites));
                _result.setLastUpdatedTime(_cursor.getLong(_cursorIndexOfLastUpdatedTime));
                _result.setContentType(_cursor.getInt(_cursorIndexOfContentType));
                _result.setSeason(_cursor.getInt(_cursorIndexOfSeason));
                _result.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
                _result.setParentMedia(_cursor.getInt(_cursorIndexOfParentMedia));
                _result.setCatchupDate(_cursor.getString(_cursorIndexOfCatchupDate));
                _result.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.setPlayStatus(_cursor.getInt(_cursorIndexOfPlayStatus));
                final boolean _tmpPayPerViewStatus;
                _tmpPayPerViewStatus = _cursor.getInt(_cursorIndexOfPayPerViewStatus) != 0;
                _result.setPayPerViewStatus(_tmpPayPerViewStatus);
                final boolean _tmpTokenStatus;
                _tmpTokenStatus = _cursor.getInt(_cursorIndexOfTokenStatus) != 0;
                _result.setTokenStatus(_tmpTokenStatus);
                _result.setStreamName(_cursor.getString(_cursorIndexOfStreamName));
                _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
                _result.setCastAndCrew(_tmpCastAndCrew);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
