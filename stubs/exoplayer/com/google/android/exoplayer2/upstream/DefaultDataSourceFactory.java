// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Makes data sources that read local files directly and hand every other URI to the base (HTTP)
 * factory. The stand-in reports no transfers, so the listener is not kept; the context is not
 * needed for files.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener));
    }

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            @Override
            public byte[] read(Uri uri) throws IOException {
                String scheme = uri.getScheme();
                if (scheme == null || scheme.equals("file")) {
                    return Files.readAllBytes(new File(uri.getPath() == null ? "" : uri.getPath()).toPath());
                }
                return baseDataSourceFactory.createDataSource().read(uri);
            }
        };
    }
}
