/*
 * Carries what getNumInfo finds for one number: the operator, its icon index, the state and that
 * state's coordinates. Each value is set once through a setter and read back through its getter.
 */
package com.elbemex.phonenumbertracker.Objs;

/**
 * The result of one number lookup.
 */
public class Callinginformation {

    private String operatorName;
    private String stateName;
    /**
     * Index into SearchActivity's operator icons; 0 is the invalid icon.
     */
    private int iconval;
    /**
     * Latitude of the state, taken from the location table's lat column.
     */
    private double lat;
    /**
     * Longitude of the state: getNumInfo fills it from the lon column, and getLang reads it back.
     */
    private double lang;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getIconval() {
        return iconval;
    }

    public void setIconval(int iconval) {
        this.iconval = iconval;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLang() {
        return lang;
    }

    public void setLang(double lang) {
        this.lang = lang;
    }
}
