/*
 * String constants: two ad unit IDs, the values INFO and LOCATION, a shared preferences name and
 * the first-time flag key.
 */
package com.elbemex.phonenumbertracker.Constants;

public interface Constants {
    public static final String AD_INSERTIAL_ID="ca-app-pub-XXXXXXXXXXX";
    public static final String adunit="ca-app-pub-XXXXXXXX";
    public static final String INFO="info";
    public static final String LOCATION="location";
    public static final String SHARED_PREFRENCES="shared_prefrences";
    public static final String SHARED_PREFRENCES_IS_FIRST_TIME="isFirstTime";
}
