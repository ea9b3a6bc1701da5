// Stand-in for the GDPR consent library: no consent is recorded here, so requests are
// non-personalized.
package com.ixidev.gdpr;

public class GDPRChecker {

    public enum Request {
        NON_PERSONALIZED
    }

    public static Request getRequest() {
        return Request.NON_PERSONALIZED;
    }
}
