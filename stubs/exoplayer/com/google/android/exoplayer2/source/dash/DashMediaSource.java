// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A DASH stream. A manifest of type "dynamic" is live; a static one lasts its
 * mediaPresentationDuration (days, hours, minutes and seconds of an ISO 8601 duration).
 */
public final class DashMediaSource implements MediaSource {

    private static final Pattern DURATION = Pattern.compile("mediaPresentationDuration\\s*=\\s*\"([^\"]*)\"");
    /**
     * Years and months are not in this pattern, so a duration such as P1Y or P1M fails to match
     * and load throws ParserException, unlike ExoPlayer, whose xs:duration parsing accepts years
     * and months.
     */
    private static final Pattern ISO_DURATION = Pattern.compile(
            "P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?");

    private final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;

    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory,
                           DefaultDashChunkSource.Factory chunkSourceFactory, Handler eventHandler,
                           MediaSourceEventListener eventListener) {
        this.manifestUri = manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    /**
     * Only the MPD start tag is read; no period or segment is parsed or fetched, unlike ExoPlayer,
     * which parses the whole manifest and loads segments to play.
     */
    @Override
    public long load() throws IOException {
        String manifest = new String(manifestDataSourceFactory.createDataSource().read(manifestUri), StandardCharsets.UTF_8);
        int mpd = manifest.indexOf("<MPD");
        if (mpd < 0) {
            throw new ParserException("Not a DASH manifest (no MPD element): " + manifestUri);
        }
        String root = manifest.substring(mpd, Math.max(mpd, manifest.indexOf(">", mpd)));
        if (root.matches("(?s).*\\btype\\s*=\\s*\"dynamic\".*")) {
            return C.TIME_UNSET;
        }
        Matcher duration = DURATION.matcher(root);
        if (!duration.find()) {
            return C.TIME_UNSET;
        }
        Matcher iso = ISO_DURATION.matcher(duration.group(1).trim());
        if (!iso.matches()) {
            throw new ParserException("Bad mediaPresentationDuration: " + duration.group(1));
        }
        double seconds = number(iso.group(1)) * 86400 + number(iso.group(2)) * 3600
                + number(iso.group(3)) * 60 + number(iso.group(4));
        return Math.round(seconds * 1000);
    }

    private static double number(String group) {
        return group == null ? 0 : Double.parseDouble(group);
    }

    public static final class Factory {

        private final DefaultDashChunkSource.Factory chunkSourceFactory;
        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri manifestUri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return new DashMediaSource(manifestUri, manifestDataSourceFactory, chunkSourceFactory, eventHandler, eventListener);
        }
    }
}
