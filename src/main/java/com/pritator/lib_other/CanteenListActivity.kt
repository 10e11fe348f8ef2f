/*
 * Shows the canteens of one type, fetched from a gateway service. initData reads the intent
 * extras, sets up the RecyclerView and calls queryList. queryList encrypts the JSON request with
 * SM2Utils2, posts it through OkGoManager, and on success decrypts the reply into the shared list.
 * The inner adapter reads that same list, so rows appear only after the callback fills it and
 * attaches an adapter. Tapping a row opens CanteenTradeActivity for that canteen.
 */
package com.pritator.lib_other

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.lib_business.R
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import com.pritator.lib_other.bean.CanteenEntity

/**
 * 食堂列表页
 */
class CanteenListActivity : BaseActivity() {

    /**
     * Filled only from a successful response and read by CanteenAdapter by position; nothing here
     * clears it.
     */
    private val list = ArrayList<CanteenEntity>()
    /**
     * Missing extras fall back to empty strings, so the request is still sent, with an empty
     * canteenType.
     */
    private var canteenType = ""
    private var typeName = ""

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("食堂列表")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() { setContentView(R.layout.business_canteen_list_activity) }

    override fun addListeners() {}

    override fun initData() {
        canteenType = intent.getStringExtra("canteenType") ?: ""
        typeName = intent.getStringExtra("typeName") ?: ""
        findViewById<RecyclerView>(R.id.rvCanteens).layoutManager = LinearLayoutManager(this)
        queryList()
    }

    override fun onEventMessage(em: EventMessage) {}

    /**
     * The JSON of CanteenListParam goes into encData, and transCode is sent beside it to the
     * shared invoke endpoint.
     */
    private fun queryList() {
        val param = CanteenListParam()
        param.canteenType = canteenType
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010301"
        val gson = Gson()
        try {
            doPostParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), gson.toJson(param), 0)
        } catch (e: Exception) { e.printStackTrace() }
        OkGoManager.getInstance().okGoRequestManage("/ykt-api-gateway/bff/service/invoke", doPostParam, DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // A false success flag or null data shows an error dialog but still falls
                    // through to the adapter and visibility updates below, so tvEmpty appears.
                    if (t.isSuccess && t.data != null) {
                        val result = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        // The TypeToken keeps the List element type, so Gson builds CanteenEntity
                        // objects rather than generic maps.
                        list.addAll(gson.fromJson(result, object : TypeToken<List<CanteenEntity>>() {}.type))
                    } else {
                        ErrorDoWith(this@CanteenListActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                    // A new adapter is attached on every successful callback; if nothing was
                    // added, the list is hidden and tvEmpty is shown.
                    findViewById<RecyclerView>(R.id.rvCanteens).adapter = CanteenAdapter()
                    findViewById<RecyclerView>(R.id.rvCanteens).visibility =
                        if (list.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                    findViewById<TextView>(R.id.tvEmpty).visibility =
                        if (list.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                }
                // Network errors only show a dialog; no adapter is attached and both views keep
                // the visibility the layout gives them.
                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@CanteenListActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            })
    }

    private inner class CanteenAdapter : RecyclerView.Adapter<CanteenAdapter.VH>() {
        inner class VH(v: android.view.View) : RecyclerView.ViewHolder(v) {
            val name = v.findViewById<TextView>(R.id.tvCanteenName)
            val addr = v.findViewById<TextView>(R.id.tvCanteenAddr)
            val phone = v.findViewById<TextView>(R.id.tvCanteenPhone)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            VH(LayoutInflater.from(parent.context).inflate(R.layout.business_canteen_item, parent, false))
        override fun onBindViewHolder(h: VH, pos: Int) {
            val e = list[pos]
            h.name.text = e.name
            // A null position or phone shows a dash after the label instead of the text "null".
            h.addr.text = "地址：${e.position ?: "－"}"
            h.phone.text = "电话：${e.phone ?: "－"}"
            // The entity's canteenType is sent under both canteenType and busiType, together with
            // its number and name.
            h.itemView.setOnClickListener {
                startActivity(
                    Intent(this@CanteenListActivity, CanteenTradeActivity::class.java)
                        .putExtra("canteenNo", e.canteenNo)
                        .putExtra("canteenName", e.name)
                        .putExtra("canteenType", e.canteenType)
                        .putExtra("busiType", e.canteenType)
                )
            }
        }
        override fun getItemCount(): Int = list.size
    }

    /**
     * Gson serializes this as the request body before encryption, so its property name becomes the
     * JSON key the service receives.
     */
    private class CanteenListParam { var canteenType = "" }
}
