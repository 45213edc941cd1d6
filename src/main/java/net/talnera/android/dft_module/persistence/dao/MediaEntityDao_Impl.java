package net.talnera.android.dft_module.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaAndGenreRelationEntity;
import net.talnera.android.dft_module.entities.MediaAndLanguageRelationEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.MediaUrlEntity;

/**
 * Room DAO implementation. Each write gets one adapter or shared statement, built once per
 * database instance and reused on every call.
 */
public final class MediaEntityDao_Impl implements MediaEntityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfMediaEntity;

    private final EntityInsertionAdapter __insertionAdapterOfMediaAndGenreRelationEntity;

    private final EntityInsertionAdapter __insertionAdapterOfMediaAndLanguageRelationEntity;

    private final EntityInsertionAdapter __insertionAdapterOfMediaUrlEntity;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMediaEntity;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMediaEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMediaByMediaId;

    private final SharedSQLiteStatement __preparedStmtOfResetWatchedDuration;

    private final SharedSQLiteStatement __preparedStmtOfRemoveMediaAndLanguageRelationEntity;

    private final SharedSQLiteStatement __preparedStmtOfRemoveMediaAndGenreRelationEntity;

    private final SharedSQLiteStatement __preparedStmtOfRemoveAllCatchUpMedia;

    private final SharedSQLiteStatement __preparedStmtOfResetAllMedia;

    private final SharedSQLiteStatement __preparedStmtOfResetAllMediaPlayStatus;

    private final SharedSQLiteStatement __preparedStmtOfSetMediaPlayStatus;

    private final SharedSQLiteStatement __preparedStmtOfSetMediaFavouriteStatus;

    /**
     * Only SQL text and bind logic are set up here. Statements are compiled when an adapter or
     * shared statement is first used.
     */
    public MediaEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
            @Override
            public String createQuery() {
                // Columns bind by position, so this list, the update SET list and the bind indexes
                // 1 to 35 must stay in the same order. Moving a column in one place without the
                // others stores values in the wrong columns without any error. localId goes
                // through nullif(?, 0), so an entity still holding the default 0 is written with a
                // NULL key and the table picks the key. A row keyed 0 is therefore never written
                // or replaced by this insert. OR REPLACE deletes any row it conflicts with and
                // writes a whole new one. Columns such as isFavourites, watchedDuration and
                // playStatus take the incoming entity's values, not the stored ones.
                return "INSERT OR REPLACE INTO `MediaEntity`(`title`,`description`,`year`,`duration`,`categoryId`,`genreList`,`languageList`,`watchedDuration`,`mediaUrl`,`thumbnailUrl`,`posterUrl`,`drmStatus`,`watermarkStatus`,`channelNumber`,`isFavourites`,`lastUpdatedTime`,`contentType`,`season`,`episode`,`parentMedia`,`catchupDate`,`time`,`playStatus`,`payPerViewStatus`,`tokenStatus`,`streamName`,`localId`,`id`,`activeStatus`,`ACTOR`,`ACTRESS`,`DIRECTOR`,`PRODUCER`,`SCRIPTWRITER`,`MUSIC_DIRECTOR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDescription());
                }
                stmt.bindLong(3, value.getYear());
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getCategoryId());
                if (value.getGenreList() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGenreList());
                }
                if (value.getLanguageList() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLanguageList());
                }
                stmt.bindLong(8, value.getWatchedDuration());
                if (value.getMediaUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMediaUrl());
                }
                if (value.getThumbnailUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThumbnailUrl());
                }
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPosterUrl());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0, and reads must map them back the same way.
                _tmp = value.isDrmStatus() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isWatermarkStatus() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                stmt.bindLong(14, value.getChannelNumber());
                // isFavourites is stored as the getter's integer, not as a boolean, so values
                // other than 0 and 1 are kept as they are.
                stmt.bindLong(15, value.getIsFavourites());
                stmt.bindLong(16, value.getLastUpdatedTime());
                stmt.bindLong(17, value.getContentType());
                stmt.bindLong(18, value.getSeason());
                stmt.bindLong(19, value.getEpisode());
                stmt.bindLong(20, value.getParentMedia());
                if (value.getCatchupDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCatchupDate());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTime());
                }
                stmt.bindLong(23, value.getPlayStatus());
                final int _tmp_2;
                _tmp_2 = value.isPayPerViewStatus() ? 1 : 0;
                stmt.bindLong(24, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isTokenStatus() ? 1 : 0;
                stmt.bindLong(25, _tmp_3);
                if (value.getStreamName() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getStreamName());
                }
                stmt.bindLong(27, value.getLocalId());
                stmt.bindLong(28, value.getId());
                stmt.bindLong(29, value.getActiveStatus());
                // A null cast bean writes NULL into all six cast columns. A present bean writes
                // each field on its own, so some can be NULL and others not.
                final MediaEntity.CastAndCrewBean _tmpCastAndCrew = value.getCastAndCrew();
                if (_tmpCastAndCrew != null) {
                    if (_tmpCastAndCrew.getACTOR() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpCastAndCrew.getACTOR());
                    }
                    if (_tmpCastAndCrew.getACTRESS() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpCastAndCrew.getACTRESS());
                    }
                    if (_tmpCastAndCrew.getDIRECTOR() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpCastAndCrew.getDIRECTOR());
                    }
                    if (_tmpCastAndCrew.getPRODUCER() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpCastAndCrew.getPRODUCER());
                    }
                    if (_tmpCastAndCrew.getSCRIPTWRITER() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpCastAndCrew.getSCRIPTWRITER());
                    }
                    if (_tmpCastAndCrew.getMUSIC_DIRECTOR() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpCastAndCrew.getMUSIC_DIRECTOR());
                    }
                } else {
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                }
            }
        };
        this.__insertionAdapterOfMediaAndGenreRelationEntity = new EntityInsertionAdapter<MediaAndGenreRelationEntity>(__db) {
            @Override
            public String createQuery() {
                // Same zero-to-NULL rule for localId as the media insert. OR REPLACE overwrites a
                // clashing relation row instead of failing.
                return "INSERT OR REPLACE INTO `MediaAndGenreRelationEntity`(`mediaId`,`categoryId`,`genreId`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaAndGenreRelationEntity value) {
                stmt.bindLong(1, value.getMediaId());
                stmt.bindLong(2, value.getCategoryId());
                stmt.bindLong(3, value.getGenreId());
                stmt.bindLong(4, value.getLocalId());
                stmt.bindLong(5, value.getId());
                stmt.bindLong(6, value.getActiveStatus());
            }
        };
        this.__insertionAdapterOfMediaAndLanguageRelationEntity = new EntityInsertionAdapter<MediaAndLanguageRelationEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MediaAndLanguageRelationEntity`(`mediaId`,`languageId`,`localId`,`id`,`activeStatus`) VALUES (?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaAndLanguageRelationEntity value) {
                stmt.bindLong(1, value.getMediaId());
                stmt.bindLong(2, value.getLanguageId());
                stmt.bindLong(3, value.getLocalId());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getActiveStatus());
            }
        };
        this.__insertionAdapterOfMediaUrlEntity = new EntityInsertionAdapter<MediaUrlEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MediaUrlEntity`(`categoryId`,`mediaUrl`,`localId`,`id`,`activeStatus`) VALUES (?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaUrlEntity value) {
                // In this table categoryId is bound as text, unlike the integer categoryId bound
                // for MediaEntity.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryId());
                }
                if (value.getMediaUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaUrl());
                }
                stmt.bindLong(3, value.getLocalId());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getActiveStatus());
            }
        };
        this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
            @Override
            public String createQuery() {
                // Only localId is used, so other fields of the passed entity are ignored. An
                // entity with localId 0, or one never saved, deletes nothing.
                return "DELETE FROM `MediaEntity` WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
                stmt.bindLong(1, value.getLocalId());
            }
        };
        this.__updateAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE also applies here. If the new values clash with a unique constraint
                // on another row, that other row is deleted rather than the update failing.
                // Parameter 36 is the WHERE key, bound after the 35 SET values.
                return "UPDATE OR REPLACE `MediaEntity` SET `title` = ?,`description` = ?,`year` = ?,`duration` = ?,`categoryId` = ?,`genreList` = ?,`languageList` = ?,`watchedDuration` = ?,`mediaUrl` = ?,`thumbnailUrl` = ?,`posterUrl` = ?,`drmStatus` = ?,`watermarkStatus` = ?,`channelNumber` = ?,`isFavourites` = ?,`lastUpdatedTime` = ?,`contentType` = ?,`season` = ?,`episode` = ?,`parentMedia` = ?,`catchupDate` = ?,`time` = ?,`playStatus` = ?,`payPerViewStatus` = ?,`tokenStatus` = ?,`streamName` = ?,`localId` = ?,`id` = ?,`activeStatus` = ?,`ACTOR` = ?,`ACTRESS` = ?,`DIRECTOR` = ?,`PRODUCER` = ?,`SCRIPTWRITER` = ?,`MUSIC_DIRECTOR` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaEntity value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDescription());
                }
                stmt.bindLong(3, value.getYear());
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getCategoryId());
                if (value.getGenreList() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGenreList());
                }
                if (value.getLanguageList() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLanguageList());
                }
                stmt.bindLong(8, value.getWatchedDuration());
                if (value.getMediaUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMediaUrl());
                }
                if (value.getThumbnailUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThumbnailUrl());
                }
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPosterUrl());
                }
                final int _tmp;
                _tmp = value.isDrmStatus() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isWatermarkStatus() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                stmt.bindLong(14, value.getChannelNumber());
                stmt.bindLong(15, value.getIsFavourites());
                stmt.bindLong(16, value.getLastUpdatedTime());
                stmt.bindLong(17, value.getContentType());
                stmt.bindLong(18, value.getSeason());
                stmt.bindLong(19, value.getEpisode());
                stmt.bindLong(20, value.getParentMedia());
                if (value.getCatchupDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCatchupDate());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTime());
                }
                stmt.bindLong(23, value.getPlayStatus());
                final int _tmp_2;
                _tmp_2 = value.isPayPerViewStatus() ? 1 : 0;
                stmt.bindLong(24, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isTokenStatus() ? 1 : 0;
                stmt.bindLong(25, _tmp_3);
                if (value.getStreamName() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getStreamName());
                }
                stmt.bindLong(27, value.getLocalId());
                stmt.bindLong(28, value.getId());
                stmt.bindLong(29, value.getActiveStatus());
                final MediaEntity.CastAndCrewBean _tmpCastAndCrew = value.getCastAndCrew();
                if (_tmpCastAndCrew != null) {
                    if (_tmpCastAndCrew.getACTOR() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpCastAndCrew.getACTOR());
                    }
                    if (_tmpCastAndCrew.getACTRESS() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpCastAndCrew.getACTRESS());
                    }
                    if (_tmpCastAndCrew.getDIRECTOR() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpCastAndCrew.getDIRECTOR());
                    }
                    if (_tmpCastAndCrew.getPRODUCER() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpCastAndCrew.getPRODUCER());
                    }
                    if (_tmpCastAndCrew.getSCRIPTWRITER() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpCastAndCrew.getSCRIPTWRITER());
                    }
                    if (_tmpCastAndCrew.getMUSIC_DIRECTOR() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpCastAndCrew.getMUSIC_DIRECTOR());
                    }
                } else {
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                }
                // The row is found by the entity's current localId, which is also written back
                // through parameter 27. If no row has that localId, nothing changes and nothing is
                // inserted.
                stmt.bindLong(36, value.getLocalId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears MediaEntity only. The relation and URL tables keep their rows.
                final String _query = "DELETE FROM MediaEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The literal is text while the adapters bind activeStatus as an integer. This
                // only matches rows storing -1 if the column's declared type gives it numeric
                // affinity, so the text is converted before comparing.
                final String _query = "DELETE FROM MediaEntity WHERE activeStatus == '-1' ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on id, not on the localId used by the update and delete adapters. Every
                // row that shares the id is changed, and an unknown id changes nothing.
                final String _query = "UPDATE MediaEntity SET isFavourites =? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMediaByMediaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by id like the favourite update. Only watchedDuration changes.
                final String _query = "UPDATE MediaEntity SET watchedDuration =? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfResetWatchedDuration = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears progress on all rows while leaving playStatus and isFavourites unchanged.
                final String _query = "UPDATE MediaEntity SET watchedDuration = 0 ";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveMediaAndLanguageRelationEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only relation rows for the given mediaId. The MediaEntity row itself is
                // kept.
                final String _query = "DELETE FROM MediaAndLanguageRelationEntity WHERE mediaId=? ";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveMediaAndGenreRelationEntity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MediaAndGenreRelationEntity WHERE mediaId=? ";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAllCatchUpMedia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only rows whose contentType is exactly 10. Genre and language relation
                // rows that point at them are left in place.
                final String _query = "DELETE FROM MediaEntity WHERE contentType = 10";
                return _query;
            }
        };
        this.__preparedStmtOfResetAllMedia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so this resets every row in the table in one statement.
                final String _query = "UPDATE MediaEntity SET playStatus = 0, isFavourites = 0, watchedDuration = 0";
                return _query;
            }
        };
        this.__preparedStmtOfResetAllMediaPlayStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Affects every row. Pair it with the per-id statement below to mark a single item
                // afterwards.
                final String _query = "UPDATE MediaEntity SET playStatus = 0";
                return _query;
            }
        };
        this.__preparedStmtOfSetMediaPlayStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE MediaEntity SET playStatus = 1 WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfSetMediaFavouriteStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE MediaEntity SET isFavourites = 1 WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public long[] addAllMedia(final List<MediaEntity> mediaEntities) {
        // Begin, mark successful, then end in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so a list is stored
        // all or nothing.
        __db.beginTransaction();
        try {
            // The returned ids follow the list order, one per entity. An empty list gives an empty
            // array and writes nothing.
            long[] _result = __insertionAdapterOfMediaEntity.insertAndReturnIdsArray(mediaEntities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addMedia(final MediaEntity mediaEntity) {
        __db.beginTransaction();
        try {
            // Returns the row id of the written row. After a replace this is the new row's id, not
            // the one that was removed.
            long _result = __insertionAdapterOfMediaEntity.insertAndReturnId(mediaEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addMediaAndGenreRelationEntity(final MediaAndGenreRelationEntity mediaAndGenreRelationEntity) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMediaAndGenreRelationEntity.insertAndReturnId(mediaAndGenreRelationEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addMediaAndLanguageRelationEntity(final MediaAndLanguageRelationEntity mediaAndLanguageRelationEntity) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMediaAndLanguageRelationEntity.insertAndReturnId(mediaAndLanguageRelationEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] addAllMediaUrl(final List<MediaUrlEntity> mediaUrlEntities) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfMediaUrlEntity.insertAndReturnIdsArray(mediaUrlEntities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMedia(final MediaEntity mediaEntity) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfMediaEntity.handle(mediaEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMedia(final MediaEntity mediaEntity) {
        __db.beginTransaction();
        try {
            __updateAdapterOfMediaEntity.handle(mediaEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMedias(final List<MediaEntity> mediaEntities) {
        __db.beginTransaction();
        try {
            // All entities are updated in one transaction. One failure rolls back the updates
            // already made in this call.
            __updateAdapterOfMediaEntity.handleMultiple(mediaEntities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends. It goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The affected row count is discarded, so callers cannot tell an empty table from a
            // cleared one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAllInActive() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInActive.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllInActive.release(_stmt);
        }
    }

}
