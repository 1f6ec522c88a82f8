/*
 * Lets the user pick a country in a spinner, type a number prefix and look it up through
 * InformationConnector, showing operator name, state and operator icon, plus a button that opens
 * MapActivity at the returned coordinates. onCreate sets up a banner ad and an interstitial that
 * reloads after every close. It attaches a spinner listener that records the selected position in
 * country and resets the input. It also attaches a search button handler that validates input
 * before calling findNum. The interstitial is shown on each search and on back press when one is
 * loaded.
 */
package com.elbemex.phonenumbertracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elbemex.phonenumbertracker.Objs.Callinginformation;
import com.elbemex.phonenumbertracker.database.InformationConnector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends AppCompatActivity {
    private Spinner chooseCountry;
    private EditText numberFi;
    private Button search_num;
    /**
     * Spinner position of the selected country; position 0 is the only one that gets the
     * four-character minimum check in the search handler.
     */
    private int country=0;
    InformationConnector getInfos;
     InterstitialAd mInterstitialAd;
    RelativeLayout results;
    private final int REQUEST_CODE_ASK_PERMISSIONS=123;
    /**
     * Indexed directly by callinfo.getIconval(), so the order must match the icon values the
     * database returns; index 0 is the invalid icon and the 25 entries allow values 0 to 24 only.
     */
    Integer[] operatorIcons =new Integer[]{R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,
      R.drawable.bsnlgsm,R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,
        R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,R.drawable.pingcdma,R.drawable.reliancemobilecdma,
        R.drawable.reliancemobilegsm,R.drawable.spicecommunications,R.drawable.stel,R.drawable.ttewntyfour,
        R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,
        R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        chooseCountry=(Spinner) findViewById(R.id.countryChoice);
        numberFi=(EditText) findViewById(R.id.number_field);
        search_num=(Button) findViewById(R.id.search_num);
        // Created before the listeners are attached, so findNum always has a connector to query.
        getInfos=new InformationConnector(this);
        RelativeLayout adBody=(RelativeLayout) findViewById(R.id.layout_ad);
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID");
        mAdView.setAdSize(AdSize.BANNER);
        adBody.addView(mAdView);
        AdRequest mAdRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(mAdRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID");
        // An interstitial can be shown once, so a fresh one is requested each time it closes,
        // ready for the next search or back press.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
        requestNewInterstitial();
        // Looked up before the spinner listener is attached because chnagetexthint, run on each
        // selection, hides this layout.
        results=(RelativeLayout) findViewById(R.id.results);

        chooseCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // The hint reset runs first so the field is cleared and old results are hidden
               // before the new position is stored.
               chnagetexthint(position);
                country=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        search_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only on Android M and later, and only when neither fine nor coarse location is
                // granted; the request is made only when no rationale is due, and the search below
                // proceeds without waiting for the user's answer.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(SearchActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(SearchActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(SearchActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ActivityCompat.requestPermissions(SearchActivity.this,
                                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                                REQUEST_CODE_ASK_PERMISSIONS);

                    }

                }
                // String.valueOf turns the Editable into the current text.
                String num=String.valueOf(numberFi.getText());
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Hides the keyboard so it does not cover the dialog or the results that follow.
                imm.hideSoftInputFromWindow(numberFi.getWindowToken(), 0);
                           // For position 0, fewer than four characters is rejected, which also
                           // covers empty input; so the empty check below only matters for other
                           // positions. Example: "98" at position 0 shows the Please_enter help,
                           // while "" at position 2 shows empty_field.
                           if(country == 0 && num.length() < 4)  {

                               AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this, R.style.AppTheme);
                               builder.setMessage(R.string.Please_enter);
                               builder.setTitle("HELP: ");
                               builder.setCancelable(true);
                               builder.setPositiveButton("OK", null);
                               final AlertDialog dlg = builder.create();
                               dlg.show();
                               // Closes the dialog after 3000 ms; cancel inside run stops the
                               // timer's own thread so each dialog leaves no timer behind.
                               final Timer t = new Timer();
                               t.schedule(new TimerTask() {
                                   public void run() {
                                       dlg.dismiss();
                                       t.cancel();
                                   }
                               }, 3000);

                           }else

                            if(num.equals("")){

                            AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this, R.style.AppTheme);
                            builder.setMessage(R.string.empty_field);
                            builder.setTitle("HELP: ");
                            builder.setCancelable(true);
                            builder.setPositiveButton("OK", null);
                            final AlertDialog dlg = builder.create();
                            dlg.show();
                            // Same auto-dismiss pattern as above: closes after 3000 ms, then
                            // cancels the timer.
                            final Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                public void run() {
                                    dlg.dismiss();
                                    t.cancel();
                                }
                            }, 3000);
                            }else

                            findNum(num);




            }
        });


    }
    /**
     * Builds a default request and loads it into the single interstitial shared by onCreate and
     * the close listener.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Clears the field and hides results, then sets the hint: position 0 asks for the first 4
     * digits, positions 1 to 3 ask for the first 3, and any other position asks the user to select
     * a country.
     */
    private void chnagetexthint(int pos){
        numberFi.setText("");
        results.setVisibility(View.INVISIBLE);
        switch (pos){
            case 0:
                numberFi.setHint(R.string.first_4);
                break;
            case 1:
                numberFi.setHint(R.string.first_3);
                break;
            case 2:
                numberFi.setHint(R.string.first_3);
                break;
            case 3:
                numberFi.setHint(R.string.first_3);
                break;
            default:
                numberFi.setHint(R.string.select_a_country);
                break;
        }
    }
    private void findNum(String num){
        // The ad is shown only if already loaded; the lookup below runs immediately either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // A null result means no match and takes the no-result branch.
        final Callinginformation callinfo=getInfos.getNumInfo(num);
        if(callinfo!=null){
            // The progress dialog is purely timed: it closes after 3 seconds, while the results
            // below are filled in at once underneath it.
            final ProgressDialog progressDialog = new ProgressDialog(SearchActivity.this,
                    R.style.AppTheme_Dark_Dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Searching ...");
            progressDialog.show();
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                public void run() {
                    progressDialog.dismiss();
                    t.cancel();
                }
            }, 3000);
            results.setVisibility(View.VISIBLE);
            TextView operator_name=(TextView) findViewById(R.id.operator_name_resul);
            operator_name.setText(callinfo.getOperatorName());
            TextView state_name_resul=(TextView) findViewById(R.id.state_name_resul);
            state_name_resul.setText(callinfo.getStateName());
            ImageView operator_img=(ImageView) findViewById(R.id.operator_img);
            // Throws if getIconval() falls outside 0 to 24, the range of operatorIcons.
            operator_img.setImageResource(operatorIcons[callinfo.getIconval()]);
            final Button view_in_map=(Button) findViewById(R.id.view_in_map);
            // The listener is replaced on every successful search, so the button always maps the
            // latest result.
            view_in_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent goToMap=new Intent(SearchActivity.this,MapActivity.class);
                    // MapActivity receives the coordinates under the keys "lat" and "lon", the
                    // latter taken from getLang().
                    goToMap.putExtra("lat",callinfo.getLat());
                    goToMap.putExtra("lon",callinfo.getLang());
                    startActivity(goToMap);
                }
            });
        }else{

            // The no-result message stays up for 7 seconds, longer than the 3-second help dialogs.
            AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this,R.style.AppTheme_Dark_Dialog);
            builder.setMessage(R.string.no_result);
            builder.setTitle("Info: ");
            builder.setCancelable(true);
            builder.setPositiveButton("OK", null);
            final AlertDialog dlg = builder.create();
            dlg.show();
            final Timer tt = new Timer();
            tt.schedule(new TimerTask() {
                public void run() {
                    dlg.dismiss();
                    tt.cancel();
                }
            }, 7000);

        }



    }

    /**
     * Shows the interstitial if loaded, then lets the default back handling close the activity.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }
}
