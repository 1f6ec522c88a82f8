// Stand-in for the Google Maps Android API, whose renderer can't be had here: the map is shown
// as text naming each marker it holds and where the camera points.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    TextView view;
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        show();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append("Marker at ").append(marker.getPosition()).append('\n');
        }
        if (camera != null) {
            text.append("Camera at ").append(camera.target);
        }
        view.setText(text);
    }
}
