/*
 * Keeps the launcher row as plain fields with one getter and setter each; the row key, server id
 * and active status come from EntityBase, so a fresh object has localId 0 until it is stored.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * Launcher branding and the about, terms of use and privacy texts, one row per device.
 */
public class LauncherDetailsEntity extends EntityBase {

    /**
     * A boolean field, so it reads false until setLauncherUploaded changes it.
     */
    private boolean launcherUploaded;

    /**
     * Kept as text; nothing here checks that logoUrl or adUrl is a well-formed address, so a bad
     * value only shows when it is used.
     */
    private String logoUrl;

    private String adUrl;

    private String aboutUs;

    /**
     * Latitude and longitude read 0.0 until set, which cannot be told apart from a real position
     * at 0 degrees.
     */
    private double latitude;

    private double longitude;

    private String termsofuse;

    private String privacypolicy;

    public boolean isLauncherUploaded() {
        return launcherUploaded;
    }

    public void setLauncherUploaded(boolean launcherUploaded) {
        this.launcherUploaded = launcherUploaded;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTermsofuse() {
        return termsofuse;
    }

    public void setTermsofuse(String termsofuse) {
        this.termsofuse = termsofuse;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
