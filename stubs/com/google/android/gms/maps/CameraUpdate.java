// Stand-in for the Google Maps Android API, whose renderer can't be had here: a move of the
// camera to one point.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
