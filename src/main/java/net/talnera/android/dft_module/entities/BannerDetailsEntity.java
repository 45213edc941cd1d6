/*
 * Plain data holder whose setters store each field unchanged and whose getters return it, with no
 * checks, so nulls pass through.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * One launcher banner: its name and image. lastUpdatedTime is kept as the text the server sends.
 */
public class BannerDetailsEntity extends EntityBase {

    private String bannerName;

    private String imageUrl;

    /**
     * An int, so a banner whose userId was never set reads 0.
     */
    private int userId;

    private String lastUpdatedTime;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    /**
     * The url is stored as given; nothing here checks that it is non-empty.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
