package pritator.jx.yt.phone.bean

/**
 * Gateway 2011002 body: the 1-based page and its size.
 */
class WelfareListParam {
    var pageNum: Int = 1
    var pageSize: Int = 10
}
