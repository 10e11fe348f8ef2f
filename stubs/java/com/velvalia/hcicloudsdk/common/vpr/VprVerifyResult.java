/*
 * Stand-in for the verification result of the voiceprint SDK (com.velvalia.hcicloudsdk), whose
 * library is not served: status 0 when the voice matched the enrolled user, else a failure code.
 */
package com.velvalia.hcicloudsdk.common.vpr;

public class VprVerifyResult {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
