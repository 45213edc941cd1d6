/*
 * Implements the Room database for these fourteen SQLite tables: it creates, drops, checks and
 * clears them, and hands out one shared DAO object per getter. createOpenHelper plugs a
 * RoomOpenHelper delegate into the SupportSQLiteOpenHelper built from the configuration. The
 * delegate builds the schema on first creation and checks each table's shape against the expected
 * columns and indices. On every open it records the database and starts invalidation tracking
 * before any user callback runs. The same table list appears in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, so a schema change must touch
 * all five to keep them in step. The DAO getters create each DAO lazily, at most once per database
 * object.
 */
package net.talnera.android.dft_module.persistence.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import net.talnera.android.dft_module.persistence.dao.BannerDetailsDao;
import net.talnera.android.dft_module.persistence.dao.BannerDetailsDao_Impl;
import net.talnera.android.dft_module.persistence.dao.CategoryEntityDao;
import net.talnera.android.dft_module.persistence.dao.CategoryEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.ErrorReportEntityDao;
import net.talnera.android.dft_module.persistence.dao.ErrorReportEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.FaqEntityDao;
import net.talnera.android.dft_module.persistence.dao.FaqEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.GenreEntityDao;
import net.talnera.android.dft_module.persistence.dao.GenreEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.LanguageEntityDao;
import net.talnera.android.dft_module.persistence.dao.LanguageEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.LauncherDetailsEntityDao;
import net.talnera.android.dft_module.persistence.dao.LauncherDetailsEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.MediaEntityDao;
import net.talnera.android.dft_module.persistence.dao.MediaEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.PackageEntityDao;
import net.talnera.android.dft_module.persistence.dao.PackageEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.SubscriberPlanEntityDao;
import net.talnera.android.dft_module.persistence.dao.SubscriberPlanEntityDao_Impl;
import net.talnera.android.dft_module.persistence.dao.UserEntityDao;
import net.talnera.android.dft_module.persistence.dao.UserEntityDao_Impl;

/**
 * Concrete AppDatabase whose schema text, expected TableInfo and table lists must all describe the
 * same fourteen tables. If a column is added in createAllTables but not in validateMigration, a
 * migrated database fails the check even though its SQL is correct. A table left out of
 * createInvalidationTracker or clearAllTables is simply not observed or not emptied.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of these eleven volatile fields caches the DAO built by one getter below. It stays null
   * until that getter is first called. volatile makes a fully built DAO written inside the lock
   * visible to threads that read the field without locking on the fast path.
   */
  private volatile UserEntityDao _userEntityDao;

  private volatile CategoryEntityDao _categoryEntityDao;

  /**
   * Filled by getSubCategoryEntityDao, not by a getter named after GenreEntity, so look for that
   * name when tracing uses of this DAO.
   */
  private volatile GenreEntityDao _genreEntityDao;

  private volatile LanguageEntityDao _languageEntityDao;

  private volatile MediaEntityDao _mediaEntityDao;

  private volatile ErrorReportEntityDao _errorReportEntityDao;

  private volatile PackageEntityDao _packageEntityDao;

  private volatile BannerDetailsDao _bannerDetailsDao;

  private volatile LauncherDetailsEntityDao _launcherDetailsEntityDao;

  private volatile FaqEntityDao _faqEntityDao;

  private volatile SubscriberPlanEntityDao _subscriberPlanEntityDao;

  /**
   * Builds the helper but does not open the database. The delegate callbacks below run only when
   * something first asks the helper for a readable or writable database, which is when SQLite
   * decides between create, upgrade and plain open. With the framework factory, a null
   * configuration.name gives an in-memory database that disappears when closed.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 6. A database file at a lower version goes
    // through the migrations in the configuration, or through dropAllTables then createAllTables
    // if Room is set to fall back destructively. RoomOpenHelper compares the hash stored in
    // room_master_table with the strings passed after this delegate, so the first of them must
    // stay identical to the value inserted at the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the database file is new, or after dropAllTables during a destructive
      // rebuild. Each table is followed at once by its indices, and room_master_table is written
      // last so the stored hash matches the schema just built.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table here follows one pattern. localId is an AUTOINCREMENT primary key, so SQLite
        // never reuses a localId, even after rows are deleted. id is a separate NOT NULL integer
        // that the row's own unique index keys on, and activeStatus is a NOT NULL integer. Java
        // primitive fields map to NOT NULL columns, which is why updatedTimestamp is NOT NULL
        // while the TEXT columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`packId` TEXT, `drmAccountId` TEXT, `userName` TEXT, `firstName` TEXT, `emailId` TEXT, `mobileNumber` TEXT, `imageUrl` TEXT, `billBuildingName` TEXT, `billStreetName` TEXT, `billCountry` TEXT, `billState` TEXT, `billDistrict` TEXT, `billLocality` TEXT, `billPinCode` TEXT, `userSpecificLang` TEXT, `updatedTimestamp` INTEGER NOT NULL, `subscriberId` TEXT, `itpcId` TEXT, `uuid` TEXT, `packName` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        // Makes id unique across UserEntity rows. Inserting a second row with id 7 when one
        // already has id 7 violates this index; whether that aborts, replaces or is ignored
        // depends on the conflict clause of the insert that hits it. The plain CREATE without IF
        // NOT EXISTS runs only where the table was just created.
        _db.execSQL("CREATE UNIQUE INDEX `index_UserEntity_id` ON `UserEntity` (`id`)");
        // Same column pattern as UserEntity, plus sortOrder and lastUpdatedTime, both stored as
        // NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`categoryText` TEXT, `sortOrder` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_CategoryEntity_id` ON `CategoryEntity` (`id`)");
        // categoryId is a plain NOT NULL integer with no foreign key, so SQLite does not check
        // that it matches any CategoryEntity row. Keeping the two tables consistent is left to the
        // code that writes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GenreEntity` (`categoryId` INTEGER NOT NULL, `genreText` TEXT, `sortOrder` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_GenreEntity_id` ON `GenreEntity` (`id`)");
        // Non-unique index so lookups of genres by categoryId avoid a full scan; many genres may
        // share one categoryId. Its name must match the TableInfo.Index added for GenreEntity in
        // validateMigration.
        _db.execSQL("CREATE  INDEX `index_GenreEntity_categoryId` ON `GenreEntity` (`categoryId`)");
        // isSelected is stored as a NOT NULL INTEGER next to sortOrder and lastUpdatedTime. Only
        // abbreviation, language and thumbnailUrl accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageEntity` (`abbreviation` TEXT, `language` TEXT, `thumbnailUrl` TEXT, `sortOrder` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_LanguageEntity_id` ON `LanguageEntity` (`id`)");
        // The widest table, with 35 columns, which must match the 35 entries put into the
        // MediaEntity map in validateMigration. genreList and languageList are single TEXT
        // columns. The media-to-genre and media-to-language pairs are also stored as rows in the
        // two relation tables created next. The six upper-case columns at the end are nullable
        // TEXT, and their upper-case names are the exact column names that the expected TableInfo
        // uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`title` TEXT, `description` TEXT, `year` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `genreList` TEXT, `languageList` TEXT, `watchedDuration` INTEGER NOT NULL, `mediaUrl` TEXT, `thumbnailUrl` TEXT, `posterUrl` TEXT, `drmStatus` INTEGER NOT NULL, `watermarkStatus` INTEGER NOT NULL, `channelNumber` INTEGER NOT NULL, `isFavourites` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `parentMedia` INTEGER NOT NULL, `catchupDate` TEXT, `time` TEXT, `playStatus` INTEGER NOT NULL, `payPerViewStatus` INTEGER NOT NULL, `tokenStatus` INTEGER NOT NULL, `streamName` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL, `ACTOR` TEXT, `ACTRESS` TEXT, `DIRECTOR` TEXT, `PRODUCER` TEXT, `SCRIPTWRITER` TEXT, `MUSIC_DIRECTOR` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_MediaEntity_id` ON `MediaEntity` (`id`)");
        // Unlike the other tables, neither relation table gets a unique index on id, so several
        // rows may share an id value. The only indices are the plain ones on mediaId and
        // languageId, which speed up lookups from either side of a pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaAndLanguageRelationEntity` (`mediaId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_MediaAndLanguageRelationEntity_languageId` ON `MediaAndLanguageRelationEntity` (`languageId`)");
        _db.execSQL("CREATE  INDEX `index_MediaAndLanguageRelationEntity_mediaId` ON `MediaAndLanguageRelationEntity` (`mediaId`)");
        // Each row carries categoryId as well as mediaId and genreId, and every one of the three
        // has its own non-unique index. As in the other tables, no foreign keys tie these ids to
        // MediaEntity, GenreEntity or CategoryEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaAndGenreRelationEntity` (`mediaId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `genreId` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_MediaAndGenreRelationEntity_categoryId` ON `MediaAndGenreRelationEntity` (`categoryId`)");
        _db.execSQL("CREATE  INDEX `index_MediaAndGenreRelationEntity_mediaId` ON `MediaAndGenreRelationEntity` (`mediaId`)");
        _db.execSQL("CREATE  INDEX `index_MediaAndGenreRelationEntity_genreId` ON `MediaAndGenreRelationEntity` (`genreId`)");
        // userId is a NOT NULL integer and the three descriptive columns are nullable TEXT. The
        // table also gets the usual unique index on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorReportEntity` (`userId` INTEGER NOT NULL, `deviceId` TEXT, `errorMessage` TEXT, `screenName` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_ErrorReportEntity_id` ON `ErrorReportEntity` (`id`)");
        // price, screen counts, validity, discount and discountType are stored as TEXT, so SQL
        // comparisons or sorting on them follow text rules. For example, '100' sorts before '20'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PackageEntity` (`packName` TEXT, `price` TEXT, `primaryScreenCount` TEXT, `secondaryScreenCount` TEXT, `validity` TEXT, `discount` TEXT, `discountType` TEXT, `lastUpdatedTime` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_PackageEntity_id` ON `PackageEntity` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerDetailsEntity` (`bannerName` TEXT, `imageUrl` TEXT, `userId` INTEGER NOT NULL, `lastUpdatedTime` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_BannerDetailsEntity_id` ON `BannerDetailsEntity` (`id`)");
        // latitude and longitude are REAL NOT NULL, the only floating-point columns in the schema.
        // launcherUploaded is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LauncherDetailsEntity` (`launcherUploaded` INTEGER NOT NULL, `logoUrl` TEXT, `adUrl` TEXT, `aboutUs` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `termsofuse` TEXT, `privacypolicy` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_LauncherDetailsEntity_id` ON `LauncherDetailsEntity` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntity` (`question` TEXT, `answer` TEXT, `lastUpdatedTime` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_FaqEntity_id` ON `FaqEntity` (`id`)");
        // Plan dates are stored as TEXT, while status and lastUpdatedTime are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriberPlanEntity` (`packName` TEXT, `price` TEXT, `validity` TEXT, `packStartDate` TEXT, `packEndDate` TEXT, `packageType` TEXT, `status` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_SubscriberPlanEntity_id` ON `SubscriberPlanEntity` (`id`)");
        // In this table categoryId is nullable TEXT, not an integer as in GenreEntity, MediaEntity
        // and MediaAndGenreRelationEntity. Joining on it compares text with integers under
        // SQLite's affinity rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaUrlEntity` (`categoryId` TEXT, `mediaUrl` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `activeStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_MediaUrlEntity_id` ON `MediaUrlEntity` (`id`)");
        // Room's bookkeeping table, holding the schema hash it checks on later opens.
        // dropAllTables does not list it, so it survives a destructive rebuild and is rewritten by
        // the insert below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed key with INSERT OR REPLACE, so rerunning this after a rebuild overwrites
        // the single row instead of adding a second one. The quoted string must equal the first
        // hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4acf0dc5bdca704146b3d35811de62f2\")");
      }

      // Drops the same fourteen tables that createAllTables builds. Their indices go with them
      // under SQLite rules. IF EXISTS lets this run against a partly built or older database
      // without failing on a missing table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GenreEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaAndLanguageRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaAndGenreRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ErrorReportEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PackageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerDetailsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LauncherDetailsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriberPlanEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaUrlEntity`");
      }

      // Runs after createAllTables on a new database and forwards the event to every callback
      // registered on the database builder, in registration order. The null check covers a
      // database built with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle first means the RoomDatabase base sees an open database before the
        // tracker and user callbacks touch it.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so writes made
        // inside a callback's onOpen are already observed.
        internalInitInvalidationTracker(_db);
        // User callbacks see the database only after tracking is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of every table and compares it with what SQLite actually
      // holds, using the check RoomOpenHelper makes after migrations. Tables are checked in a
      // fixed order and the first mismatch throws, so one bad table hides any later ones until it
      // is corrected.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 23 here. Each Column takes a name, a type, a
        // NOT NULL flag and a primary-key position, and both NOT NULL flags and types must agree
        // with the CREATE statement for the table to compare equal.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(23);
        _columnsUserEntity.put("packId", new TableInfo.Column("packId", "TEXT", false, 0));
        _columnsUserEntity.put("drmAccountId", new TableInfo.Column("drmAccountId", "TEXT", false, 0));
        _columnsUserEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUserEntity.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0));
        _columnsUserEntity.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsUserEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsUserEntity.put("billBuildingName", new TableInfo.Column("billBuildingName", "TEXT", false, 0));
        _columnsUserEntity.put("billStreetName", new TableInfo.Column("billStreetName", "TEXT", false, 0));
        _columnsUserEntity.put("billCountry", new TableInfo.Column("billCountry", "TEXT", false, 0));
        _columnsUserEntity.put("billState", new TableInfo.Column("billState", "TEXT", false, 0));
        _columnsUserEntity.put("billDistrict", new TableInfo.Column("billDistrict", "TEXT", false, 0));
        _columnsUserEntity.put("billLocality", new TableInfo.Column("billLocality", "TEXT", false, 0));
        _columnsUserEntity.put("billPinCode", new TableInfo.Column("billPinCode", "TEXT", false, 0));
        _columnsUserEntity.put("userSpecificLang", new TableInfo.Column("userSpecificLang", "TEXT", false, 0));
        // The one NOT NULL data column in UserEntity besides id and activeStatus. A migration that
        // adds it without NOT NULL fails the check below.
        _columnsUserEntity.put("updatedTimestamp", new TableInfo.Column("updatedTimestamp", "INTEGER", true, 0));
        _columnsUserEntity.put("subscriberId", new TableInfo.Column("subscriberId", "TEXT", false, 0));
        _columnsUserEntity.put("itpcId", new TableInfo.Column("itpcId", "TEXT", false, 0));
        _columnsUserEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsUserEntity.put("packName", new TableInfo.Column("packName", "TEXT", false, 0));
        // Position 1 marks localId as the first and only primary-key column. Every other column
        // uses 0, meaning it is not part of the key.
        _columnsUserEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsUserEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        // No table declares foreign keys, so every foreign-key set in this method is empty.
        // TableInfo.read must also find none for equality to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(1);
        // Index equality covers the name, the unique flag and the column list. A migration that
        // creates this index under another name, or without UNIQUE, fails the check.
        _indicesUserEntity.add(new TableInfo.Index("index_UserEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        // Reads the live columns, foreign keys and indices of the table from SQLite, so the
        // comparison reflects what the migration actually produced.
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // A mismatch throws IllegalStateException with both descriptions, which leaves the
        // database unusable and surfaces the exact difference. For example, a 5-to-6 migration
        // that forgets the ACTOR column would list MediaEntity with 34 columns under Found.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(net.talnera.android.dft_module.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // CategoryEntity expects six columns, with sortOrder and lastUpdatedTime both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryEntity.put("categoryText", new TableInfo.Column("categoryText", "TEXT", false, 0));
        _columnsCategoryEntity.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsCategoryEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsCategoryEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsCategoryEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(1);
        _indicesCategoryEntity.add(new TableInfo.Index("index_CategoryEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        final TableInfo _existingCategoryEntity = TableInfo.read(_db, "CategoryEntity");
        if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryEntity(net.talnera.android.dft_module.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        // Same steps for GenreEntity, whose expected set holds two indices.
        final HashMap<String, TableInfo.Column> _columnsGenreEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsGenreEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsGenreEntity.put("genreText", new TableInfo.Column("genreText", "TEXT", false, 0));
        _columnsGenreEntity.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsGenreEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsGenreEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsGenreEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsGenreEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenreEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenreEntity = new HashSet<TableInfo.Index>(2);
        _indicesGenreEntity.add(new TableInfo.Index("index_GenreEntity_id", true, Arrays.asList("id")));
        // The second GenreEntity index is non-unique, matching the plain CREATE INDEX on
        // categoryId.
        _indicesGenreEntity.add(new TableInfo.Index("index_GenreEntity_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoGenreEntity = new TableInfo("GenreEntity", _columnsGenreEntity, _foreignKeysGenreEntity, _indicesGenreEntity);
        final TableInfo _existingGenreEntity = TableInfo.read(_db, "GenreEntity");
        if (! _infoGenreEntity.equals(_existingGenreEntity)) {
          throw new IllegalStateException("Migration didn't properly handle GenreEntity(net.talnera.android.dft_module.entities.GenreEntity).\n"
                  + " Expected:\n" + _infoGenreEntity + "\n"
                  + " Found:\n" + _existingGenreEntity);
        }
        // LanguageEntity expects nine columns, with isSelected as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLanguageEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsLanguageEntity.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0));
        _columnsLanguageEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsLanguageEntity.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0));
        _columnsLanguageEntity.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsLanguageEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsLanguageEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsLanguageEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsLanguageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsLanguageEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageEntity = new HashSet<TableInfo.Index>(1);
        _indicesLanguageEntity.add(new TableInfo.Index("index_LanguageEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoLanguageEntity = new TableInfo("LanguageEntity", _columnsLanguageEntity, _foreignKeysLanguageEntity, _indicesLanguageEntity);
        final TableInfo _existingLanguageEntity = TableInfo.read(_db, "LanguageEntity");
        if (! _infoLanguageEntity.equals(_existingLanguageEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LanguageEntity(net.talnera.android.dft_module.entities.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguageEntity + "\n"
                  + " Found:\n" + _existingLanguageEntity);
        }
        // Capacity 35 matches the MediaEntity column count.
        final HashMap<String, TableInfo.Column> _columnsMediaEntity = new HashMap<String, TableInfo.Column>(35);
        _columnsMediaEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMediaEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMediaEntity.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsMediaEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMediaEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsMediaEntity.put("genreList", new TableInfo.Column("genreList", "TEXT", false, 0));
        _columnsMediaEntity.put("languageList", new TableInfo.Column("languageList", "TEXT", false, 0));
        _columnsMediaEntity.put("watchedDuration", new TableInfo.Column("watchedDuration", "INTEGER", true, 0));
        _columnsMediaEntity.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0));
        _columnsMediaEntity.put("drmStatus", new TableInfo.Column("drmStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("watermarkStatus", new TableInfo.Column("watermarkStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("channelNumber", new TableInfo.Column("channelNumber", "INTEGER", true, 0));
        _columnsMediaEntity.put("isFavourites", new TableInfo.Column("isFavourites", "INTEGER", true, 0));
        _columnsMediaEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsMediaEntity.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsMediaEntity.put("season", new TableInfo.Column("season", "INTEGER", true, 0));
        _columnsMediaEntity.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0));
        _columnsMediaEntity.put("parentMedia", new TableInfo.Column("parentMedia", "INTEGER", true, 0));
        _columnsMediaEntity.put("catchupDate", new TableInfo.Column("catchupDate", "TEXT", false, 0));
        _columnsMediaEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsMediaEntity.put("playStatus", new TableInfo.Column("playStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("payPerViewStatus", new TableInfo.Column("payPerViewStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("tokenStatus", new TableInfo.Column("tokenStatus", "INTEGER", true, 0));
        _columnsMediaEntity.put("streamName", new TableInfo.Column("streamName", "TEXT", false, 0));
        _columnsMediaEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsMediaEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsMediaEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        // The expected names keep their upper case here, exactly as in the CREATE statement.
        _columnsMediaEntity.put("ACTOR", new TableInfo.Column("ACTOR", "TEXT", false, 0));
        _columnsMediaEntity.put("ACTRESS", new TableInfo.Column("ACTRESS", "TEXT", false, 0));
        _columnsMediaEntity.put("DIRECTOR", new TableInfo.Column("DIRECTOR", "TEXT", false, 0));
        _columnsMediaEntity.put("PRODUCER", new TableInfo.Column("PRODUCER", "TEXT", false, 0));
        _columnsMediaEntity.put("SCRIPTWRITER", new TableInfo.Column("SCRIPTWRITER", "TEXT", false, 0));
        _columnsMediaEntity.put("MUSIC_DIRECTOR", new TableInfo.Column("MUSIC_DIRECTOR", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEntity = new HashSet<TableInfo.Index>(1);
        _indicesMediaEntity.add(new TableInfo.Index("index_MediaEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoMediaEntity = new TableInfo("MediaEntity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity);
        final TableInfo _existingMediaEntity = TableInfo.read(_db, "MediaEntity");
        if (! _infoMediaEntity.equals(_existingMediaEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MediaEntity(net.talnera.android.dft_module.entities.MediaEntity).\n"
                  + " Expected:\n" + _infoMediaEntity + "\n"
                  + " Found:\n" + _existingMediaEntity);
        }
        // The relation tables expect no unique index on id. A migration that added one would make
        // the index sets differ and fail the check.
        final HashMap<String, TableInfo.Column> _columnsMediaAndLanguageRelationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaAndLanguageRelationEntity.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0));
        _columnsMediaAndLanguageRelationEntity.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0));
        _columnsMediaAndLanguageRelationEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsMediaAndLanguageRelationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsMediaAndLanguageRelationEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaAndLanguageRelationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaAndLanguageRelationEntity = new HashSet<TableInfo.Index>(2);
        // Both relation indices are expected as non-unique, one per id column.
        _indicesMediaAndLanguageRelationEntity.add(new TableInfo.Index("index_MediaAndLanguageRelationEntity_languageId", false, Arrays.asList("languageId")));
        _indicesMediaAndLanguageRelationEntity.add(new TableInfo.Index("index_MediaAndLanguageRelationEntity_mediaId", false, Arrays.asList("mediaId")));
        final TableInfo _infoMediaAndLanguageRelationEntity = new TableInfo("MediaAndLanguageRelationEntity", _columnsMediaAndLanguageRelationEntity, _foreignKeysMediaAndLanguageRelationEntity, _indicesMediaAndLanguageRelationEntity);
        final TableInfo _existingMediaAndLanguageRelationEntity = TableInfo.read(_db, "MediaAndLanguageRelationEntity");
        if (! _infoMediaAndLanguageRelationEntity.equals(_existingMediaAndLanguageRelationEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MediaAndLanguageRelationEntity(net.talnera.android.dft_module.entities.MediaAndLanguageRelationEntity).\n"
                  + " Expected:\n" + _infoMediaAndLanguageRelationEntity + "\n"
                  + " Found:\n" + _existingMediaAndLanguageRelationEntity);
        }
        // MediaAndGenreRelationEntity expects three non-unique indices: categoryId, mediaId and
        // genreId.
        final HashMap<String, TableInfo.Column> _columnsMediaAndGenreRelationEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMediaAndGenreRelationEntity.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0));
        _columnsMediaAndGenreRelationEntity.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsMediaAndGenreRelationEntity.put("genreId", new TableInfo.Column("genreId", "INTEGER", true, 0));
        _columnsMediaAndGenreRelationEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsMediaAndGenreRelationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsMediaAndGenreRelationEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaAndGenreRelationEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 matches the three indices added below.
        final HashSet<TableInfo.Index> _indicesMediaAndGenreRelationEntity = new HashSet<TableInfo.Index>(3);
        _indicesMediaAndGenreRelationEntity.add(new TableInfo.Index("index_MediaAndGenreRelationEntity_categoryId", false, Arrays.asList("categoryId")));
        _indicesMediaAndGenreRelationEntity.add(new TableInfo.Index("index_MediaAndGenreRelationEntity_mediaId", false, Arrays.asList("mediaId")));
        _indicesMediaAndGenreRelationEntity.add(new TableInfo.Index("index_MediaAndGenreRelationEntity_genreId", false, Arrays.asList("genreId")));
        final TableInfo _infoMediaAndGenreRelationEntity = new TableInfo("MediaAndGenreRelationEntity", _columnsMediaAndGenreRelationEntity, _foreignKeysMediaAndGenreRelationEntity, _indicesMediaAndGenreRelationEntity);
        final TableInfo _existingMediaAndGenreRelationEntity = TableInfo.read(_db, "MediaAndGenreRelationEntity");
        if (! _infoMediaAndGenreRelationEntity.equals(_existingMediaAndGenreRelationEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MediaAndGenreRelationEntity(net.talnera.android.dft_module.entities.MediaAndGenreRelationEntity).\n"
                  + " Expected:\n" + _infoMediaAndGenreRelationEntity + "\n"
                  + " Found:\n" + _existingMediaAndGenreRelationEntity);
        }
        // ErrorReportEntity expects seven columns and a unique id index.
        final HashMap<String, TableInfo.Column> _columnsErrorReportEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsErrorReportEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsErrorReportEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0));
        _columnsErrorReportEntity.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0));
        _columnsErrorReportEntity.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0));
        _columnsErrorReportEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsErrorReportEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsErrorReportEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorReportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorReportEntity = new HashSet<TableInfo.Index>(1);
        _indicesErrorReportEntity.add(new TableInfo.Index("index_ErrorReportEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoErrorReportEntity = new TableInfo("ErrorReportEntity", _columnsErrorReportEntity, _foreignKeysErrorReportEntity, _indicesErrorReportEntity);
        final TableInfo _existingErrorReportEntity = TableInfo.read(_db, "ErrorReportEntity");
        if (! _infoErrorReportEntity.equals(_existingErrorReportEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ErrorReportEntity(net.talnera.android.dft_module.entities.ErrorReportEntity).\n"
                  + " Expected:\n" + _infoErrorReportEntity + "\n"
                  + " Found:\n" + _existingErrorReportEntity);
        }
        // PackageEntity expects its price and screen-count columns as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPackageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsPackageEntity.put("packName", new TableInfo.Column("packName", "TEXT", false, 0));
        _columnsPackageEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPackageEntity.put("primaryScreenCount", new TableInfo.Column("primaryScreenCount", "TEXT", false, 0));
        _columnsPackageEntity.put("secondaryScreenCount", new TableInfo.Column("secondaryScreenCount", "TEXT", false, 0));
        _columnsPackageEntity.put("validity", new TableInfo.Column("validity", "TEXT", false, 0));
        _columnsPackageEntity.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
        _columnsPackageEntity.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0));
        _columnsPackageEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsPackageEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsPackageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsPackageEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageEntity = new HashSet<TableInfo.Index>(1);
        _indicesPackageEntity.add(new TableInfo.Index("index_PackageEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoPackageEntity = new TableInfo("PackageEntity", _columnsPackageEntity, _foreignKeysPackageEntity, _indicesPackageEntity);
        final TableInfo _existingPackageEntity = TableInfo.read(_db, "PackageEntity");
        if (! _infoPackageEntity.equals(_existingPackageEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PackageEntity(net.talnera.android.dft_module.entities.PackageEntity).\n"
                  + " Expected:\n" + _infoPackageEntity + "\n"
                  + " Found:\n" + _existingPackageEntity);
        }
        // BannerDetailsEntity expects seven columns.
        final HashMap<String, TableInfo.Column> _columnsBannerDetailsEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBannerDetailsEntity.put("bannerName", new TableInfo.Column("bannerName", "TEXT", false, 0));
        _columnsBannerDetailsEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsBannerDetailsEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        // Expected as nullable TEXT, unlike the INTEGER lastUpdatedTime in most other tables.
        _columnsBannerDetailsEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "TEXT", false, 0));
        _columnsBannerDetailsEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsBannerDetailsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsBannerDetailsEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerDetailsEntity = new HashSet<TableInfo.Index>(1);
        _indicesBannerDetailsEntity.add(new TableInfo.Index("index_BannerDetailsEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoBannerDetailsEntity = new TableInfo("BannerDetailsEntity", _columnsBannerDetailsEntity, _foreignKeysBannerDetailsEntity, _indicesBannerDetailsEntity);
        final TableInfo _existingBannerDetailsEntity = TableInfo.read(_db, "BannerDetailsEntity");
        if (! _infoBannerDetailsEntity.equals(_existingBannerDetailsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BannerDetailsEntity(net.talnera.android.dft_module.entities.BannerDetailsEntity).\n"
                  + " Expected:\n" + _infoBannerDetailsEntity + "\n"
                  + " Found:\n" + _existingBannerDetailsEntity);
        }
        // LauncherDetailsEntity expects eleven columns.
        final HashMap<String, TableInfo.Column> _columnsLauncherDetailsEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsLauncherDetailsEntity.put("launcherUploaded", new TableInfo.Column("launcherUploaded", "INTEGER", true, 0));
        _columnsLauncherDetailsEntity.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0));
        _columnsLauncherDetailsEntity.put("adUrl", new TableInfo.Column("adUrl", "TEXT", false, 0));
        _columnsLauncherDetailsEntity.put("aboutUs", new TableInfo.Column("aboutUs", "TEXT", false, 0));
        // REAL with NOT NULL, matching the latitude and longitude declarations in createAllTables.
        _columnsLauncherDetailsEntity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsLauncherDetailsEntity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsLauncherDetailsEntity.put("termsofuse", new TableInfo.Column("termsofuse", "TEXT", false, 0));
        _columnsLauncherDetailsEntity.put("privacypolicy", new TableInfo.Column("privacypolicy", "TEXT", false, 0));
        _columnsLauncherDetailsEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsLauncherDetailsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsLauncherDetailsEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLauncherDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLauncherDetailsEntity = new HashSet<TableInfo.Index>(1);
        _indicesLauncherDetailsEntity.add(new TableInfo.Index("index_LauncherDetailsEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoLauncherDetailsEntity = new TableInfo("LauncherDetailsEntity", _columnsLauncherDetailsEntity, _foreignKeysLauncherDetailsEntity, _indicesLauncherDetailsEntity);
        final TableInfo _existingLauncherDetailsEntity = TableInfo.read(_db, "LauncherDetailsEntity");
        if (! _infoLauncherDetailsEntity.equals(_existingLauncherDetailsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LauncherDetailsEntity(net.talnera.android.dft_module.entities.LauncherDetailsEntity).\n"
                  + " Expected:\n" + _infoLauncherDetailsEntity + "\n"
                  + " Found:\n" + _existingLauncherDetailsEntity);
        }
        // FaqEntity expects six columns, with lastUpdatedTime as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFaqEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsFaqEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        _columnsFaqEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsFaqEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "TEXT", false, 0));
        _columnsFaqEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsFaqEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsFaqEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqEntity = new HashSet<TableInfo.Index>(1);
        _indicesFaqEntity.add(new TableInfo.Index("index_FaqEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoFaqEntity = new TableInfo("FaqEntity", _columnsFaqEntity, _foreignKeysFaqEntity, _indicesFaqEntity);
        final TableInfo _existingFaqEntity = TableInfo.read(_db, "FaqEntity");
        if (! _infoFaqEntity.equals(_existingFaqEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FaqEntity(net.talnera.android.dft_module.entities.FaqEntity).\n"
                  + " Expected:\n" + _infoFaqEntity + "\n"
                  + " Found:\n" + _existingFaqEntity);
        }
        // SubscriberPlanEntity expects eleven columns, with status and lastUpdatedTime NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSubscriberPlanEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsSubscriberPlanEntity.put("packName", new TableInfo.Column("packName", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("validity", new TableInfo.Column("validity", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("packStartDate", new TableInfo.Column("packStartDate", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("packEndDate", new TableInfo.Column("packEndDate", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("packageType", new TableInfo.Column("packageType", "TEXT", false, 0));
        _columnsSubscriberPlanEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsSubscriberPlanEntity.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0));
        _columnsSubscriberPlanEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsSubscriberPlanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsSubscriberPlanEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriberPlanEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriberPlanEntity = new HashSet<TableInfo.Index>(1);
        _indicesSubscriberPlanEntity.add(new TableInfo.Index("index_SubscriberPlanEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoSubscriberPlanEntity = new TableInfo("SubscriberPlanEntity", _columnsSubscriberPlanEntity, _foreignKeysSubscriberPlanEntity, _indicesSubscriberPlanEntity);
        final TableInfo _existingSubscriberPlanEntity = TableInfo.read(_db, "SubscriberPlanEntity");
        if (! _infoSubscriberPlanEntity.equals(_existingSubscriberPlanEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SubscriberPlanEntity(net.talnera.android.dft_module.entities.SubscriberPlanEntity).\n"
                  + " Expected:\n" + _infoSubscriberPlanEntity + "\n"
                  + " Found:\n" + _existingSubscriberPlanEntity);
        }
        // MediaUrlEntity is the last table checked, so a mismatch in any earlier table throws
        // before this one is read.
        final HashMap<String, TableInfo.Column> _columnsMediaUrlEntity = new HashMap<String, TableInfo.Column>(5);
        // Expected as nullable TEXT, matching the CREATE statement for this table.
        _columnsMediaUrlEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsMediaUrlEntity.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0));
        _columnsMediaUrlEntity.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
        _columnsMediaUrlEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsMediaUrlEntity.put("activeStatus", new TableInfo.Column("activeStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaUrlEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaUrlEntity = new HashSet<TableInfo.Index>(1);
        _indicesMediaUrlEntity.add(new TableInfo.Index("index_MediaUrlEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoMediaUrlEntity = new TableInfo("MediaUrlEntity", _columnsMediaUrlEntity, _foreignKeysMediaUrlEntity, _indicesMediaUrlEntity);
        final TableInfo _existingMediaUrlEntity = TableInfo.read(_db, "MediaUrlEntity");
        if (! _infoMediaUrlEntity.equals(_existingMediaUrlEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MediaUrlEntity(net.talnera.android.dft_module.entities.MediaUrlEntity).\n"
                  + " Expected:\n" + _infoMediaUrlEntity + "\n"
                  + " Found:\n" + _existingMediaUrlEntity);
        }
      }
    }, "4acf0dc5bdca704146b3d35811de62f2", "311bf2824fb0e7bda21afee7f72c012e");
    // The helper configuration carries only the context, the file name and the Room callback. All
    // schema handling reaches SQLite through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder. Whichever SupportSQLiteOpenHelper it returns
    // must invoke the callback on create, upgrade and open for the delegate above to take effect.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers all fourteen tables for change notifications. A write through any DAO to a table
   * listed here invalidates queries that observe it, while a table missing from this list would
   * change without telling observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UserEntity","CategoryEntity","GenreEntity","LanguageEntity","MediaEntity","MediaAndLanguageRelationEntity","MediaAndGenreRelationEntity","ErrorReportEntity","PackageEntity","BannerDetailsEntity","LauncherDetailsEntity","FaqEntity","SubscriberPlanEntity","MediaUrlEntity");
  }

  /**
   * Empties every table in one transaction and then tries to reclaim file space. Rows go, but
   * schema and room_master_table stay, and DELETE does not reset AUTOINCREMENT counters, so a
   * table whose last localId was 40 hands out 41 for its next insert.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the database was configured to allow main-thread
    // queries, since the deletes and VACUUM can block for a long time.
    super.assertNotMainThread();
    // Fetching the writable database opens it if needed, which can run the create or upgrade path
    // above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the RoomDatabase transaction methods keeps the invalidation tracker in step,
      // so observers are notified once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `GenreEntity`");
      _db.execSQL("DELETE FROM `LanguageEntity`");
      _db.execSQL("DELETE FROM `MediaEntity`");
      _db.execSQL("DELETE FROM `MediaAndLanguageRelationEntity`");
      _db.execSQL("DELETE FROM `MediaAndGenreRelationEntity`");
      _db.execSQL("DELETE FROM `ErrorReportEntity`");
      _db.execSQL("DELETE FROM `PackageEntity`");
      _db.execSQL("DELETE FROM `BannerDetailsEntity`");
      _db.execSQL("DELETE FROM `LauncherDetailsEntity`");
      _db.execSQL("DELETE FROM `FaqEntity`");
      _db.execSQL("DELETE FROM `SubscriberPlanEntity`");
      _db.execSQL("DELETE FROM `MediaUrlEntity`");
      // Only reached if every DELETE succeeded. If any statement throws, endTransaction rolls all
      // fourteen deletes back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM rewrites it.
      // The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, the transaction is still active here and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO quickly, and the second
   * null test inside the lock stops two threads that both saw null from building two instances.
   * Every getter locks on this same database object, so first-time creation of different DAOs is
   * serialized.
   */
  @Override
  public CategoryEntityDao getCategoryEntityDao() {
    if (_categoryEntityDao != null) {
      return _categoryEntityDao;
    } else {
      synchronized(this) {
        if(_categoryEntityDao == null) {
          _categoryEntityDao = new CategoryEntityDao_Impl(this);
        }
        return _categoryEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _errorReportEntityDao. The DAO receives this database and runs its
   * queries through it.
   */
  @Override
  public ErrorReportEntityDao getErrorReportEntityDao() {
    if (_errorReportEntityDao != null) {
      return _errorReportEntityDao;
    } else {
      synchronized(this) {
        if(_errorReportEntityDao == null) {
          _errorReportEntityDao = new ErrorReportEntityDao_Impl(this);
        }
        return _errorReportEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern for the media DAO, built once and reused on every later call.
   */
  @Override
  public MediaEntityDao getMediaEntityDao() {
    if (_mediaEntityDao != null) {
      return _mediaEntityDao;
    } else {
      synchronized(this) {
        if(_mediaEntityDao == null) {
          _mediaEntityDao = new MediaEntityDao_Impl(this);
        }
        return _mediaEntityDao;
      }
    }
  }

  /**
   * Despite lacking a get prefix, this follows the same lazy pattern and fills _faqEntityDao.
   */
  @Override
  public FaqEntityDao faqEntityDao() {
    if (_faqEntityDao != null) {
      return _faqEntityDao;
    } else {
      synchronized(this) {
        if(_faqEntityDao == null) {
          _faqEntityDao = new FaqEntityDao_Impl(this);
        }
        return _faqEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _languageEntityDao on first use.
   */
  @Override
  public LanguageEntityDao getLanguageEntityDao() {
    if (_languageEntityDao != null) {
      return _languageEntityDao;
    } else {
      synchronized(this) {
        if(_languageEntityDao == null) {
          _languageEntityDao = new LanguageEntityDao_Impl(this);
        }
        return _languageEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _packageEntityDao on first use.
   */
  @Override
  public PackageEntityDao getPackageEntityDao() {
    if (_packageEntityDao != null) {
      return _packageEntityDao;
    } else {
      synchronized(this) {
        if(_packageEntityDao == null) {
          _packageEntityDao = new PackageEntityDao_Impl(this);
        }
        return _packageEntityDao;
      }
    }
  }

  /**
   * Returns a GenreEntityDao and caches it in _genreEntityDao. Callers must use this name to reach
   * the genre DAO.
   */
  @Override
  public GenreEntityDao getSubCategoryEntityDao() {
    if (_genreEntityDao != null) {
      return _genreEntityDao;
    } else {
      synchronized(this) {
        if(_genreEntityDao == null) {
          _genreEntityDao = new GenreEntityDao_Impl(this);
        }
        return _genreEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _userEntityDao. Once built, the same instance is returned for the
   * life of this database object.
   */
  @Override
  public UserEntityDao getUserEntityDao() {
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      synchronized(this) {
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _bannerDetailsDao on first use.
   */
  @Override
  public BannerDetailsDao getBannerDetailsDao() {
    if (_bannerDetailsDao != null) {
      return _bannerDetailsDao;
    } else {
      synchronized(this) {
        if(_bannerDetailsDao == null) {
          _bannerDetailsDao = new BannerDetailsDao_Impl(this);
        }
        return _bannerDetailsDao;
      }
    }
  }

  /**
   * Same lazy pattern, filling _subscriberPlanEntityDao on first use.
   */
  @Override
  public SubscriberPlanEntityDao getSubscriberPlanEntityDao() {
    if (_subscriberPlanEntityDao != null) {
      return _subscriberPlanEntityDao;
    } else {
      synchronized(this) {
        if(_subscriberPlanEntityDao == null) {
          _subscriberPlanEntityDao = new SubscriberPlanEntityDao_Impl(this);
        }
        return _subscriberPlanEntityDao;
      }
    }
  }

  /**
   * Last of the eleven getters, using the same lazy pattern for _launcherDetailsEntityDao.
   */
  @Override
  public LauncherDetailsEntityDao getLauncherDetailsEntityDao() {
    if (_launcherDetailsEntityDao != null) {
      return _launcherDetailsEntityDao;
    } else {
      synchronized(this) {
        if(_launcherDetailsEntityDao == null) {
          _launcherDetailsEntityDao = new LauncherDetailsEntityDao_Impl(this);
        }
        return _launcherDetailsEntityDao;
      }
    }
  }
}
