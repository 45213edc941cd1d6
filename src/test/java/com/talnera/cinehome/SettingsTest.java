/*
 * Drives the Settings entry of the home menu and the screens its entries open. Language choices
 * are checked three ways: the languageIds the server stores, the languages listed and filtered by
 * the search field, and the Live TV rows rebuilt from them. Other tests read the texts of My
 * Account, About Us and FAQ, and capture the system intents for Wi-Fi settings and the store page.
 * setting() opens Settings, presses an entry by its text and opens the activity of the expected
 * class.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talnera.cinehome.view.activity.DetailsSettingActivity;
import com.talnera.cinehome.view.activity.FragmentViewerActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The settings screen: preferred languages, My Account, About Us / Terms / Privacy, FAQ,
 * network settings and the update check.
 */
public class SettingsTest extends ScreensHost {

    @Test
    public void choosingALanguageSavesItHereAndOnTheServerAndTheRowsFollow() throws Exception {
        makePaid(MOBILE, 2);
        FragmentActivity home = home();
        // LANGUAGE opens a FragmentViewerActivity that lists all three languages.
        Activity languages = setting(home, "LANGUAGE", FragmentViewerActivity.class);
        assertTrue(texts(languages).containsAll(Arrays.asList("English", "Hindi", "Tamil")));

        // Pressing a language toggles it and saves at once. Hindi takes the stored ids to [1,2],
        // and the Live TV rows gain Desh Samachar.
        press(languages, "Hindi");
        runFor(Duration.ofSeconds(1));
        assertEquals("[1,2]", server.subscriber(MOBILE).get("languageIds").toString());
        assertEquals(Arrays.asList("News: City News 24, Desh Samachar", "Entertainment: Filmi Hits", "Sports: Star Arena Sports"),
                rows(menu(home, 0)));

        // Pressing English again removes it, leaving [2] on the server.
        press(languages, "English");
        runFor(Duration.ofSeconds(1));
        assertEquals("[2]", server.subscriber(MOBILE).get("languageIds").toString());
        // Switching to Settings first means the next Live TV click builds its rows again, now
        // without City News 24.
        menu(home, 4);
        assertEquals(Arrays.asList("News: Desh Samachar", "Entertainment: Filmi Hits", "Sports: Star Arena Sports"),
                rows(menu(home, 0)));
    }

    @Test
    public void selectAllAndTheLanguageSearch() throws Exception {
        FragmentActivity home = home();
        Activity languages = setting(home, "LANGUAGE", FragmentViewerActivity.class);
        EditText search = languages.findViewById(R.id.tv_SearchOn);
        search.setText("eng"); // the one chosen language, alone in the results, is not all of them
        runFor(Duration.ofMillis(500));
        // Typing a filter alone changes nothing on the server, so the ids stay [1].
        assertEquals("[1]", server.subscriber(MOBILE).get("languageIds").toString());
        search.setText("");
        // With the filter cleared, select all chooses every language, [1,2,3], and Chennai Live
        // joins the Entertainment row.
        languages.findViewById(R.id.ll_select_all).performClick();
        runFor(Duration.ofSeconds(1));
        assertEquals("[1,2,3]", server.subscriber(MOBILE).get("languageIds").toString());
        assertEquals(Arrays.asList("News: City News 24, Desh Samachar", "Entertainment: Chennai Live, Filmi Hits",
                "Sports: Star Arena Sports"), rows(menu(home, 0)));

        search.setText("tam");
        runFor(Duration.ofMillis(500));
        List<String> shown = texts(languages);
        // The message carries the visible texts, so a failing filter shows what was left on
        // screen.
        assertTrue(shown.toString(), shown.contains("Tamil") && !shown.contains("English") && !shown.contains("Hindi"));
        search.setText("xyz");
        runFor(Duration.ofMillis(500));
        // A filter matching no language shows tv_search_not_found.
        assertEquals(View.VISIBLE, languages.findViewById(R.id.tv_search_not_found).getVisibility());
    }

    @Test
    public void myAccountShowsTheSubscriberAndThisBox() throws Exception {
        makePaid(MOBILE, 2);
        Activity account = setting(home(), "MY ACCOUNT", FragmentViewerActivity.class);
        String shown = texts(account).toString();
        // Each value must follow ": " inside some visible text, so each label is checked together
        // with its value rather than the value alone appearing anywhere.
        for (String text : Arrays.asList("Asha", "1001", "CH1001", "asha.rao@example.com", "9876543210", "Premium")) {
            assertTrue(text + " in " + shown, shown.contains(": " + text));
        }
    }

    @Test
    public void aboutUsShowsTheOperatorsTermsAndPrivacyTexts() throws Exception {
        // ABOUT US opens a DetailsSettingActivity that shows the about, terms and privacy sections
        // together.
        Activity about = setting(home(), "ABOUT US", DetailsSettingActivity.class);
        assertTrue(texts(about).containsAll(Arrays.asList(
                "About Us", "We bring live TV, movies and shows to the screens of your home.",
                "Terms of Use", "Content is for personal viewing on registered devices only, within your plan's device limit.",
                "Privacy Policy", "We keep your name, contact details, devices and viewing history only to run the service.")));
    }

    @Test
    public void faqShowsTheServersQuestionsAndAnswers() throws Exception {
        Activity faq = setting(home(), "FAQ", DetailsSettingActivity.class);
        String shown = texts(faq).toString();
        // FAQ entries are numbered, with a tab before the question and a newline and tab before
        // its answer; only the start of each answer is matched.
        assertTrue(shown, shown.contains("1.\tHow do I sign in?\n\tEnter your mobile number or subscriber ID"));
        assertTrue(shown, shown.contains("3.\tWhy can't I play a channel?\n\tThe channel is not in your package"));
    }

    @Test
    public void networkSettingsAndTheUpdateCheckOpenTheSystemScreens() throws Exception {
        FragmentActivity home = home();
        menu(home, 4);
        press(home, "NETWORK SETTINGS");
        // NETWORK SETTINGS starts no screen of the app but the system Wi-Fi settings intent, which
        // runFor returns.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, runFor(Duration.ofMillis(500)).getAction());
        press(home, "Check For Update");
        Intent store = runFor(Duration.ofMillis(500));
        // Check For Update asks for ACTION_VIEW on the store page of the app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.talnera.box.kccl", store.getDataString());
    }

    /** Opens Settings from the home menu, presses an entry and opens the screen it asks for. */
    private static Activity setting(FragmentActivity home, String entry, Class<? extends Activity> screen) throws Exception {
        // Settings is clicked each time so that press() finds the entry in the home activity's
        // settings list.
        menu(home, 4);
        press(home, entry);
        // expect checks that the next started activity is of the given class before it is opened;
        // the extra second lets its content load.
        Activity opened = open(expect(screen, Duration.ofSeconds(1))).get();
        runFor(Duration.ofSeconds(1));
        return opened;
    }
}
