// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/**
 * Reads media data.
 */
public interface DataSource {

    /**
     * Reads the whole resource; blocks, so it is called off the main thread.
     *
     * @throws IOException with a message saying why the resource could not be read
     */
    byte[] read(Uri uri) throws IOException;

    interface Factory {

        DataSource createDataSource();
    }
}
