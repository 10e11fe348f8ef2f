package pritator.jx.yt.phone.bean

/**
 * Gateway 2010815 body: whose points to list.
 */
class PointsListParam {
    var idCard: String? = null
    var userName: String? = null
}
