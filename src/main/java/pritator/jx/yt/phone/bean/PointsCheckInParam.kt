package pritator.jx.yt.phone.bean

/**
 * Gateway 2010808 body: who checks in and the check-in type.
 */
class PointsCheckInParam {
    var idCard: String? = null
    var userName: String? = null
    var type: String? = null
}
