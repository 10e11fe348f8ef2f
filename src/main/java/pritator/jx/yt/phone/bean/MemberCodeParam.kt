package pritator.jx.yt.phone.bean

/**
 * Gateway 2010703 body: the member's ID number, name and phone.
 */
class MemberCodeParam {
    var idNo: String? = null
    var name: String? = null
    var phone: String? = null
}
