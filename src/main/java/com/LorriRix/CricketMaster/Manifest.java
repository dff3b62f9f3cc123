/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.LorriRix.CricketMaster;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.SampleDev.CricketMaster.permission.C2D_MESSAGE";
    }
}
