/*
 * Shows bus card recharge records for a virtual card (ctype "1") or an entity card (any other
 * ctype), and switches between two search panels to match. The virtual path sends the typed ID
 * straight to queryTopUpRecord. The entity path first needs a card number: it fetches the numbers
 * once per ID from queryCardNo into cardNumberHashMap, the user picks one in
 * FilterItemStringActivity, and that result starts the record query. Each successful record
 * response replaces recordList and is also kept in virtualDataList or entityDataList, chosen by
 * the ctype current when the response arrives, so switching card type can show earlier results
 * without a new request.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.JavaStringTool
import com.pritator.base.widget.CustomLoadMoreView
import com.pritator.jc.base.base.BaseRecycleViewActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.KeyboardUtils
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_base.actionDoneBiz
import com.pritator.lib_base.isNonNullAndRight
import com.pritator.lib_base.limitInputForSfzhAndFirstShowKeyboardNumber
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.adapter.MetroCardRechargeRecordAdapter
import com.pritator.lib_metro_card.bean.CardTypeBean
import com.pritator.lib_metro_card.bean.entity.MetroCardQueryEntity
import com.pritator.lib_metro_card.bean.entity.MetroCardRechargeRecordEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardQueryParam

import java.util.LinkedList

/**
 * 公交充值记录
 */
class MetroCardRechargeRecordActivity : BaseRecycleViewActivity() {
    /**
     * Created once, on the first setRecycleViewAdapter call, and backed by recordList, so the
     * adapter shows whatever that list holds.
     */
    private var adapter: MetroCardRechargeRecordAdapter? = null
    /**
     * True while the entity ID field still holds the prefilled replaceIdNum form of
     * BaseOtherConstant.getSFZH(). While set, getEntityCurrentSfzh returns the stored ID instead
     * of the field text, and the first edit clears the field.
     */
    private var isLastUserSFZH = false

    /**
     * Backing list of the adapter. It is only cleared and refilled in place, never reassigned, so
     * the adapter keeps pointing at the same list.
     */
    internal val recordList = LinkedList<Any>()
    /**
     * A single query object, changed in place (ctype, idno, cardno) and reused for every record
     * request through getParam.
     */
    internal val metroCardParam = MetroCardParam()
    /**
     * Card numbers keyed by ID string and filled by queryCardNumber. A non-empty entry lets the
     * entity search skip the network and open the picker directly. Entries are never removed while
     * the activity lives.
     */
    val cardNumberHashMap = HashMap<String, ArrayList<String>>()

    /**
     * Last successful result lists for each card type, kept so changeRlSearchContainer can restore
     * them when the user switches type.
     */
    internal val virtualDataList = LinkedList<Any>()
    internal val entityDataList = LinkedList<Any>()


    override fun getLayoutId() = R.layout.business_metro_card_recharge_record_activity

    override fun setRecycleViewAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        LogUtil.i(TAG, "setRecycleViewAdapter()", "")
        // The null check makes repeated calls return the same adapter instead of building a new
        // one over recordList.
        if (adapter == null) {
            adapter = MetroCardRechargeRecordAdapter(recordList, this)
            adapter!!.setLoadMoreView(CustomLoadMoreView())
        }
        return adapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    /**
     * Item taps do nothing on this screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The picker returns its choice under the same
     * "filter_list_data" key that onCreate uses to send the options.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val filterBean = data?.getSerializableExtra("filter_list_data") as CardTypeBean?
                if (filterBean != null) {
                    val tvCardType = findViewById<TextView>(R.id.tvCardType)
                    tvCardType.text = filterBean.cardName
                    metroCardParam.ctype = filterBean.ctype
                    // Must run after ctype is assigned, because changeRlSearchContainer reads
                    // ctype to pick the panel and the cached list.
                    changeRlSearchContainer()
                    if (metroCardParam.ctype == "1") {
                        // 虚拟卡
                    } else {
                        //  实体卡
                    }
                }
            }
        }


    /**
     * Shows the panel that matches ctype and reloads the cached list for that type. Example: after
     * a virtual search returns 3 records, switching to entity with an empty entityDataList clears
     * the list to 0 rows, and switching back to virtual shows the 3 records again.
     */
    private fun changeRlSearchContainer() {
        LogUtil.e(TAG, "metroCardParam.ctype = ${metroCardParam.ctype}")
        if (metroCardParam.ctype == "1") {
            // 虚拟
            val rlEntitySearchContainer = findViewById<RoundCornerLinearLayout>(R.id.rlEntitySearchContainer)
            rlEntitySearchContainer.visibility = View.GONE
            val rlVirtualSearchContainer = findViewById<RoundCornerLinearLayout>(R.id.rlVirtualSearchContainer)
            rlVirtualSearchContainer.visibility = View.VISIBLE

            // When virtualDataList is empty, recordList is left as it currently stands.
            if (virtualDataList.size!=0){
                recordList.clear()
                recordList.addAll(virtualDataList)
                setListData2(recordList,recordList.size,true)
            }
        } else {
            // 实体
            val rlEntitySearchContainer = findViewById<RoundCornerLinearLayout>(R.id.rlEntitySearchContainer)
            rlEntitySearchContainer.visibility = View.VISIBLE
            val rlVirtualSearchContainer = findViewById<RoundCornerLinearLayout>(R.id.rlVirtualSearchContainer)
            rlVirtualSearchContainer.visibility = View.GONE
            if (entityDataList.size!=0){
                recordList.clear()
                recordList.addAll(entityDataList)
                setListData2(recordList,recordList.size,true)
            }else{
                recordList.clear()
                setListData2(recordList,recordList.size,true)
            }

        }
    }

    /**
     * Wires the card type picker, runs the first query, sets the type label and visible panel,
     * then wires both search panels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<LinearLayout>(R.id.llSelectCard).setSingleClickListener {
            val list = ArrayList<CardTypeBean>()
            // These ctype values are the ones the "1" checks elsewhere test against.
            list.add(CardTypeBean().setCardName("虚拟卡").setCtype("1"))
            list.add(CardTypeBean().setCardName("实体卡").setCtype("0"))

            val intent = Intent(this, FilterItemActivity::class.java)
            intent.putExtra("filter_list_data", list)
            requestDataLauncher.launch(intent)
        }
        firstGetData()

        // 初始化
        findViewById<TextView>(R.id.tvCardType).text = metroCardParam.cardName
        changeRlSearchContainer()


        entityCardHistoryBiz()
        virtualCardHistoryBiz()
    }

    /**
     * Entity flow: a search click opens the picker when card numbers for the current ID are
     * cached, and otherwise calls queryCardNumber. On success that call caches the list and clicks
     * tvEntityCardNumber, which clicks this search button again, and this time the cache is hit.
     */
    private fun entityCardHistoryBiz() {
        findViewById<TextView>(R.id.tvEntitySearchRechargeData).setSingleClickListener {
            val ceEntitySfzh = findViewById<EditText>(R.id.ceEntitySfzh)
            // Validation gets getEntityCurrentSfzh, so a prefilled field is checked against the
            // stored ID rather than the text shown.
            if (!ceEntitySfzh.isNonNullAndRight(this, getEntityCurrentSfzh())) return@setSingleClickListener
            val entityCurrentSfzh = getEntityCurrentSfzh() ?: ""
            val cardNumberList = getCardNumberList(entityCurrentSfzh)
            // An empty cached list is handled the same as a missing one and triggers a new
            // request.
            if (cardNumberList == null || cardNumberList.size == 0) {
                // 从接口请求
                queryCardNumber(getEntityCurrentSfzh() ?: "")
            } else {
                // 直接读本地
                showCardNumberListPage(cardNumberList)
            }
        }

        // The prefill runs before the TextWatcher below is added, so filling the field does not
        // trigger the clearing logic.
        if (!BaseOtherConstant.getSFZH().isNullOrEmpty()) {
            findViewById<EditText>(R.id.ceEntitySfzh).setText(JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()))
            findViewById<EditText>(R.id.ceEntitySfzh).setSelection(findViewById<EditText>(R.id.ceEntitySfzh).text.toString().length)
            isLastUserSFZH = true
        }

        // 监听输入框变化
        findViewById<EditText>(R.id.ceEntitySfzh).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.e(">>>>>>>>>>>>>>> onTextChanged")
                // The first edit to a prefilled field wipes the whole field. The setText call
                // re-enters onTextChanged, but the flag is already false by then, so the wipe
                // happens only once.
                if (isLastUserSFZH) {
                    isLastUserSFZH = false
                    findViewById<EditText>(R.id.ceEntitySfzh).setText("")
                }
                //  置空之前的卡号
                val tvEntityCardNumber = findViewById<TextView>(R.id.tvEntityCardNumber)
                // Any change to the ID drops the previously picked card number, because that
                // number belonged to the old ID.
                if (!tvEntityCardNumber.text.isNullOrBlank()) {
                    findViewById<TextView>(R.id.tvEntityCardNumber).text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        findViewById<EditText>(R.id.ceEntitySfzh).limitInputForSfzhAndFirstShowKeyboardNumber()
        findViewById<EditText>(R.id.ceEntitySfzh).actionDoneBiz {
            findViewById<TextView>(R.id.tvEntitySearchRechargeData).performClick()
        }

        // 监听实体卡卡号
        findViewById<TextView>(R.id.tvEntityCardNumber).setOnClickListener {
            findViewById<TextView>(R.id.tvEntitySearchRechargeData).performClick()
        }
    }

    /**
     * Virtual flow: validate the typed ID, copy it into idno and query. There is no card number
     * step.
     */
    private fun virtualCardHistoryBiz() {
        findViewById<TextView>(R.id.tvVirtualSearchRechargeData).setSingleClickListener {
            if (!findViewById<EditText>(R.id.ceVirtualSfzh).isNonNullAndRight(this)) return@setSingleClickListener
            metroCardParam.idno = findViewById<EditText>(R.id.ceVirtualSfzh).text.toString()
            searchHistoryData()

        }
        findViewById<EditText>(R.id.ceVirtualSfzh).actionDoneBiz {
            findViewById<TextView>(R.id.tvVirtualSearchRechargeData).performClick()
        }

        findViewById<EditText>(R.id.ceVirtualSfzh).limitInputForSfzhAndFirstShowKeyboardNumber()
        // Tapping anywhere in the container focuses the ID field and opens the keyboard.
        findViewById<FrameLayout>(R.id.flVirtualContainer).setSingleClickListener {
            findViewById<EditText>(R.id.ceVirtualSfzh).requestFocus()
            KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.ceVirtualSfzh))
        }
    }

    internal val TAG: String = MetroCardRechargeRecordActivity::class.java.simpleName


    /**
     * Receives the picked card number as a String under "filter_list_data", shows it in the label
     * and queries at once.
     */
    private val requestCardNumberLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val cardNumber = data?.getSerializableExtra("filter_list_data") as String?
                if (cardNumber != null) {
                    // 返回值
                    findViewById<TextView>(R.id.tvEntityCardNumber).text = cardNumber
                    // 自动读取数据
                    searchHistoryData()
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending queryTopUpRecord or queryCardNo so its callback does not touch views after destroy.
        cancelTag()
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo")
    }

    /**
     * Hides both keyboards and starts the refresh spinner. A blank entity ID shows the field's
     * hint as a toast and stops the spinner without sending a request.
     */
    fun searchHistoryData() {
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.ceEntitySfzh))
        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.ceVirtualSfzh))
        mSwipeRefreshLayout?.isRefreshing = true
        // For entity cards the entity ID field is checked for blank. Its hint text is
        // used as the toast.
        if (!metroCardParam.isVirtualCard && findViewById<EditText>(R.id.ceEntitySfzh).text.isNullOrBlank()) {
            showToast(findViewById<EditText>(R.id.ceEntitySfzh).hint)
            mSwipeRefreshLayout?.isRefreshing = false
            return
        }

        if (metroCardParam.isVirtualCard) {
            // Cleared for virtual queries, so a card number left from an entity search is not
            // sent.
            metroCardParam.cardno = ""
        } else {
            // 携带卡号查询
            metroCardParam.cardno = findViewById<TextView>(R.id.tvEntityCardNumber).text.toString()
        }
        // 发起查询
        request(getParam())
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("公交充值记录")
    }

    /**
     * When ctype is "1", queries directly. Otherwise it goes through searchHistoryData with its
     * entity ID check.
     */
    fun firstGetData() {
        LogUtil.e(TAG, "firstGetData")
        if (metroCardParam.ctype == "1") {
            request(getParam())
        } else {
            // 调用相同的搜素方法
            searchHistoryData()
        }
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
    }


    /**
     * Returns the stored ID while the prefill is active, and otherwise the field text, or "" if
     * the text is null.
     */
    internal fun getEntityCurrentSfzh(): String? {
        if (isLastUserSFZH) {
            return BaseOtherConstant.getSFZH()
        }
        return findViewById<EditText>(R.id.ceEntitySfzh).text?.toString() ?: ""
    }

    fun getParam(): MetroCardParam {
        return metroCardParam
    }

    /**
     * Cancels any earlier queryTopUpRecord so only one is pending. For entity cards, idno is
     * refreshed here because the field may have changed since the last query. Cancelling the
     * loading dialog aborts the request and stops the spinner.
     */
    private fun request(p: MetroCardParam) {
        cancelTag()
        LogUtil.e(TAG, "DetailsParam = ", p)
        if (!p.isVirtualCard) {
            // 实体卡
            p.idno = getEntityCurrentSfzh() ?: ""
        }
        showLoadingDialog(true, msg = resources.getString(R.string.base_business_searching)) {
            cancelTag()
            mSwipeRefreshLayout?.isRefreshing = false
        }
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/queryTopUpRecord", p, MetroCardRechargeRecordEntity::class.java, object : OkGoRequestCallback<MetroCardRechargeRecordEntity>() {
                override fun onSuccess(t: MetroCardRechargeRecordEntity) {
                    dismissLoadingDialog()
                    mSwipeRefreshLayout?.isRefreshing = false
                    LogUtil.e(TAG, "onSuccess")
                    LogUtil.e(TAG, "Any = ", t)
                    // A result counts as success only when isSuccess is true and data is non-null.
                    // Anything else shows an error dialog with the message, or "" if there is
                    // none.
                    if (t.isSuccess && t.data != null) {
                        // The cache is chosen by ctype at response time, not by the ctype in force
                        // when the request was sent.
                        if (metroCardParam.ctype == "1") {
                            virtualDataList.clear()
                            virtualDataList.addAll(t.data)
                        } else {
                            entityDataList.clear()
                            entityDataList.addAll(t.data)
                        }
                        recordList.clear()
                        recordList.addAll(t.data)
                        setListData2(recordList, recordList.size, true)
                    } else {
                        ErrorDoWith(this@MetroCardRechargeRecordActivity).needFailPic().setMessage(t.message ?: "").show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    mSwipeRefreshLayout?.isRefreshing = false
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@MetroCardRechargeRecordActivity).setMessage(throwable?.message ?: "").needFailPic().show()
                }
            })
        }
    }

    /**
     * 显示卡号列表页面
     */
    private fun showCardNumberListPage(cardNumberList: ArrayList<String>) {
        // Sends the number list under the same key that requestCardNumberLauncher reads the choice
        // back from.
        val intent = Intent(this, FilterItemStringActivity::class.java)
        intent.putExtra("filter_list_data", cardNumberList)
        requestCardNumberLauncher.launch(intent)
    }


    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryTopUpRecord")
    }

    /**
     * Returns null when this ID has never been fetched.
     */
    private fun getCardNumberList(sfzh: String): ArrayList<String>? {
        return cardNumberHashMap[sfzh]
    }

    /**
     * Cancels any pending queryCardNo before sending a new one. Cancelling the loading dialog
     * aborts this request.
     */
    private fun queryCardNumber(idno: String) {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo")
        showLoadingDialog(true, msg = resources.getString(R.string.base_business_searching)) { OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo") }

        val p = MetroCardQueryParam()
        p.idno = idno
        LogUtil.e(TAG, "MetroCardQueryParam = $p")
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/queryCardNo", p, MetroCardQueryEntity::class.java, object : OkGoRequestCallback<MetroCardQueryEntity>() {
                override fun onSuccess(t: MetroCardQueryEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "MetroCardQueryEntity = $t")
                    if (t.isSuccess) {
                        // 获取数据成功
                        if (t.data != null && t.data.size > 0) {
                            val cardNumberList = ArrayList<String>()
                            cardNumberList.addAll(t.data)
                            // The cache key is read from getEntityCurrentSfzh when the response
                            // arrives, not taken from the idno that was sent.
                            cardNumberHashMap[getEntityCurrentSfzh() ?: ""] = cardNumberList
                            findViewById<TextView>(R.id.tvEntityCardNumber).performClick()
                        } else if (t.data != null && t.data.size == 0) {
                            showToast("无相关实体卡卡号数据")
                        } else {
                            ErrorDoWith(this@MetroCardRechargeRecordActivity).setMessage(t.message).needToast().show()
                        }
                    } else {
                        // Status code "0002" gets only a toast with the message. Every other
                        // failure shows a dialog with the fail picture.
                        if (t.statusCode == "0002") {
                            showToast(t.message ?: "")
                        } else {
                            ErrorDoWith(this@MetroCardRechargeRecordActivity).setMessage(t.message ?: "").needFailPic().show()

                        }
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    ErrorDoWith(this@MetroCardRechargeRecordActivity).setMessage(throwable?.message ?: "").needFailPic().show()
                }
            })
        }

    }
}
