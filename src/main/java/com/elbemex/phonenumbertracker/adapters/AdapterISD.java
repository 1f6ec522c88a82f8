/*
 * ArrayAdapter that renders a list of IsdConnectorObj as rows inflated from R.layout.isds, each
 * showing a country name and its dialing code. The count comes from the list passed to the
 * constructor, and item IDs are simply positions. A ViewHolder stored in each row's tag caches the
 * two TextViews so recycled rows skip the view lookups.
 */
package com.elbemex.phonenumbertracker.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbemex.phonenumbertracker.Objs.IsdConnectorObj;
import com.elbemex.phonenumbertracker.R;

import java.util.ArrayList;

public class AdapterISD extends ArrayAdapter<IsdConnectorObj> {

    private ArrayList<IsdConnectorObj> isdObject;
    /**
     * Static, so it is shared by all instances and reassigned by each new adapter.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;

    public AdapterISD(Activity activity, int textViewResourceId,
                      ArrayList<IsdConnectorObj> _isdObject) {
        // The superclass receives the same list, so both views of the data stay in step.
        super(activity, textViewResourceId, _isdObject);
        try {
            this.activity = activity;
            this.isdObject = _isdObject;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        } catch (Exception e) {

        }
    }

    @Override
    public int getCount() {
        return isdObject.size();
    }

    /**
     * An overload taking an item rather than a position; it returns its argument unchanged and
     * leaves ArrayAdapter's getItem(int) as is.
     */
    public IsdConnectorObj getItem(IsdConnectorObj item) {
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's country and code TextViews; it is stored as the row's tag.
     */
    public static class ViewHolder {

        public  TextView countryR;
        public  TextView isdR;

    }

    /**
     * New rows are inflated with a null parent and get a fresh holder; recycled rows reuse the
     * holder from their tag. Any exception is swallowed and vi is returned as it stands.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

    try{
        ViewHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.isds, null);
            holder = new ViewHolder();
            holder.countryR = (TextView) vi.findViewById(R.id.country_resul);
            holder.isdR = (TextView) vi.findViewById(R.id.isd_code_result);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // The int code is turned into text first, because setText with an int would treat it as a
        // resource ID; for example, 91 becomes "91".
        String isdCode=String.valueOf(isdObject.get(position).getIsd());
        holder.countryR.setText(isdObject.get(position).getCountry());
        holder.isdR.setText(isdCode);

        }catch (Exception e){

        }

        return vi;
    }
}
