/*
 * Detail of one promotion: its id, title and content, all nullable.
 */
package pritator.jx.yt.phone.bean

data class WelfareDetailBean(
        var promoteId: String? = null,
        var promoteTitle: String? = null,
        var promoteContent: String? = null
)
