// Stand-in for Google Mobile Ads, which is an ad service: no ads are served here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
