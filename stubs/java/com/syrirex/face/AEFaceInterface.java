/*
 * Stand-in for the listener interface of the face liveness SDK (com.syrirex.face), whose
 * library is not served: the callbacks a recognition session reports to (see AEFacePack).
 */
package com.syrirex.face;

public interface AEFaceInterface {

    void onStart(int code, String info);

    void onPrompt(int code, String info);

    void onProcess(int code, String info);

    /** code 0 with the captured pictures (base64 JPEG) in data on success, else an error code. */
    void onFinish(int code, String data);
}
