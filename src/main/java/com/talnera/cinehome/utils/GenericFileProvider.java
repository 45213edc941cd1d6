/*
 * Subclasses FileProvider without changes, giving the app its own provider class to declare.
 */
package com.talnera.cinehome.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
