package net.talnera.cineplayer.conax.integration.golive.model;

/**
 * The login answer, sent back as "Authorization: tokenType token".
 */
public class PortalToken {
    public String tokenType;
    public String token;
}
