package pritator.jx.yt.phone.bean

/**
 * The 2010815 reply: the points records and their total (the key is spelled "poinstsSum").
 */
class PointsListResponseBean {
    var records: List<PointsRecordBean>? = null
    var poinstsSum: String? = null
}
