/*
 * User profile data class; every field, status included, is a nullable string defaulting to null,
 * so callers may omit any.
 */
package pritator.jx.yt.phone.bean

data class UserProfileBean(
        var userId: String? = null,
        var idCard: String? = null,
        var realName: String? = null,
        var channelCode: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var address: String? = null,
        var status:String?=null
)
