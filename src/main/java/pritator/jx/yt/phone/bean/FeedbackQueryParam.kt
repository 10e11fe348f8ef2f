package pritator.jx.yt.phone.bean

/**
 * Gateway 2010810 body: the contact phone and the yyyyMMdd date range to filter the history by
 * (empty values filter nothing).
 */
class FeedbackQueryParam {
    var phone: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
