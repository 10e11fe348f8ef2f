package pritator.jx.yt.phone.bean

/**
 * Gateway 2010809 body: the feedback's type code, title, content, contact phone and the
 * comma-joined ids of its uploaded images.
 */
class FeedbackSubmitParam {
    var feedbackType: String? = null
    var feedbackTitle: String? = null
    var content: String? = null
    var phone: String? = null
    var imageIds: String? = null
}
