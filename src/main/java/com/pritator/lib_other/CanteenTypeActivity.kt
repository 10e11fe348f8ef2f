/*
 * Shows three fixed canteen types in a RecyclerView, lets the user highlight one and opens
 * CanteenListActivity for it. The activity and its inner TypeAdapter share two pieces of state:
 * the types list and selectedIndex. A row click writes selectedIndex and redraws every row, and
 * the Confirm button reads the same index to pick the entry it sends. The list must be filled
 * before the adapter is attached, which initData does in that order.
 */
package com.pritator.lib_other

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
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
import com.pritator.lib_other.bean.CanteenTypeEntity

class CanteenTypeActivity : BaseActivity() {

    /**
     * Read by TypeAdapter on every bind and by the Confirm handler, so any change to it must be
     * followed by an adapter refresh to stay in sync with the screen.
     */
    private val types = mutableListOf<CanteenTypeEntity>()
    /**
     * Starts at 0, so the first row is highlighted and Confirm works without any tap; it changes
     * only when a row is clicked.
     */
    private var selectedIndex = 0

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("智慧食堂")
        titleBar.setBackgroundColor(resources.getColor(R.color.white))
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        setContentView(R.layout.business_canteen_type_activity)
    }

    override fun initData() {
        // Setup list
        val list = findViewById<RecyclerView>(R.id.rvTypes)
        list.layoutManager = LinearLayoutManager(this)

        // Fixed canteen types
        types.add(CanteenTypeEntity().apply { canteenType = "1"; name = "机关食堂" })
        types.add(CanteenTypeEntity().apply { canteenType = "2"; name = "社区食堂" })
        types.add(CanteenTypeEntity().apply { canteenType = "3"; name = "校园食堂" })

        // Attached after the three entries are added, so the first layout already counts three
        // items.
        list.adapter = TypeAdapter()
    }

    override fun addListeners() {
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // Range check rather than a plain lookup: if types were empty, index 0 falls outside
            // indices and the user gets a toast instead of an IndexOutOfBoundsException.
            val canteenType = if (selectedIndex in types.indices) types[selectedIndex] else null
            if (canteenType == null) {
                showToast("请选择食堂类型")
                return@setOnClickListener
            }
            // Sends both the type code and its display name, under the keys canteenType and
            // typeName.
            startActivity(
                Intent(this, CanteenListActivity::class.java)
                    .putExtra("canteenType", canteenType.canteenType)
                    .putExtra("typeName", canteenType.name)
            )
        }
    }

    // Loads the canteen types from the gateway; request and response bodies are SM2-encrypted
    private fun queryTypes() {
        val doPostParam = DoPostParam()
        doPostParam.transCode = "2010306"
        val gson = com.google.gson.Gson()
        try {
            doPostParam.encData = SM2Utils2.encrypt(
                SM2Utils2.getPublicKey(),
                gson.toJson(EmptyParam()),
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGoManager.getInstance().okGoRequestManage<DoPostBean>(
            "/ykt-api-gateway/bff/service/invoke",
            doPostParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    if (t.isSuccess && t.data != null) {
                        val list: List<CanteenTypeEntity> = gson.fromJson(
                            SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data),
                            object : com.google.gson.reflect.TypeToken<List<CanteenTypeEntity>>() {}.type
                        )
                        types.clear()
                        types.addAll(list)
                    } else {
                        ErrorDoWith(this@CanteenTypeActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                    findViewById<RecyclerView>(R.id.rvTypes).adapter = TypeAdapter()
                }

                override fun onError(throwable: Throwable?) {
                    ErrorDoWith(this@CanteenTypeActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    private inner class TypeAdapter : RecyclerView.Adapter<TypeAdapter.VH>() {
        /**
         * The TextView itself is the item view, so no layout file is inflated for rows.
         */
        inner class VH(private val tv: TextView) : RecyclerView.ViewHolder(tv) {
            fun getTv(): TextView = tv
        }

        override fun onCreateViewHolder(p: ViewGroup, vt: Int): VH {
            val tv = TextView(this@CanteenTypeActivity)
            // Sizes are given in dp and converted per device; at density 2.0 the row is 630 by 188
            // px, with 10 px margins above and below.
            tv.layoutParams = RecyclerView.LayoutParams(dp(315), dp(94)).apply {
                topMargin = dp(5)
                bottomMargin = dp(5)
            }
            tv.setPadding(dp(24), 0, dp(16), 0)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setTextColor(Color.parseColor("#FF333333"))
            tv.textSize = 17f
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.compoundDrawablePadding = dp(10)
            return VH(tv)
        }

        override fun getItemCount(): Int = types.size

        /**
         * Selection affects two things, the background drawable and the right-hand compound icon;
         * the left icon depends only on the type code.
         */
        override fun onBindViewHolder(h: VH, pos: Int) {
            h.getTv().text = types[pos].name
            h.getTv().setBackgroundResource(
                if (pos == selectedIndex) R.drawable.bg_canteen_type_selected else R.drawable.bg_canteen_type_unselected
            )
            val icon = when (types[pos].canteenType) {
                "1" -> R.mipmap.icon_jg
                "2" -> R.mipmap.icon_sq
                "3" -> R.mipmap.icon_xq
                else -> R.mipmap.icon_jg
            }
            h.getTv().setCompoundDrawablesWithIntrinsicBounds(
                icon, 0,
                if (pos == selectedIndex) R.mipmap.shitang_xz else R.mipmap.shitang_bxz, 0
            )
            // pos is captured at bind time; notifyDataSetChanged rebinds every row, so the
            // previously highlighted row switches back to the unselected background and icon.
            h.getTv().setOnClickListener {
                selectedIndex = pos
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Truncates toward zero, so 5 dp at density 1.5 gives 7.5, which becomes 7 px.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    /**
     * Left empty, so event-bus messages delivered to this screen have no effect.
     */
    override fun onEventMessage(em: EventMessage?) {}

    // Empty request body for the type query
    private class EmptyParam
}
