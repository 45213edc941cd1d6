package net.talnera.cineplayer.conax.integration.golive.model;

/**
 * The token a device sends with its licence requests.
 */
public class AuthenticationToken {
    public String value;
}
