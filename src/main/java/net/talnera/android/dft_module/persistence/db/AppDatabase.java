package net.talnera.android.dft_module.persistence.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;
import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entities.FaqEntity;
import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.MediaAndGenreRelationEntity;
import net.talnera.android.dft_module.entities.MediaAndLanguageRelationEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.MediaUrlEntity;
import net.talnera.android.dft_module.entities.PackageEntity;
import net.talnera.android.dft_module.entities.SubscriberPlanEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.persistence.dao.BannerDetailsDao;
import net.talnera.android.dft_module.persistence.dao.CategoryEntityDao;
import net.talnera.android.dft_module.persistence.dao.ErrorReportEntityDao;
import net.talnera.android.dft_module.persistence.dao.FaqEntityDao;
import net.talnera.android.dft_module.persistence.dao.GenreEntityDao;
import net.talnera.android.dft_module.persistence.dao.LanguageEntityDao;
import net.talnera.android.dft_module.persistence.dao.LauncherDetailsEntityDao;
import net.talnera.android.dft_module.persistence.dao.MediaEntityDao;
import net.talnera.android.dft_module.persistence.dao.PackageEntityDao;
import net.talnera.android.dft_module.persistence.dao.SubscriberPlanEntityDao;
import net.talnera.android.dft_module.persistence.dao.UserEntityDao;
import net.talnera.android.mvpbasemodule.app.ApplicationBase;

/**
 * The app's Room database. Room.databaseBuilder finds the checked-in AppDatabase_Impl by name. One
 * instance serves the application; services and screens call the DAOs on the main thread. The
 * file is not the "DFT_DATA" that the splash screen deletes, so the signed-in user and the synced
 * data outlive a restart.
 */
@Database(entities = {UserEntity.class, CategoryEntity.class, GenreEntity.class, LanguageEntity.class,
        MediaEntity.class, MediaAndLanguageRelationEntity.class, MediaAndGenreRelationEntity.class,
        ErrorReportEntity.class, PackageEntity.class, BannerDetailsEntity.class,
        LauncherDetailsEntity.class, FaqEntity.class, SubscriberPlanEntity.class,
        MediaUrlEntity.class}, version = 6, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "DFT_STORE";

    private static AppDatabase appDatabase;

    private static Context appDatabaseContext;

    /**
     * Built on first use from the application context. There are no migrations, so a file of
     * another schema version is dropped and created again. A process normally holds one
     * application; a new application context (as a test host makes for each test) closes the old
     * instance and opens the file of the new one.
     */
    public static synchronized AppDatabase getAppDatabase() {
        Context context = ApplicationBase.getAppContext();
        if (appDatabase == null || appDatabaseContext != context) {
            if (appDatabase != null) {
                appDatabase.close();
            }
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            appDatabaseContext = context;
        }
        return appDatabase;
    }

    public abstract CategoryEntityDao getCategoryEntityDao();

    public abstract ErrorReportEntityDao getErrorReportEntityDao();

    public abstract MediaEntityDao getMediaEntityDao();

    public abstract FaqEntityDao faqEntityDao();

    public abstract LanguageEntityDao getLanguageEntityDao();

    public abstract PackageEntityDao getPackageEntityDao();

    public abstract GenreEntityDao getSubCategoryEntityDao();

    public abstract UserEntityDao getUserEntityDao();

    public abstract BannerDetailsDao getBannerDetailsDao();

    public abstract SubscriberPlanEntityDao getSubscriberPlanEntityDao();

    public abstract LauncherDetailsEntityDao getLauncherDetailsEntityDao();
}
