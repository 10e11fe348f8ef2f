package pritator.jx.yt.phone.bean

/**
 * Gateway 2010807 body: whose code-usage records (aac002, the ID number), which code (qyType,
 * empty for all) and the yyyyMMdd date range.
 */
class CodeRecordParam {
    var aac002: String? = null
    var qyType: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
