package pritator.jx.yt.phone.bean

/**
 * A payment of gateway 2010701's list (benefit funds or unit salary), as FundQueryActivity shows it.
 */
class FundRecordBean {
    var orgName: String? = null
    var projName: String? = null
    var projItemName: String? = null
    var bankNo: String? = null
    var amt: String? = null
    var issueDate: String? = null
    var period: String? = null
    var restatus: String? = null
}
