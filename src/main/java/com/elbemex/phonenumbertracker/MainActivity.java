/*
 * Shows the ISD codes from the number database in a list and starts SearchActivity when the search
 * button is pressed. The first query here may create the database from its asset.
 */
package com.elbemex.phonenumbertracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.elbemex.phonenumbertracker.adapters.AdapterISD;
import com.elbemex.phonenumbertracker.database.InformationConnector;

/**
 * Lists the ISD codes and opens the number search.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Made in onCreate before the list asks it for rows, and kept for the life of the activity.
     */
    InformationConnector getInfos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getInfos=new InformationConnector(this);
        ListView isdList=(ListView) findViewById(R.id.isd_list);
        isdList.setAdapter(new AdapterISD(this, R.layout.isds, getInfos.getIsdList()));
        Button open_search=(Button) findViewById(R.id.open_search);
        open_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,SearchActivity.class));
            }
        });
    }
}
