/*
 * Shows the signed-in account's name and masked ID number, and fetches that account's annual
 * review records when the query button is pressed. queryReview builds a ReviewParam, turns it into
 * JSON with Gson, encrypts it with SM2Utils2 and posts it through OkGoManager. The data in the
 * reply is decrypted with the private key and parsed into AnnualReviewEntity objects. Results go
 * into reviewList, which the inner ReviewAdapter reads directly, so each change to the list is
 * followed by notifyDataSetChanged. The adapter is created in initData; until then the null-safe
 * notify call does nothing.
 */
package com.pritator.lib_other

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import java.text.SimpleDateFormat
import java.util.Locale

class AnnualReviewActivity : BaseActivity() {
    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("年审状态查询")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_annual_review_activity)
    }

    override fun initData() {
        // A full-width dash is shown when the account name is null; the same placeholder marks
        // missing values across this screen.
        findViewById<TextView>(R.id.tvName).text = BaseOtherConstant.getAccountName() ?: "－"
        // The dash only appears if replaceIdNum returns null.
        findViewById<TextView>(R.id.tvIdCard).text = JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()) ?: "－"
        findViewById<RecyclerView>(R.id.rvReviewList).layoutManager = LinearLayoutManager(this)
        adapter = ReviewAdapter()
        findViewById<RecyclerView>(R.id.rvReviewList).adapter = adapter
    }

    override fun addListeners() {
        findViewById<Button>(R.id.btnQuery).setOnClickListener {
            queryReview()
        }
    }

    /**
     * Nullable because it is created in initData rather than at construction, so every use goes
     * through ?.
     */
    private var adapter: ReviewAdapter? = null
    /**
     * Backing list shared with ReviewAdapter: it is changed only in the success callback of
     * queryReview, and each change there is followed by a notify.
     */
    private val reviewList = mutableListOf<AnnualReviewEntity>()

    /**
     * Gson fills these properties by matching JSON keys to their names, so renaming one leaves it
     * null. The list rows read only state, date, time and inspNote.
     */
    private class AnnualReviewEntity {
        var state: String? = null
        var time: String? = null
        var date: String? = null
        var inspNote: String? = null
        var inspDate: String? = null
        var inspTime: String? = null
        var cardNo: String? = null
    }

    /**
     * Gson writes every property, so the fields that queryReview does not set, such as the agent
     * fields and subtype, are sent as empty strings.
     */
    private class ReviewParam {
        var idCard: String = ""
        var name: String = ""
        var cardNo: String = ""
        var agentId: String = ""   // 没有为空
        var agentName: String = "" // 没有为空
        var subtype: String = ""
        var ptype: String = ""
        var ctype: String = ""
    }

    /**
     * Sends the encrypted review query and refreshes the list from the reply. The request body is
     * the encrypted JSON of ReviewParam carried in DoPostParam.encData, tagged with the transCode.
     */
    private fun queryReview() {
        val reqParam = ReviewParam().apply {
            idCard = BaseOtherConstant.getSFZH()
            name = BaseOtherConstant.getAccountName()
            cardNo = BaseOtherConstant.getSFZH()
            ptype = "9"
            ctype = "1"
        }
        val param = DoPostParam().apply {
            transCode = "2010505"
        }
        val gson = Gson()
        // If encryption throws, the error dialog is shown and the method returns before the
        // progress dialog opens, so there is nothing to dismiss.
        try {
            param.encData = com.pritator.lib_insurance.utils.SM2Utils2.encrypt(
                com.pritator.lib_insurance.utils.SM2Utils2.getPublicKey(),
                gson.toJson(reqParam),
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorDoWith(this@AnnualReviewActivity)
                .setMessage("查询失败")
                .needFailPic().show()
            return
        }
        showProgressDialog()
        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    dismissProgressDialog()
                    // The list is cleared first, so a non-success reply or a parse failure leaves
                    // it empty and the empty view shows in place of stale rows.
                    reviewList.clear()
                    if (t.isSuccess && t.data != null) {
                        try {
                            val json = com.pritator.lib_insurance.utils.SM2Utils2.decrypt2(
                                com.pritator.lib_insurance.utils.SM2Utils2.getPrivateKey(), t.data
                            )
                            // The TypeToken keeps the generic element type so that Gson builds
                            // AnnualReviewEntity objects. A JSON null body yields null, which is
                            // skipped.
                            val list: List<AnnualReviewEntity>? = gson.fromJson(
                                json,
                                object : TypeToken<List<AnnualReviewEntity>>() {}.type
                            )
                            if (list != null) reviewList.addAll(list)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ErrorDoWith(this@AnnualReviewActivity)
                                .setMessage("查询失败")
                                .needFailPic().show()
                        }
                    } else {
                        ErrorDoWith(this@AnnualReviewActivity)
                            .setMessage(t.msg ?: "查询失败")
                            .needFailPic().show()
                    }
                    // Runs on every success path, including a failed decryption, so the rows and
                    // the empty view always match reviewList.
                    adapter?.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvEmpty).visibility = if (reviewList.isEmpty()) View.VISIBLE else View.GONE
                }
                // Unlike onSuccess, this path leaves reviewList and the empty view as they were,
                // so earlier results stay on screen.
                override fun onError(throwable: Throwable?) {
                    dismissProgressDialog()
                    ErrorDoWith(this@AnnualReviewActivity)
                        .setMessage("查询失败")
                        .needFailPic().show()
                }
            }
        )
    }

    /**
     * 格式化日期时间: 20260220 + 153000 -> 2026-02-20 15:30:00
     */
    private fun formatDateTime(rawDate: String?, rawTime: String?): String {
        // Example: a date of 20260220 with a null time gives 20260220, which the 14-digit pattern
        // cannot parse, so the date-only branch returns 2026-02-20. A date that neither pattern
        // parses is returned unchanged.
        if (rawDate.isNullOrBlank()) return "－"
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dateTimeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        return try {
            val dtStr = rawDate + (rawTime ?: "")
            val date = dateTimeFormat.parse(dtStr)!!
            inputFormat.format(date)
        } catch (e: Exception) {
            // 只有日期没有时间
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val d = sdf.parse(rawDate)!!
                dateFormat.format(d)
            } catch (e2: Exception) {
                rawDate
            }
        }
    }

    override fun onEventMessage(em: EventMessage?) {
    }

    /**
     * Declared as an inner class so it can read reviewList and call formatDateTime of the
     * enclosing activity.
     */
    private inner class ReviewAdapter : RecyclerView.Adapter<ReviewAdapter.VH>() {
        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val tvSubmitDate: TextView = v.findViewById(R.id.tvSubmitDate)
            val tvReviewStatus: TextView = v.findViewById(R.id.tvReviewStatus)
            val tvReviewNote: TextView = v.findViewById(R.id.tvReviewNote)
        }

        override fun onCreateViewHolder(p: ViewGroup, vt: Int): VH {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(p.context)
                .inflate(R.layout.business_annual_review_item, p, false)
            return VH(view)
        }

        override fun onBindViewHolder(h: VH, pos: Int) {
            val item = reviewList[pos]
            h.tvSubmitDate.text = formatDateTime(item.date, item.time)
            h.tvReviewStatus.text = item.state ?: "－"
            h.tvReviewNote.text = item.inspNote ?: "－"
        }

        /**
         * The count comes straight from reviewList, so every change to the list needs a notify
         * before the next layout pass.
         */
        override fun getItemCount(): Int = reviewList.size
    }
}
