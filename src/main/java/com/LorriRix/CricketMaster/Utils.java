/*
 * Holds the device token in a static field, starting empty, which ContactUsActivity.updatedetails
 * sets on each submit.
 */
package com.LorriRix.CricketMaster;

public class Utils {


    public static String deviceid = "";


}
