/*
 * Mutable title query result whose six fields are nullable strings, null until set.
 */
package pritator.jx.yt.phone.bean

class TitleQueryBean {
    var certNo: String? = null
    var titleLevel: String? = null
    var majorSeries: String? = null
    var reviewDate: String? = null
    var issuingOrg: String? = null
    var approvalDoc: String? = null
}
