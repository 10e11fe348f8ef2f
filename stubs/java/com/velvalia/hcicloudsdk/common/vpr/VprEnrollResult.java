/*
 * Stand-in for the enrolment result of the voiceprint SDK (com.velvalia.hcicloudsdk), whose
 * library is not served: the user id a voiceprint was enrolled under.
 */
package com.velvalia.hcicloudsdk.common.vpr;

public class VprEnrollResult {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
