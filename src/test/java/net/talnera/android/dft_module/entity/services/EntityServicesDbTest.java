/*
 * Under Robolectric, checks what the media, language and genre services return after each test
 * inserts a few fixture rows through them. The static helpers build the rows, each with an id and
 * activeStatus 1. Results are compared as id lists in order, or as sets where order is not pinned.
 * Language selection is shared state: a test selects languages first, then reads the
 * language-filtered media queries. The last test fills every table and expects
 * AutoDataSyncManager.clearAllDataFromDb to empty each one.
 */
package net.talnera.android.dft_module.entity.services;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.PackageEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entities.base.EntityBase;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room rules the screens rest on, through the services as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class EntityServicesDbTest {

    private final MediaEntityServices media = new MediaEntityServices();
    private final LanguageEntityService languages = new LanguageEntityService();
    private final GenreEntityServices genres = new GenreEntityServices();

    @Test
    public void mediaByCategoryGenreAndSelectedLanguage() {
        languages.insertAll(asList(language(1, "English"), language(2, "Hindi")));
        genres.insertAll(asList(genre(11, "News"), genre(12, "Sports"), genre(13, "Kids")));
        // Category 1 holds 101 (channel 5, genre 11, language 1) and 102 (channel 2, genres 11 and
        // 12, language 2); 201 is in category 2.
        media.insertAll(asList(media(101, 1, 5, "11", "1"), media(102, 1, 2, "11,12", "2"),
                media(201, 2, 0, "21", "1")));

        // 102 comes before 101, matching their channel numbers 2 and 5; 201 is left out because it
        // is in category 2.
        assertEquals(asList(102, 101), ids(media.getAllMediaEntityByCategoryId(1)));
        assertEquals(asList(102, 101), ids(media.getAllMediaEntityByGenreId(1, 11)));
        // Only 102 lists genre 12, in its "11,12" string.
        assertEquals(asList(102), ids(media.getAllMediaEntityByGenreId(1, 12)));
        // Compared as sets because order is not pinned; genre 13 is also in category 1, but no
        // media lists it and it is not expected.
        assertEquals(new HashSet<>(asList(11, 12)), new HashSet<>(ids(genres.getAllGenreEntityByCategoryId(1))));
        // 102's language list "2" resolves to the name of language 2.
        assertEquals("Hindi", media.getLanguagesForMedia(102));

        // Called for its effect: afterwards exactly one language counts as selected.
        languages.getLanguageSelectedStatusById(1);
        assertEquals(1, languages.getSelectedLanguageCount());
        // With only language 1 selected, 102 (language 2) drops out and 101 remains.
        assertEquals(asList(101), ids(media.getAllMediaEntityByCategoryIdOnLanguageSelect(1)));
        assertEquals(asList(101), ids(media.getAllMediaEntityByGenreIdonLanguageSelect(1, 11)));
    }

    @Test
    public void languageSelectionAllNoneAndOne() {
        languages.insertAll(asList(language(1, "English"), language(2, "Hindi"), language(3, "Tamil")));
        // Select all and then clear all move the count from 3 to 0.
        languages.selectAllLanguagesUserSelection();
        assertEquals(3, languages.getSelectedLanguageCount());
        languages.clearAllLanguageUserSelection();
        assertEquals(0, languages.getSelectedLanguageCount());

        // The selection is set on the entities read back and written with updateLanguages, so only
        // language 2 ends up selected.
        List<LanguageEntity> list = languages.getAllLanguages();
        for (LanguageEntity language : list) {
            if (language.getId() == 2) language.setIsSelected(1);
        }
        languages.updateLanguages(list);
        assertTrue(languages.getLanguageSelectionStatus(2));
        assertFalse(languages.getLanguageSelectionStatus(1));
        assertEquals(asList(2), ids(languages.getAllSelectedLanguageList()));
    }

    @Test
    public void favouritesPlayStatusAndWatchedDuration() {
        languages.insertAll(asList(language(1, "English"), language(2, "Hindi")));
        media.insertAll(asList(media(101, 1, 1, "11", "1"), media(102, 1, 2, "11", "2"),
                media(201, 2, 0, "21", "1")));
        // 201 is also marked as a favourite, but as a category-2 row it is not expected in the
        // favourites read with 1.
        media.setFavouriteMediaStatus(101);
        media.setFavouriteMediaStatus(201);
        media.setMediaPlayStatus(102);
        media.updateMedia(102, 300);
        assertEquals(asList(101), ids(media.getMediaEntityByFavorite(1)));
        // Selecting only Hindi filters out 101, whose language list is "1", so the language-aware
        // favourites come back empty.
        languages.getLanguageSelectedStatusById(2);
        assertEquals(Collections.emptyList(), ids(media.getAllMediasFavoriteByLanguage(1)));
        assertEquals(1, media.getMediaEntityById(102).getPlayStatus());
        assertEquals(300, media.getMediaEntityById(102).getWatchedDuration());

        // This variant clears play status but keeps favourites; the full reset below also zeroes
        // the watched duration and drops favourites.
        media.resetAllMediaPlayStatusOnly();
        assertEquals(0, media.getMediaEntityById(102).getPlayStatus());
        assertEquals(asList(101), ids(media.getMediaEntityByFavorite(1)));

        media.setMediaPlayStatus(102);
        media.resetAllMediaPlayStatus();
        assertEquals(0, media.getMediaEntityById(102).getPlayStatus());
        assertEquals(0, media.getMediaEntityById(102).getWatchedDuration());
        assertTrue(media.getMediaEntityByFavorite(1).isEmpty());
    }

    @Test
    public void catchUpRowsByChannelAndTheirRemoval() {
        media.insertAll(asList(media(101, 1, 5, "11", "1")));
        // Catch-up rows are content type 10, tied to a channel through their parent media; 9003
        // belongs to 102, which is not inserted, and it is not returned for 101.
        media.insertAllCatchUp(asList(catchUp(9001, 101), catchUp(9002, 101), catchUp(9003, 102)));
        assertEquals(asList(9001, 9002), ids(media.getAllCatchUpMedia(101)));

        // Clearing the catch-up rows leaves the regular media row 101 in place.
        media.removeAllCatchUpMedia();
        assertTrue(media.getAllCatchUpMedia(101).isEmpty());
        assertEquals(asList(101), ids(media.getAllMediaEntityByCategoryId(1)));
    }

    @Test
    public void logoutClearsAllStoredData() {
        // Each table gets one row through its own service, so the clear below is checked table by
        // table.
        assertTrue(new UserEntityServices().insertUser(active(new UserEntity(), 7)));
        new CategoryEntityServices().insertAll(asList(active(new CategoryEntity(), 1)));
        genres.insertAll(asList(genre(11, "News")));
        languages.insertAll(asList(language(1, "English")));
        media.insertAll(asList(media(101, 1, 5, "11", "1")));
        new PackagesEntityService().insertAll(asList(active(new PackageEntity(), 3)));
        assertTrue(new LauncherDetailsEntityServices().insertLauncherDetails(active(new LauncherDetailsEntity(), 1)));

        AutoDataSyncManager.clearAllDataFromDb();

        assertNull(new UserEntityServices().getCurrentUserEntity());
        assertFalse(new CategoryEntityServices().isDataPresentInDb());
        assertFalse(genres.isDataPresentInDb());
        assertFalse(languages.isDataPresentInDb());
        assertFalse(media.isDataPresentInDb());
        assertFalse(new PackagesEntityService().isDataPresentInDb());
        assertNull(new LauncherDetailsEntityServices().getDefaultDetailsEntity());
    }

    /**
     * Every fixture is built here, so each row starts with the given id and activeStatus 1.
     */
    private static <T extends EntityBase> T active(T entity, int id) {
        entity.setId(id);
        entity.setActiveStatus(1);
        return entity;
    }

    private static LanguageEntity language(int id, String name) {
        LanguageEntity language = active(new LanguageEntity(), id);
        language.setLanguage(name);
        return language;
    }

    /**
     * All genres are pinned to category 1.
     */
    private static GenreEntity genre(int id, String text) {
        GenreEntity genre = active(new GenreEntity(), id);
        genre.setCategoryId(1);
        genre.setGenreText(text);
        return genre;
    }

    /**
     * genreIds and languageIds are comma-separated id strings such as "11,12", the form the genre
     * and language lookups read.
     */
    private static MediaEntity media(int id, int categoryId, int channel, String genreIds, String languageIds) {
        MediaEntity media = active(new MediaEntity(), id);
        media.setTitle("Media " + id);
        media.setCategoryId(categoryId);
        media.setChannelNumber(channel);
        media.setGenreList(genreIds);
        media.setLanguageList(languageIds);
        return media;
    }

    private static MediaEntity catchUp(int id, int channelId) {
        MediaEntity media = active(new MediaEntity(), id);
        media.setContentType(10);
        media.setParentMedia(channelId);
        return media;
    }

    /**
     * Keeps the list order, so assertEquals on the result also checks the ordering.
     */
    private static List<Integer> ids(List<? extends EntityBase> entities) {
        List<Integer> ids = new ArrayList<>();
        for (EntityBase entity : entities) ids.add(entity.getId());
        return ids;
    }
}
