/*
 * Shows splash text in a custom font loaded from assets and requests an interstitial that is shown
 * as soon as it loads. A background thread sleeps seven seconds, then opens MainActivity and
 * finishes the splash unless it is already finishing. The ad and the timer run independently of
 * each other.
 */
package com.elbemex.phonenumbertracker;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elbemex.phonenumbertracker.database.InformationConnector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    TextView txt;
    InformationConnector getInfos;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID");
        // Showing in onAdLoaded means the ad appears whenever loading finishes, regardless of the
        // 7-second timer.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();

            }

            @Override
            public void onAdClosed() {

            }

        });
        requestNewInterstitial();
        getInfos=new InformationConnector(this);
        txt=(TextView) findViewById(R.id.splash_txt);


            // The font file embose.ttf must be present in the app's assets folder.
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "embose.ttf");
            txt.setTypeface(myTypeface);
            // Sleeping on a separate thread keeps the UI thread free; any exception, including an
            // interruption, is swallowed, which leaves the splash open without navigating.
            Thread background = new Thread() {
                public void run() {

                    try {
                        // Thread will sleep for 7 seconds
                        sleep(7*1000);

                        // After 7 seconds redirect to another intent, unless the user has left the splash
                        if (isFinishing()) return;
                        Intent i=new Intent(getBaseContext(),MainActivity.class);
                        startActivity(i);

                        //Remove activity
                        finish();

                    } catch (Exception e) {

                    }
                }
            };

            // start thread
            background.start();








    }
    /**
     * Builds a default ad request and starts loading the interstitial; onAdLoaded shows it when
     * ready.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
