/*
 * Mutable holder for one topic row's headline and details text; both stay null until their setters
 * are called.
 */
package hellow.tips.blkmgc;

/**
 * One topic entry: a headline and its details.
 */
public class NewsItem {
    private String headline;
    private String details;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
