/*
 * Keeps one shared object that holds an application Context and a user agent, and builds ExoPlayer
 * data source factories from them. initialize must run before either build method, because until
 * then the context and user agent are null. buildDataSourceFactory wraps the HTTP factory in a
 * DefaultDataSourceFactory, so network URIs get the HTTP settings below.
 */
package net.talnera.cineplayer.utils;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

public final class CinePlayerFactory {
    /**
     * The shared instance; null until the first call to getCinePlayerFactory.
     */
    private static CinePlayerFactory CINE_PLAYER_FACTORY;
    private Context context;
    protected String userAgent;

    private CinePlayerFactory() {
    }

    public static CinePlayerFactory getCinePlayerFactory() {
        if (CINE_PLAYER_FACTORY == null) {
            CINE_PLAYER_FACTORY = new CinePlayerFactory();
        }
        return CINE_PLAYER_FACTORY;
    }

    /**
     * Calling again replaces the stored context and user agent and reapplies both font overrides.
     */
    public void initialize(Context context) {
        this.context = context;
        //this is the user agent text
        userAgent = Util.getUserAgent(context, "ExoPlayerDemo");
        // Gives FontsOverrideForCineplayer a family name and an asset path, once for MONOSPACE and
        // once for SERIF.
        FontsOverrideForCineplayer.setDefaultFont(context, "MONOSPACE", "fonts/antonio_bold.ttf");
        FontsOverrideForCineplayer.setDefaultFont(context, "SERIF", "fonts/quicksand_regular.otf");
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // No transfer listener is given, the library's default connect and read timeouts apply,
        // and redirects between http and https are followed.
        return new DefaultHttpDataSourceFactory(userAgent, null /* listener */, DefaultHttpDataSource
                .DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource
                .DEFAULT_READ_TIMEOUT_MILLIS, true /* allowCrossProtocolRedirects */);
    }

    /**
     * Fixed at false, with no field or setting behind it.
     */
    public boolean useExtensionRenders() {
        return false;
    }

    public Context getContext() {
        return context;
    }

}
