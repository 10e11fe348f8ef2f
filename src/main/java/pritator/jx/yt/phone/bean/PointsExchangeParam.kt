package pritator.jx.yt.phone.bean

/**
 * Gateway 2010818 body: who exchanges and how many points.
 */
class PointsExchangeParam {
    var idCard: String? = null
    var userName: String? = null
    var point: Int = 0
}
