package pritator.jx.yt.phone.bean.param;

/**
 * Body of /sisp/iface/cssp/checkCertValidity: whose ID certificate to check.
 */
public class CheckCardValidityParam extends IdNameParam {
}
