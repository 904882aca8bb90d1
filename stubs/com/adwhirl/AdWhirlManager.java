// Stand-in for the AdWhirl ad mediation SDK (defunct, not served): AdWhirlManager. It fetches no
// configuration; it only holds the rollover state of one AdWhirlLayout.
package com.adwhirl;

public class AdWhirlManager {

    private static long configExpireTimeout;

    int next;

    public static void setConfigExpireTimeout(long timeout) {
        configExpireTimeout = timeout;
    }

    /** Starts the next rotation from the first network again. */
    public void resetRollover() {
        next = 0;
    }
}
