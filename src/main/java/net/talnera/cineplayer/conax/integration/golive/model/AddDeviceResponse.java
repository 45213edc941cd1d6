package net.talnera.cineplayer.conax.integration.golive.model;

/**
 * The answer to adding a device. Only its HTTP status is read, so it has no fields.
 */
public class AddDeviceResponse {
}
