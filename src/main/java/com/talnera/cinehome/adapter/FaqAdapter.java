/*
 * An empty class with no members or superclass, providing no behaviour.
 */
package com.talnera.cinehome.adapter;

public class FaqAdapter {
}
