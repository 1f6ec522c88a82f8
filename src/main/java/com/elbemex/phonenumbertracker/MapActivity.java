/*
 * Reads a latitude and longitude from the starting intent. Once the map is handed over, it puts
 * one marker there and points the camera at it. onCreate only asks for the map, and all use of the
 * extras waits for onMapReady.
 */
package com.elbemex.phonenumbertracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the point of the "lat" and "lon" extras on a map, with a marker.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        SupportMapFragment mapFragment=(SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A missing extra reads as 0, so an intent without either one puts the marker at 0,0
        // instead of failing.
        LatLng point=new LatLng(getIntent().getDoubleExtra("lat",0),getIntent().getDoubleExtra("lon",0));
        googleMap.addMarker(new MarkerOptions().position(point));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(point));
    }
}
