// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source.smoothstreaming;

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
 * A SmoothStreaming stream. A manifest with IsLive="TRUE" is live; otherwise it lasts its Duration
 * in TimeScale units (ten million a second unless given).
 */
public final class SsMediaSource implements MediaSource {

    private static final Pattern ATTRIBUTE = Pattern.compile("\\b(\\w+)\\s*=\\s*\"([^\"]*)\"");

    private final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;

    private SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory) {
        this.manifestUri = manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    /**
     * Only the SmoothStreamingMedia start tag is read; no StreamIndex element or fragment is
     * parsed or fetched, unlike ExoPlayer, which parses the stream elements and loads fragments to
     * play.
     */
    @Override
    public long load() throws IOException {
        String manifest = new String(manifestDataSourceFactory.createDataSource().read(manifestUri), StandardCharsets.UTF_8);
        int start = manifest.indexOf("<SmoothStreamingMedia");
        if (start < 0) {
            throw new ParserException("Not a SmoothStreaming manifest: " + manifestUri);
        }
        String isLive = null, duration = null, timeScale = null;
        Matcher attribute = ATTRIBUTE.matcher(manifest.substring(start, Math.max(start, manifest.indexOf(">", start))));
        while (attribute.find()) {
            switch (attribute.group(1)) {
                case "IsLive": isLive = attribute.group(2); break;
                case "Duration": duration = attribute.group(2); break;
                case "TimeScale": timeScale = attribute.group(2); break;
            }
        }
        if ("TRUE".equalsIgnoreCase(isLive) || duration == null) {
            return C.TIME_UNSET;
        }
        try {
            return Long.parseLong(duration) * 1000 / (timeScale == null ? 10_000_000L : Long.parseLong(timeScale));
        } catch (NumberFormatException | ArithmeticException e) {
            throw new ParserException("Bad Duration or TimeScale in " + manifestUri);
        }
    }

    public static final class Factory {

        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri manifestUri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return new SsMediaSource(manifestUri, manifestDataSourceFactory);
        }
    }
}
