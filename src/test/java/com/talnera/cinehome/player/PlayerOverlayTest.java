package com.talnera.cinehome.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.talnera.cinehome.R;

import net.talnera.android.dft_module.entity.services.MediaEntityServices;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Favourite, programme guide, counter, fingerprint and partner logo, on channel 101. */
public class PlayerOverlayTest extends PlayerHost {

    @Test
    public void favouriteFromTheChannelInfo() throws Exception {
        makePaid(MOBILE, 2);
        Activity player = open(tune(home(), "101")).get();
        runFor(Duration.ofSeconds(6));
        // With the channel info gone, right opens the channel list with the favourite action.
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(player, player.getString(R.string.add_to_favorites));
        runFor(Duration.ofSeconds(1));

        assertEquals(player.getString(R.string.remove_from_favorites), shownText(player, R.id.tv_add_to_favorite));
        assertEquals("City News 24 Added to favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(server.subscriber(MOBILE).getAsJsonArray("favouriteIds").contains(new JsonPrimitive(101)));
        assertTrue(new MediaEntityServices().getMediaEntityById(101).isFavourites());
    }

    @Test
    public void programGuideShowsTheChannelsRows() throws Exception {
        makePaid(MOBILE, 2);
        Activity player = open(tune(home(), "101")).get();
        runFor(Duration.ofSeconds(2));
        press(player, player.getString(R.string.program_guide));
        runFor(Duration.ofSeconds(1));

        List<String> rows = Arrays.asList("Morning Bulletin", "City Desk", "Afternoon Report", "Night Wrap");
        RecyclerView guide = player.findViewById(R.id.rv_program_guide);
        assertEquals(rows.size(), guide.getAdapter().getItemCount());
        // The rows that fit on the screen are the first ones.
        List<String> shown = rowTexts(guide, R.id.tv_media_name);
        assertTrue(shown.size() > 1);
        assertEquals(rows.subList(0, shown.size()), shown);
    }

    /**
     * The operator's counter: after the set minutes (0 here) the dialog asks; "continue" starts the
     * count again, and a dialog left alone for its resume time (1 minute) closes the player. The
     * fingerprint shows the subscriber ID for its hide time, with the partner logo.
     */
    @Test
    public void counterDialogFingerprintAndLogo() throws Exception {
        makePaid(MOBILE, 2);
        server.data().getAsJsonObject("counter").addProperty("downTime", "0");
        Activity player = open(tune(home(), "101")).get();
        runFor(Duration.ofSeconds(1));

        assertNotNull(withText(player.findViewById(R.id.rl_finger_print), "CH1001"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_partner_logo).getVisibility());
        DialogFragment counter = dialog(player, "CounterDialog");
        assertNotNull(counter);
        counter.getDialog().findViewById(R.id.bt_continue_watching).performClick();
        runFor(Duration.ofSeconds(3));
        assertFalse(player.isFinishing());
        assertFalse(player.findViewById(R.id.rl_finger_print).isShown());

        assertNotNull(dialog(player, "CounterDialog"));
        runFor(Duration.ofSeconds(61));
        assertNull(dialog(player, "CounterDialog"));
        assertTrue(player.isFinishing());
    }
}
