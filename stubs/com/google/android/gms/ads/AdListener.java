// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the callback a screen overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
