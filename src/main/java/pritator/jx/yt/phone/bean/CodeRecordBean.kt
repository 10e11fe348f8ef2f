package pritator.jx.yt.phone.bean

/**
 * One code-usage record of the 2010807 reply: the code type and its name, when and where it was
 * used.
 */
data class CodeRecordBean(
        var qyType: String? = null,
        var qyTypeName: String? = null,
        var useTime: String? = null,
        var useAddress: String? = null
)
