/*
 * Exposes the custom MAPS_RECEIVE permission name as a nested string constant.
 */
package com.elbemex.phonenumbertracker;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.elbemex.phonenumbertracker.permission.MAPS_RECEIVE";
    }
}
