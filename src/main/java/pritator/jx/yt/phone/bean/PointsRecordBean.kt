/*
 * Holds one points record; Gson reads the JSON keys activityName and createTime into typeName and
 * createDate, and pointsNum is kept as a string.
 */
package pritator.jx.yt.phone.bean

import com.google.gson.annotations.SerializedName

data class PointsRecordBean(
        @SerializedName("activityName") var typeName: String?=null,
        var pointsNum: String?=null,
        @SerializedName("createTime") var createDate: String?=null
)
