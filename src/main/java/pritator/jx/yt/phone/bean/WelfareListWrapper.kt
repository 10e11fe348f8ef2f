/*
 * Wraps a list of promotion entries in data; rows is held as a string, not a number.
 */
package pritator.jx.yt.phone.bean

class WelfareListWrapper {
    var rows: String? = null
    var data:List<WelfareItemBean>?=null
}
