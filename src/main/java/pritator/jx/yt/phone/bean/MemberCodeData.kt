package pritator.jx.yt.phone.bean

/**
 * The 2010703 reply: the pay page to open and the one-time key appended to it.
 */
data class MemberCodeData(
        var forwardUrl: String? = null,
        var randomKey: String? = null
)
