/*
 * Plain holder that pairs an integer dialing code with a country name; AdapterISD reads both
 * fields to fill each list row.
 */
package com.elbemex.phonenumbertracker.Objs;

public class IsdConnectorObj {

    private int isd;
    private String country;

    public int getIsd() {
        return isd;
    }

    public void setIsd(int isd) {
        this.isd = isd;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
