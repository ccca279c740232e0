/*
 * Holds one add or deduct entry as plain number and string fields, each read and written through a
 * getter and setter pair that stores and returns values as given. The seven-argument constructor
 * fills every field except the eight resid fields, which stay null until their setters are called,
 * and the no-argument constructor leaves every field null.
 */
package com.torsavex.android.common.data.blackbook.model;

public class Add_deduct {

    private String auto;
    private Number avg;
    private Number clean;
    private String name;
    /**
     * The resid fields run through 12, 24, 30, 36, 42, 48, 60 and 72, and since they are typed as
     * Number and start as null, callers must check for null before calling intValue, doubleValue
     * or similar.
     */
    private Number resid12;
    private Number resid24;
    private Number resid30;
    private Number resid36;
    private Number resid42;
    private Number resid48;
    private Number resid60;
    private Number resid72;
    private Number rough;
    private String uoc;
    private Number xclean;

    /**
     * Leaves every field null, so values arrive only through the setters.
     */
    public Add_deduct() {}

    /**
     * Sets no resid value, so an object built here reports null from all eight resid getters until
     * those setters run.
     */
    public Add_deduct(String auto, Number avg, Number clean, String name,
            Number rough, String uoc, Number xclean) {
        this.auto = auto;
        this.avg = avg;
        this.clean = clean;
        this.name = name;
        this.rough = rough;
        this.uoc = uoc;
        this.xclean = xclean;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public Number getAvg() {
        return avg;
    }

    public void setAvg(Number avg) {
        this.avg = avg;
    }

    public Number getClean() {
        return clean;
    }

    public void setClean(Number clean) {
        this.clean = clean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored object itself, which may be null, with no zero or default put in its
     * place.
     */
    public Number getResid12() {
        return resid12;
    }

    public void setResid12(Number resid12) {
        this.resid12 = resid12;
    }

    public Number getResid24() {
        return resid24;
    }

    public void setResid24(Number resid24) {
        this.resid24 = resid24;
    }

    public Number getResid30() {
        return resid30;
    }

    public void setResid30(Number resid30) {
        this.resid30 = resid30;
    }

    public Number getResid36() {
        return resid36;
    }

    public void setResid36(Number resid36) {
        this.resid36 = resid36;
    }

    public Number getResid42() {
        return resid42;
    }

    public void setResid42(Number resid42) {
        this.resid42 = resid42;
    }

    public Number getResid48() {
        return resid48;
    }

    public void setResid48(Number resid48) {
        this.resid48 = resid48;
    }

    public Number getResid60() {
        return resid60;
    }

    public void setResid60(Number resid60) {
        this.resid60 = resid60;
    }

    public Number getResid72() {
        return resid72;
    }

    public void setResid72(Number resid72) {
        this.resid72 = resid72;
    }

    public Number getRough() {
        return rough;
    }

    public void setRough(Number rough) {
        this.rough = rough;
    }

    public String getUoc() {
        return uoc;
    }

    public void setUoc(String uoc) {
        this.uoc = uoc;
    }

    public Number getXclean() {
        return xclean;
    }

    public void setXclean(Number xclean) {
        this.xclean = xclean;
    }

}
