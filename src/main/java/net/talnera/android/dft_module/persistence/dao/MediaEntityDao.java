/*
 * Declares Room queries over MediaEntity rows and their link tables MediaAndGenreRelationEntity
 * and MediaAndLanguageRelationEntity. It also uses GenreEntity to filter by category and stores
 * MediaUrlEntity rows alongside; Room supplies the implementation from these annotations. Most
 * reads keep only rows whose inActiveState is '0', and many also exclude packageType 'Linear'.
 * Genre and language filters join MediaEntity.packageId to mediaAid in the genre link table and to
 * mediaId in the language link table, so a media with no link row in a joined table never appears
 * in those results. Channel browsing steps through channelNumber order one row at a time.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaAndGenreRelationEntity;
import net.talnera.android.dft_module.entities.MediaAndLanguageRelationEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.MediaUrlEntity;

@Dao
public interface MediaEntityDao {

    /**
     * With REPLACE, an incoming row that collides with an existing key replaces that row; the
     * returned array holds one row id per list element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addAllMedia(List<MediaEntity> MediaEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addMedia(MediaEntity MediaEntity);

    /**
     * Counts on activeStatus, a different column from the inActiveState filter used by most other
     * queries here.
     */
    @Query("select count(*) from MediaEntity WHERE activeStatus=0")
    int getMediaCount();

    @Query("select * from MediaEntity")
    List<MediaEntity> getAllMediaList();

    /**
     * Sets currentWatchedStatus to 1 on every active row with this packageId; the favourite
     * queries below select on this same flag.
     */
    @Query("UPDATE OR REPLACE MediaEntity SET currentWatchedStatus='1' WHERE packageId = :packageId AND inActiveState='0'")
    void setMediaFavouriteStatus(int packageId);

    @Query("UPDATE MediaEntity SET playStatus = 1 WHERE id=:packageId")
    void setMediaPlayStatus(int packageId);

    /**
     * Returns only top-level entries, those with parentId '0', newest updatedDate first.
     */
    @Query("SELECT * FROM MediaEntity WHERE inActiveState='0' AND currentWatchedStatus=1 AND parentId = '0' AND id=:id ORDER BY updatedDate DESC")
    List<MediaEntity> getAllMediasFavorite(int id);

    /**
     * DISTINCT collapses the duplicates the joins create. For example, a media with 2 genre links
     * and 1 link to this language yields 2 joined rows but comes back once.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId JOIN MediaAndLanguageRelationEntity ON MediaAndLanguageRelationEntity.mediaId=MediaEntity.packageId WHERE MediaAndLanguageRelationEntity.languageId=:languageId AND MediaEntity.inActiveState='0' AND MediaEntity.currentWatchedStatus=1  AND MediaEntity.parentId = '0' ORDER BY MediaEntity.updatedDate DESC")
    List<MediaEntity> getAllMediasFavoriteByLanguage(int languageId);

    /**
     * Selects partly watched items: both durations must be non-zero and the watched share must be
     * under 80 percent. Casting to REAL avoids integer division: watchedDuration 30 and duration
     * 50 give 30.0/50.0*100 = 60, so the item is kept, while 45 of 50 gives 90 and is dropped. In
     * integer arithmetic, 30/50 would have been 0.
     */
    @Query("SELECT * FROM MediaEntity WHERE inActiveState='0' AND watchedDuration!=0 AND duration!=0 AND packageType!=3 AND  CAST(CAST(watchedDuration AS REAL)/CAST(duration AS REAL)*100 AS INTEGER)<80")
    List<MediaEntity> getAllCatchUpMedia(int id);

    /**
     * Zeroes watchedDuration on all active rows, which removes them from getAllCatchUpMedia
     * because that query needs a non-zero value.
     */
    @Query("UPDATE OR REPLACE MediaEntity SET watchedDuration=0 WHERE inActiveState='0'")
    void removeAllCatchUpMedia();

    /**
     * Has the same outcome as removeAllCatchUpMedia, but only writes rows whose watchedDuration is
     * not already 0.
     */
    @Query("UPDATE OR REPLACE MediaEntity SET watchedDuration=0 WHERE watchedDuration!='0' AND inActiveState='0'")
    void resetWatchedDuration();

    /**
     * Child entries are rows whose parentId equals the given media; top-level rows carry parentId
     * '0'.
     */
    @Query("SELECT * FROM MediaEntity where inActiveState='0' and parentId=:mediaId")
    List<MediaEntity> getAllSeasons(int mediaId);

    @Query("SELECT * FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid WHERE MediaAndGenreRelationEntity.genreId =:genreId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.createdDate DESC")
    List<MediaEntity> getAllMediasForDelightInGenreById(int genreId);

    /**
     * Both genre and language must match, and results sort by channelNumber from lowest to
     * highest.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndGenreRelationEntity.genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY channelNumber ASC")
    List<MediaEntity> getAllMediasInGenreByIdChannelNumberSort(int genreId, int languageId);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndGenreRelationEntity.genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0'")
    List<MediaEntity> getAllMediasInGenreById(int genreId, int languageId);

    /**
     * Filters and ordering are the same as getAllMediasInGenreByIdChannelNumberSort.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndGenreRelationEntity.genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.channelNumber ASC")
    List<MediaEntity> getAllMediasInGenreByIdOnLanguageSelectedSortByChannelNumber(int genreId, int languageId);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0'")
    List<MediaEntity> getAllMediasInGenreByIdOnLanguageSelected(int genreId, int languageId);

    /**
     * Takes no language condition; newest createdDate comes first.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId WHERE genreId =:genreId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.createdDate DESC")
    List<MediaEntity> getAllMediasForDelightsInCategoryByIdOnLanguageSelect(int genreId);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.channelNumber ASC")
    List<MediaEntity> getAllMediasInGenreByIdChannelNumberSortOnLanguageSelect(int genreId, int languageId);

    /**
     * Substring match on packageName. SQLite LIKE ignores ASCII case, an empty searchText matches
     * every non-null name, and a % or _ in the text acts as a wildcard.
     */
    @Query("SELECT * FROM MediaEntity WHERE inActiveState='0' AND mediaAIdInDelight IS NOT NULL AND packageName LIKE '%' || :searchText || '%'")
    List<MediaEntity> getDelightMediaEntityBySearchText(String searchText);

    /**
     * Uses the same LIKE matching as above, but the inner join to the language table drops media
     * with no language link; highest channelNumber comes first.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaEntity.packageName LIKE '%' || :searchText || '%' AND MediaEntity.inActiveState='0' ORDER BY channelNumber DESC")
    List<MediaEntity> getAllMediasBySearchText(String searchText);

    /**
     * Matches the genre's categoryId, requires the genre itself to be active, and orders results
     * by the genre's sequenceNo.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId INNER JOIN GenreEntity on MediaAndGenreRelationEntity.genreId=GenreEntity.uid  WHERE MediaEntity.packageName LIKE '%' || :searchText || '%' AND MediaEntity.inActiveState='0' AND GenreEntity.activeStatus='0' AND GenreEntity.categoryId=:id ORDER BY GenreEntity.sequenceNo ASC")
    List<MediaEntity> getAllMediasBySearchTextOnCategory(String searchText, int id);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.channelNumber ASC")
    List<MediaEntity> getAllMediasInLanguageById(int languageId, int beginFrom);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndGenreRelationEntity.genreId =:genreId AND MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY MediaEntity.channelNumber ASC")
    List<MediaEntity> getAllMediasInLanguageWithGenreById(int languageId, int genreId);

    /**
     * The argument is compared with GenreEntity.categoryId, so this returns media from every
     * active genre in that category, highest channelNumber first.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId INNER JOIN GenreEntity on MediaAndGenreRelationEntity.genreId=GenreEntity.uid WHERE MediaEntity.inActiveState='0' AND GenreEntity.activeStatus='0' AND GenreEntity.categoryId=:genreId ORDER BY channelNumber DESC")
    List<MediaEntity> getAllMediasInCategoryById(int genreId);

    /**
     * Returns one entity. If several rows share the channel number, Room returns the first one
     * read; if none match, the result is null.
     */
    @Query("SELECT * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber=:channelNumber AND inActiveState='0'")
    MediaEntity getMediasInChannelNumber(int channelNumber);

    /**
     * Returns the nearest higher channel. With active channels 5, 8 and 12, passing 8 returns 12,
     * while passing 12 finds no row and returns null.
     */
    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber > :channelNumber AND inActiveState='0' Order By channelNumber ASC LIMIT 1")
    MediaEntity getNextMediasByChannelNumber(int channelNumber);

    /**
     * Mirrors getNextMediasByChannelNumber: passing 8 returns 5, and passing 5 returns null.
     */
    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber < :channelNumber AND inActiveState='0' Order By channelNumber DESC LIMIT 1")
    MediaEntity getPreviousMediasByChannelNumber(int channelNumber);

    /**
     * Only rows with a non-null mediaAIdInLanguage count, so channels without that value are
     * skipped when stepping.
     */
    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber > :channelNumber AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL Order By channelNumber ASC LIMIT 1")
    MediaEntity getNextMediasByChannelNumberOnLanguageFilter(int channelNumber);

    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber < :channelNumber AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL Order By channelNumber DESC LIMIT 1")
    MediaEntity getPreviousMediasByChannelNumberOnLanguageFilter(int channelNumber);

    /**
     * The subquery picks the highest active non-Linear channelNumber, and the outer query fetches
     * a row with that number. On an empty table the subquery is NULL, nothing matches, and the
     * result is null.
     */
    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber=(SELECT Max(channelNumber) from MediaEntity WHERE packageType!= 'Linear' AND inActiveState='0')")
    MediaEntity getLastMedia();

    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber=(SELECT Min(channelNumber) from MediaEntity WHERE packageType!= 'Linear' AND inActiveState='0')")
    MediaEntity getFirstMedia();

    /**
     * The language and active filters are applied in both the subquery and the outer query, so the
     * returned row itself meets them.
     */
    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber=(SELECT Min(channelNumber) from MediaEntity WHERE packageType!= 'Linear' AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL) AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL")
    MediaEntity getFirstMediaOnLanguageFilter();

    @Query("SELECT  * FROM MediaEntity WHERE packageType!= 'Linear' AND channelNumber=(SELECT Max(channelNumber) from MediaEntity WHERE packageType!= 'Linear' AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL) AND inActiveState='0' AND mediaAIdInLanguage IS NOT NULL")
    MediaEntity getLastMediaOnLanguageFilter();

    @Query("SELECT MediaEntity.mediaAIdInLanguage FROM MediaEntity WHERE packageId=:mediaId")
    int getLanguageIdByMediaId(int mediaId);

    @Query("SELECT * FROM MediaEntity WHERE packageId=:mediaId")
    MediaEntity getMediaById(int mediaId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMedia(MediaEntity MediaEntity);

    @Query("UPDATE OR REPLACE MediaEntity SET currentWatchedStatus=:status WHERE packageId = :packageId AND inActiveState='0'")
    void updateMediaByMediaId(int packageId, int status);

    /**
     * isFavorite is a separate flag from currentWatchedStatus; getFavouriteMediaEntityBySearchText
     * reads this one.
     */
    @Query("UPDATE OR REPLACE MediaEntity SET isFavorite=:status WHERE packageId = :packageId AND inActiveState='0'")
    void updateFavorite(int packageId, int status);

    /**
     * Removes every media row but leaves the genre and language link rows, which are cleared per
     * media by the remove methods below.
     */
    @Query("DELETE FROM MediaEntity")
    void resetAllMedia();

    @Delete
    void deleteMedia(MediaEntity MediaEntity);

    /**
     * Physically removes the rows that the other queries hide through inActiveState '1'.
     */
    @Query("DELETE FROM MediaEntity WHERE inActiveState='1'")
    void deleteAllInActive();

    /**
     * Clears the flag set by setMediaFavouriteStatus and updateMediaByMediaId, but only on active
     * non-Linear rows.
     */
    @Query("UPDATE OR REPLACE MediaEntity SET currentWatchedStatus=0 WHERE currentWatchedStatus='1' AND inActiveState='0' AND packageType!= 'Linear'")
    void resetAllMediaPlayStatus();

 /**
  * Returns the newest createdDate among active rows; MAX over no rows yields SQL NULL rather than
  * an empty result.
  */
 @Query("SELECT MAX(createdDate) FROM MediaEntity WHERE inActiveState='0'")
       long getLastUpdatedTimeStamp();

    /**
     * Despite the name, this is an insert with REPLACE, so rows not yet stored are added and
     * existing ones are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateMedias(List<MediaEntity> MediaEntities);

    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity on MediaAndGenreRelationEntity.mediaAid=MediaEntity.packageId JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaAndLanguageRelationEntity.languageId =:languageId AND inActiveState='0'")
    List<MediaEntity> getAllMediaIdOnLanguageSelect(int languageId);

    /**
     * Deletes link rows only; the MediaEntity row stays.
     */
    @Query("DELETE FROM MediaAndGenreRelationEntity WHERE mediaAid =:mediaAid")
    void removeMediaAndGenreRelationEntity(int mediaAid);

    @Query("DELETE FROM MediaAndLanguageRelationEntity WHERE mediaId =:mediaId")
    void removeMediaAndLanguageRelationEntity(int mediaId);

    /**
     * languageId values come back as strings, and DISTINCT drops repeated links to the same
     * language.
     */
    @Query("SELECT DISTINCT languageId FROM MediaAndLanguageRelationEntity WHERE mediaId=:mediaId")
    List<String> getAllLanguagesOfMedia(long mediaId);

    @Query("SELECT DISTINCT genreId FROM MediaAndGenreRelationEntity WHERE mediaAid=:mediaId")
    List<String> getAllGenreOfMedia(long mediaId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addMediaAndLanguageRelationEntity(MediaAndLanguageRelationEntity MediaAndLanguageRelationEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addMediaAndGenreRelationEntity(MediaAndGenreRelationEntity MediaAndLanguageRelationEntity);

    @Query("SELECT * FROM MediaEntity WHERE inActiveState='0' AND isFavorite=1 AND packageName LIKE '%' || :searchText || '%'")
    List<MediaEntity> getFavouriteMediaEntityBySearchText(String searchText);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addAllMediaUrl(List<MediaUrlEntity> value);

    /**
     * Inner joins to both link tables, so only media with at least one genre link and one language
     * link appear.
     */
    @Query("SELECT DISTINCT MediaEntity.* FROM MediaEntity INNER JOIN MediaAndGenreRelationEntity ON MediaEntity.packageId=MediaAndGenreRelationEntity.mediaAid JOIN MediaAndLanguageRelationEntity ON MediaEntity.packageId=MediaAndLanguageRelationEntity.mediaId WHERE MediaEntity.relatedCategoryId = :relatedCategoryId AND inActiveState='0' AND packageType!= 'Linear' ORDER BY channelNumber DESC")
    List<MediaEntity> getAllRelatedMediasByMediaId(int relatedCategoryId);

    @Query("select * from MediaUrlEntity")
    List<MediaUrlEntity> getAllMediaUrl();

    /**
     * Returns the parentId; 0 marks a top-level media, matching the parentId '0' filter in the
     * favourite queries.
     */
    @Query("select parentId from MediaEntity where packageId=:mediaId")
    int checkIsParentMedia(int mediaId);

    @Query("SELECT * FROM MediaEntity where inActiveState='0' and parentId=:mediaId")
    List<MediaEntity> getAllSeasonsByMediaIdWithLanguage(int mediaId);

    /**
     * Runs the same statement as resetAllMedia.
     */
    @Query("DELETE FROM MediaEntity")
    void deleteAll();
}
