package pritator.jx.yt.phone.bean;

/**
 * Reply data of getBackendRecognizeFormWisdomEye; the caller reads only the envelope's success
 * flag and message.
 */
public class BackendRecognizeFormWisdomEyeBean {
}
