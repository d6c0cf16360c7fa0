/*
 * Mutable holder for one ad's name, image address and link text, each filled by its setter and
 * null until then.
 */
package hellow.tips.blkmgc.o;

/**
 * One ad of the ad strip's feed.
 */
public class AdItem {
    private String adName;
    private String imagePath;
    private String URLLink;

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /**
     * The address Picasso loads into the strip's image view.
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setURLLink(String URLLink) {
        this.URLLink = URLLink;
    }
}
