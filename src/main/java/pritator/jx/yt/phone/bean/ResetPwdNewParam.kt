/*
 * Mutable holder of password-reset fields, all nullable and unset until assigned.
 */
package pritator.jx.yt.phone.bean

class ResetPwdNewParam {
    var phone: String? = null
    var idCard: String? = null
    var newPwd: String? = null
    var loginPwd: String? = null
    var smsCode: String? = null
}
