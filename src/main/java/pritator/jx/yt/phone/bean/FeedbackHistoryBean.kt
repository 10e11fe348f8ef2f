package pritator.jx.yt.phone.bean

/**
 * One submitted feedback of the 2010810 reply; feedbackType and status are codes the history
 * screen turns into labels.
 */
data class FeedbackHistoryBean(
        var feedbackType: String? = null,
        var feedbackTitle: String? = null,
        var content: String? = null,
        var phone: String? = null,
        var createTime: String? = null,
        var status: String? = null
)
