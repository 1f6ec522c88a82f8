/*
 * Keeps the app's SQLite database, which is built once from a SQL script in the assets. It answers
 * two queries: the best-matching number series for a number, joined to its state's coordinates,
 * and the full ISD list. Each query opens a readable database and closes its cursor before
 * returning.
 */
package com.elbemex.phonenumbertracker.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbemex.phonenumbertracker.Constants.Constants;
import com.elbemex.phonenumbertracker.Objs.Callinginformation;
import com.elbemex.phonenumbertracker.Objs.IsdConnectorObj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The number database, filled on first open from assets/numbers.sql: number series with their
 * operator, icon and state, each state's coordinates, and the ISD codes.
 */
public class InformationConnector extends SQLiteOpenHelper {
    private final Context context;

    public InformationConnector(Context context) {
        // Version 1 with an empty onUpgrade, so the script runs only when numbers.db doesn't exist
        // yet.
        super(context, "numbers.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The script is cut at each semicolon plus the whitespace after it, and the pieces run
            // in file order. Tables must therefore be created before the statements that fill
            // them.
            Scanner sql = new Scanner(context.getAssets().open("numbers.sql"), "UTF-8").useDelimiter(";\\s*");
            while (sql.hasNext()) {
                db.execSQL(sql.next());
            }
        } catch (IOException e) {
            // Lets the read failure leave onCreate, which can't throw checked exceptions; it
            // surfaces in the call that opened the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Looks up the stored series that is the longest prefix of num; null when none is.
     */
    public Callinginformation getNumInfo(String num) {
        // The WHERE clause holds where a stored series is a prefix of num, and the length sort
        // keeps the longest. For 9810123456 with series 98 and 981, 981 wins. The inner join drops
        // any series whose state has no location row.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT operator, icon, i.state, lat, lon FROM "
                + Constants.INFO + " i JOIN " + Constants.LOCATION + " l ON i.state = l.state"
                + " WHERE ? LIKE series || '%' ORDER BY length(series) DESC LIMIT 1", new String[]{num});
        Callinginformation callinfo = null;
        if (cursor.moveToFirst()) {
            callinfo = new Callinginformation();
            callinfo.setOperatorName(cursor.getString(0));
            callinfo.setIconval(cursor.getInt(1));
            callinfo.setStateName(cursor.getString(2));
            callinfo.setLat(cursor.getDouble(3));
            callinfo.setLang(cursor.getDouble(4));
        }
        cursor.close();
        return callinfo;
    }

    public ArrayList<IsdConnectorObj> getIsdList() {
        ArrayList<IsdConnectorObj> isds = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT country, code FROM isd", null);
        while (cursor.moveToNext()) {
            IsdConnectorObj isd = new IsdConnectorObj();
            isd.setCountry(cursor.getString(0));
            isd.setIsd(cursor.getInt(1));
            isds.add(isd);
        }
        cursor.close();
        return isds;
    }
}
