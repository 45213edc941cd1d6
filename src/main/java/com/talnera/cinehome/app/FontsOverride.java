package com.talnera.cinehome.app;

import net.talnera.cineplayer.utils.FontsOverrideForCineplayer;

/**
 * The app's typeface override: the same job as the player module's, whose
 * {@link FontsOverrideForCineplayer#setDefaultFont} it offers under this name.
 */
public final class FontsOverride extends FontsOverrideForCineplayer {

    private FontsOverride() {
    }
}
