// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * An HLS stream. A master playlist is followed to its first variant. A media playlist with
 * #EXT-X-ENDLIST lasts the sum of its #EXTINF durations; one without it is live.
 */
public final class HlsMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Only playlists are read here; no media segment is fetched, unlike ExoPlayer, which goes on
     * to load segments for playback.
     */
    @Override
    public long load() throws IOException {
        String[] lines = readPlaylist(uri);
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                for (int j = i + 1; j < lines.length; j++) {
                    if (!lines[j].isEmpty() && !lines[j].startsWith("#")) {
                        String variant = URI.create(uri.toString()).resolve(lines[j]).toString();
                        return mediaPlaylistDuration(readPlaylist(Uri.parse(variant)));
                    }
                }
                throw new ParserException("Variant without a URI in " + uri);
            }
        }
        return mediaPlaylistDuration(lines);
    }

    private String[] readPlaylist(Uri playlistUri) throws IOException {
        String text = new String(dataSourceFactory.createDataSource().read(playlistUri), StandardCharsets.UTF_8).trim();
        if (!text.startsWith("#EXTM3U")) {
            throw new ParserException("Not an HLS playlist (no #EXTM3U header): " + playlistUri);
        }
        String[] lines = text.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            lines[i] = lines[i].trim();
        }
        return lines;
    }

    private static long mediaPlaylistDuration(String[] lines) throws ParserException {
        double seconds = 0;
        boolean ended = false;
        for (String line : lines) {
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
                } catch (NumberFormatException e) {
                    throw new ParserException("Bad #EXTINF line: " + line);
                }
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            }
        }
        return ended ? Math.round(seconds * 1000) : C.TIME_UNSET;
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener eventListener) {
            return new HlsMediaSource(uri, dataSourceFactory);
        }
    }
}
