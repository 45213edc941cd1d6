package com.talnera.cinehome.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.cineplayer.drm.DrmUtils;
import net.talnera.cineplayer.drm.model.ResTokenPayPerView;
import net.talnera.cineplayer.drm.repository.ConaxDrmCustomHeader;
import net.talnera.cineplayer.drm.repository.DrmTokenType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Play, the heartbeat, error reports and the reload on reconnect. */
public class PlaybackTest extends PlayerHost {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * From the details screen the movie resumes at its watched 20 s and plays; Back stops it, the
     * server gets STOPPED with the position, and Resume starts from there; the player closes at its end.
     */
    @Test
    public void movieResumesStopsAndEnds() throws Exception {
        makePaid(MOBILE, 2);
        home();
        ActivityController<? extends Activity> details = open(new Intent(app, MovieDetailsActivity.class).putExtra("media_id", 201));
        ActivityController<? extends Activity> playing = resume(details.get());
        Activity player = playing.get();
        runFor(Duration.ofSeconds(2));

        assertEquals(View.GONE, player.findViewById(R.id.pb_player).getVisibility());
        assertEquals("00:01:00", shownText(player, R.id.tv_duration));
        String position = shownText(player, R.id.tv_current_duration);
        assertTrue(position, position.compareTo("00:00:21") >= 0 && position.compareTo("00:00:25") <= 0);
        assertEquals("0", reported("201", "STARTED"));

        while (!player.isFinishing()) press(player, KeyEvent.KEYCODE_BACK);
        playing.pause().stop().destroy();
        runFor(Duration.ofSeconds(1));
        int stopped = Integer.parseInt(reported("201", "STOPPED"));
        assertTrue(String.valueOf(stopped), stopped >= 21000 && stopped <= 25000);
        assertEquals(stopped, watched().get("201").getAsInt());

        details.pause().resume();
        player = resume(details.get()).get();
        runFor(Duration.ofSeconds(1));
        position = shownText(player, R.id.tv_current_duration);
        assertTrue(position, position.compareTo(String.format("00:00:%02d", stopped / 1000)) >= 0);
        runFor(Duration.ofSeconds(45));
        assertTrue(player.isFinishing());
    }

    @Test
    public void unpaidMovieIsRefused() throws Exception {
        home();
        Activity player = resumeFromDetails();

        assertTrue(ShadowToast.showedToast("This channel is not available in your package, please contact your operator"));
        expect(LaunchActivity.class, Duration.ofSeconds(1));
        assertTrue(player.isFinishing());
    }

    /**
     * A channel by its number plays and its heartbeat reaches the server. Its stream token is asked
     * for with the public IP; the reload on reconnect streams with it.
     */
    @Test
    public void channelPlaysAndReloadsWithItsStreamTokenOnReconnect() throws Exception {
        makePaid(MOBILE, 2);
        Activity player = open(tune(home(), "101")).get();
        runFor(Duration.ofSeconds(3));
        assertEquals("City News 24", shownText(player, R.id.tv_title));
        assertEquals("0", reported("101", "STARTED"));
        assertNull(server.tokenIpOf("city-news-24"));

        network(false);
        runFor(Duration.ofSeconds(10));
        assertEquals(null, shownText(player, R.id.tv_title));
        network(true);
        runFor(Duration.ofSeconds(2));
        assertEquals("City News 24", shownText(player, R.id.tv_title));
        assertEquals("127.0.0.1", server.tokenIpOf("city-news-24"));
    }

    /** Leaving the player (Home) stops the channel; coming back to it plays the channel again. */
    @Test
    public void channelPlaysAgainWhenThePlayerComesBack() throws Exception {
        makePaid(MOBILE, 2);
        ActivityController<? extends Activity> playing = open(tune(home(), "101"));
        runFor(Duration.ofSeconds(3));
        playing.pause().stop();
        runFor(Duration.ofSeconds(1));
        assertEquals("0", reported("101", "STOPPED"));
        markHeartbeats();

        playing.restart().start().resume();
        runFor(Duration.ofSeconds(3));
        assertEquals("City News 24", shownText(playing.get(), R.id.tv_title));
        assertEquals("0", reported("101", "STARTED"));
    }

    /**
     * The DRM channel asks the DRM token API, which refuses; the player then gets no licence keys, so
     * nothing plays (no heartbeat), the error shows and its report reaches the server.
     */
    @Test
    public void drmChannelDoesNotPlayAndItsErrorIsReported() throws Exception {
        makePaid(MOBILE, 2);
        int reports = server.deviceExceptions().size();
        Activity player = open(tune(home(), "104")).get();
        runFor(Duration.ofSeconds(3));

        String refusal = "Licence refused: no keys for DRM scheme edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
        assertEquals("Error: " + refusal, shownText(player, R.id.tv_error_message));
        assertNull(reported("104", "STARTED"));
        assertEquals(reports + 1, server.deviceExceptions().size());
        JsonObject report = server.deviceExceptions().get(reports).getAsJsonObject();
        assertEquals("1001", report.get("userId").getAsString());
        assertEquals(refusal, report.get("reportMsg").getAsString());
    }

    /** A pay-per-view token answer, in the form the DRM repository hands it on, gives the licence header its token and device. */
    @Test
    public void payPerViewTokenGivesTheLicenceHeader() {
        String answer = new ResTokenPayPerView(true, null, "tok-1", "dev-1").toString();
        ConaxDrmCustomHeader header = new DrmUtils().getConaxCustomHeader(answer, DrmTokenType.CONAX_PAY_PER);
        assertTrue(header.getValue().contains("\"CxAuthenticationDataToken\":\"tok-1\""));
        assertTrue(header.getValue().contains("\"CxDeviceId\":\"dev-1\""));
    }

    /** Offline, the error reports the player sends stay on the device. */
    @Test
    public void errorReportsOfflineAreKept() throws Exception {
        makePaid(MOBILE, 2);
        Intent channel = tune(home(), "101");
        int reports = server.deviceExceptions().size();
        network(false);
        open(channel);
        runFor(Duration.ofSeconds(2));

        List<ErrorReportEntity> kept = AppDatabase.getAppDatabase().getErrorReportEntityDao().getAllErrorReportEntityList();
        assertEquals(1, kept.size());
        assertEquals(app.getString(R.string.on_internet_failed), kept.get(0).getErrorMessage());
        assertEquals(reports, server.deviceExceptions().size());
    }

    /** The movie's details screen (as the movie grid opens it) and its Resume action. */
    private Activity resumeFromDetails() throws Exception {
        return resume(open(new Intent(app, MovieDetailsActivity.class).putExtra("media_id", 201)).get()).get();
    }

    private static ActivityController<? extends Activity> resume(Activity details) throws Exception {
        runFor(Duration.ofSeconds(1));
        press(details, "Resume");
        return open(expect(MediaPlayerActivity.class, Duration.ofSeconds(2)));
    }

    private void network(boolean connected) {
        online(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
