/*
 * Request holder carrying only the promotion id, null until set.
 */
package pritator.jx.yt.phone.bean

class WelfareDetailParam {
    /**
     * 活动或是信息id
     */
    var promoteId: String? = null
}
