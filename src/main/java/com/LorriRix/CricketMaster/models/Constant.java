/*
 * Upload path strings; only the storage one ends in a slash.
 */
package com.LorriRix.CricketMaster.models;

public class Constant {
    public static final String STORAGE_PATH_UPLOADS = "uploads/";
    public static final String DATABASE_PATH_UPLOADS = "uploads";
}
