/*
 * One promotion list entry with id, title and time, all nullable.
 */
package pritator.jx.yt.phone.bean

data class WelfareItemBean(
        var promoteId: String? = null,
        var promoteTitle: String? = null,
        var promoteTime: String? = null
)
