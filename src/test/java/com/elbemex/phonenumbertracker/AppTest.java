/*
 * Runs the app's screens under Robolectric against the real database script and checks what the
 * user would see. That covers the splash hand-off, the ISD list, the search hint and dialogs for
 * each country choice and input, the result fields for known series, and the map opened from a
 * result. The helpers set a field or the spinner, click, then run the main looper so posted work
 * finishes before any check.
 */
package com.elbemex.phonenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashShowsTitleThenOpensMainScreen() throws Exception {
        // Two splash screens run. The one that gets back pressed must start nothing, while the
        // other, after an 8 second wait, must have started MainActivity and be finishing.
        Splash splash = Robolectric.setupActivity(Splash.class);
        Splash left = Robolectric.setupActivity(Splash.class);
        assertEquals("Phone Number Tracker", ((TextView) splash.findViewById(R.id.splash_txt)).getText().toString());
        left.onBackPressed();
        Thread.sleep(8000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void mainScreenListsIsdCodesAndOpensSearch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.isd_list);
        // Position 2 depends on the row order of the isd table as the script inserts it.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Bangladesh", ((TextView) row.findViewById(R.id.country_resul)).getText().toString());
        assertEquals("880", ((TextView) row.findViewById(R.id.isd_code_result)).getText().toString());
        main.findViewById(R.id.open_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countryChoiceSetsHintAndClearsFieldAndResults() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        EditText field = search.findViewById(R.id.number_field);
        assertEquals(search.getString(R.string.first_4), field.getHint().toString());
        // A search first fills the field and the results, so the checks below show that picking a
        // country clears both.
        search(search, "9810123456");
        select(search, 2);
        assertEquals(search.getString(R.string.first_3), field.getHint().toString());
        assertEquals("", field.getText().toString());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.results).getVisibility());
    }

    @Test
    public void shortOrEmptyNumberShowsHelp() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        // Three digits under the default choice, whose hint asks for the first four, bring the
        // Please_enter message. After choice 1, an empty field brings empty_field instead.
        search(search, "981");
        assertEquals(search.getString(R.string.Please_enter), dialogMessage());
        select(search, 1);
        search(search, "");
        assertEquals(search.getString(R.string.empty_field), dialogMessage());
    }

    @Test
    public void knownSeriesShowOperatorStateAndIconAndOpenTheirMap() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        search(search, "9419012345");
        // A search asks for fine location permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(search).getLastRequestedPermission().requestedPermissions[0]);
        // The expected latitude is matched as a prefix of the marker text, so further digits after
        // 34.0837 still pass.
        assertResult(search, "BSNL GSM", "Jammu and Kashmir", R.drawable.bsnlgsm, "34.0837");
        search(search, "9810123456");
        assertResult(search, "Airtel", "Delhi", R.drawable.airtel, "28.6139");
    }

    @Test
    public void unknownNumberShowsNoResult() {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        search(search, "5555123456");
        assertEquals(search.getString(R.string.no_result), dialogMessage());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.results).getVisibility());
    }

    private static void select(SearchActivity search, int position) {
        ((Spinner) search.findViewById(R.id.countryChoice)).setSelection(position);
        // Idling the main looper runs anything the selection posted to the main thread before the
        // caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(SearchActivity search, String num) {
        ((EditText) search.findViewById(R.id.number_field)).setText(num);
        search.findViewById(R.id.search_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text in the message area of the most recent dialog; with no dialog shown, this
        // throws instead of comparing.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertResult(SearchActivity search, String operator, String state, int icon, String lat) {
        assertEquals(View.VISIBLE, search.findViewById(R.id.results).getVisibility());
        assertEquals(operator, ((TextView) search.findViewById(R.id.operator_name_resul)).getText().toString());
        assertEquals(state, ((TextView) search.findViewById(R.id.state_name_resul)).getText().toString());
        // The icon is checked by the drawable resource it was created from, not by comparing
        // images.
        assertEquals(icon, shadowOf(((ImageView) search.findViewById(R.id.operator_img)).getDrawable()).getCreatedFromResId());
        search.findViewById(R.id.view_in_map).performClick();
        Intent goToMap = shadowOf(search).getNextStartedActivity();
        // The intent that the map button started is fed to a new MapActivity, so the extras are
        // exactly those the result carried. That map's view is a TextView holding "Marker at" and
        // each marker's lat/lng text.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, goToMap).setup().get();
        String shown = ((TextView) map.findViewById(R.id.map)).getText().toString();
        assertTrue(shown, shown.contains("Marker at lat/lng: (" + lat));
    }
}
