/*
 * Maps a DRM scheme name or a UUID string to a UUID, and returns null when the input is neither.
 */
package net.talnera.cineplayer.conax;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

public class UUIDGenerator {

    public UUID getUUID(String typeString){
        UUID uuid = null;
        try {
            uuid = getDrmUuid(typeString);
        } catch (ParserException e) {
            e.printStackTrace();
        }
        return uuid;
    }

    private UUID getDrmUuid(String typeString) throws ParserException {
        // Matching ignores case, so "Widevine" selects C.WIDEVINE_UUID, and "cenc" maps to the
        // ClearKey UUID.
        switch (Util.toLowerInvariant(typeString)) {
            case "widevine":
                return C.WIDEVINE_UUID;
            case "playready":
                return C.PLAYREADY_UUID;
            case "cenc":
                return C.CLEARKEY_UUID;
            default:
                // Any other text must be a UUID string; a malformed one becomes a ParserException
                // that names the input.
                try {
                    return UUID.fromString(typeString);
                } catch (RuntimeException e) {
                    throw new ParserException("Unsupported drm type: " + typeString);
                }
        }
    }

}
