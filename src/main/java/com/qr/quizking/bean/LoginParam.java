/*
 * Carries device identifiers in private fields that only setters fill, next to public int flags
 * and locale strings that callers assign directly. It has no getters.
 */
package com.qr.quizking.bean;

/**
 * The device login's request body: the device's ids and the state the launcher reads from it.
 */
public class LoginParam {
    /**
     * With Gson, the converter RetrofitHolder installs, field names are the JSON keys, so renaming
     * one changes the request. A String field left unset is null and is left out, while an int
     * field always goes out, as 0 if never set.
     */
    private String device_id;
    private String model;
    private String mac;
    private String imei;
    private String os_version;
    private String android_q;
    private String invite_id;
    private String resolution;
    private String android_id;
    public int root;
    public int debug;
    public int power;
    public int vpn;
    public int vpn2;
    public int vpn3;
    public int connt;
    public int emu;
    public int va;
    public int va2;
    public String tz;
    public String country;
    public String carrier;
    public String mcc_mnc;
    public String lang;
    public int gmt;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setAndroid_q(String android_q) {
        this.android_q = android_q;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }
}
