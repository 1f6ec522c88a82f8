// Stand-in for Google Mobile Ads, which is an ad service: only the banner size is named.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
