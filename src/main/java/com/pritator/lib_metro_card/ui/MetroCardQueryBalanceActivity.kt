/*
 * Looks up a transit card balance for an ID number. The screen takes an ID number, prefilled from
 * BaseOtherConstant when one is stored, and a card type from rgCardType; the physical type also
 * needs a card number picked from a list. That list comes from queryCardNumber, is cached per ID
 * number in cardNumberHashMap, and is shown through FilterItemStringActivity, whose result fills
 * tvCardNumber. btRecharge validates the inputs, copies them into the shared metroCardParam and
 * calls checkSum, which posts that object to the balance endpoint and shows the result in a
 * dialog. Requests are tagged by their path so that a new call or onDestroy cancels the pending
 * one.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_base.limitInputForSfzhAndFirstShowKeyboardNumber
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardBalanceEntity
import com.pritator.lib_metro_card.bean.entity.MetroCardQueryEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardQueryParam
import com.pritator.lib_yingtan_code.util.ViewAnimator
import kotlinx.android.synthetic.main.business_metro_card_balance_activity.*
import java.math.BigDecimal

/**
 * 公交卡余额查询
 */
class MetroCardQueryBalanceActivity : BaseActivity() {

    private val TAG = MetroCardQueryBalanceActivity::class.java.simpleName
    /**
     * Holds the data of the last response whose status was "0000"; it is assigned only in
     * checkSum's success branch.
     */
    private var balanceData: MetroCardBalanceEntity.Data? = null

    /**
     * Cache from ID number to the card numbers returned for it. queryCardNumber fills it and
     * getCardNumberList reads it. Entries are never removed, so a second lookup for the same ID
     * number opens the picker without a network call.
     */
    val cardNumberHashMap = HashMap<String, ArrayList<String>>()

    //私有--------------------------------------------------------------------
    private val metroCardParam = MetroCardParam()
    /**
     * True while the field still shows the stored ID number from BaseOtherConstant. It switches
     * off at the user's first edit, and from then on getEntityCurrentSfzh reads the field instead.
     */
    private var isLastUserSFZH = false
    /**
     * Receives the card number chosen in FilterItemStringActivity under the same
     * "filter_list_data" key that carried the list to it. The number is written into tvCardNumber
     * only on RESULT_OK with a non-null value.
     */
    private val requestCardNumberLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val cardNumber = data?.getSerializableExtra(
                "filter_list_data") as String?
            if (cardNumber != null) {
                tvCardNumber.text = cardNumber
            }
        }
    }
    private val activatedLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.business_metro_card_balance_activity
    }

    internal fun getEntityCurrentSfzh(): String? {
        // Returns the stored ID number while it is still in use, otherwise the field text. An
        // empty field gives "" rather than null.
        return if (isLastUserSFZH) {
            BaseOtherConstant.getSFZH()
        } else cenRechargeSfzh.text?.toString() ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored ID number is written before the TextWatcher below is attached, so prefilling
        // does not trigger the clearing logic.
        if (BaseOtherConstant.getSFZH().isNullOrEmpty().not()) {
            cenRechargeSfzh.setText(BaseOtherConstant.getSFZH())
            cenRechargeSfzh.setSelection(cenRechargeSfzh.text.toString().length)
            isLastUserSFZH = true
        }
        cenRechargeSfzh.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.e(">>>>>>>>>>>>>>> onTextChanged")
                // The first change to a prefilled number wipes the whole field, so the user
                // retypes it rather than editing it. setText("") fires onTextChanged again, but by
                // then the flag is false, so the recursion stops there.
                if (isLastUserSFZH) {
                    isLastUserSFZH = false
                    cenRechargeSfzh.setText("")
                }
                // A card number belongs to the ID number it was looked up for, so any edit to the
                // ID number discards it.
                if (tvCardNumber.text.isNullOrBlank().not()) {
                    tvCardNumber.text = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        cenRechargeSfzh.limitInputForSfzhAndFirstShowKeyboardNumber()

        // Submit handler. The listener is created, given an interval of 3000 through apply, and
        // attached to btRecharge through also.
        object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A prefilled ID number skips both the blank check and the format check. A typed
                // one must be non-blank and pass IdcardUtils.validateCard.
                if (isLastUserSFZH.not()) {
                    if (cenRechargeSfzh.text.isNullOrBlank()) {
                        showToast(cenRechargeSfzh.hint)
                        ViewAnimator.shakeView(cenRechargeSfzh)
                        return
                    }
                    if (isRightSfzh().not())
                        return
                }

                // The card number is required only when metroCardParam.isVirtualCard is false.
                if (!metroCardParam.isVirtualCard) {
                    if (tvCardNumber.text.toString().isBlank()) {
                        showToast(tvCardNumber.hint)
                        return
                    }
                }

                MetroCardParam()
                // When the stored ID number is in use, the field still holds it from onCreate, so
                // idno gets the same value in both cases. For the virtual type, cardno is normally
                // blank because changeSurface clears tvCardNumber.
                metroCardParam.idno = cenRechargeSfzh.text?.toString()
                metroCardParam.cardno = tvCardNumber.text.toString()

                LogUtil.e(TAG, " param.params =", metroCardParam)

                checkSum()
            }
        }.apply { setTimeInterval(3000) }.also { btRecharge.setOnClickListener(it) }

        // Maps the radio choice to ctype: "1" for virtualCard, "0" for physicalCard. changeSurface
        // is then called to show or hide the card number row.
        rgCardType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == virtualCard.id) {
                metroCardParam.ctype = "1"
                changeSurface()
            } else if (checkedId == physicalCard.id) {
                metroCardParam.ctype = "0"
                changeSurface()
            }
        }

        // The default ctype "1" is set and the layout is applied once, before any radio change
        // arrives.
        addDefaultData()
        changeSurface()

        // Lookup button. After validating the ID number, it opens the picker when a cached list
        // exists; otherwise it queries the server. That query's success path clicks tvCardNumber,
        // which then finds the freshly cached list.
        btSearchCardNumber.setSingleClickListener {
            if (isRightSfzh().not())
                return@setSingleClickListener
            val newCardNumberList = getCardNumberList()
            if (newCardNumberList.isNullOrEmpty())
                queryCardNumber(getEntityCurrentSfzh() ?: "")
            else showCardNumberListPage(newCardNumberList)
        }

        // Tapping the card number field opens the cached list directly, or falls back to the
        // lookup button when nothing is cached yet. ivRight just forwards to this handler.
        tvCardNumber.setSingleClickListener {
            if (isRightSfzh().not())
                return@setSingleClickListener
            val newCardNumberList = getCardNumberList()
            if (newCardNumberList.isNullOrEmpty())
                btSearchCardNumber.performClick()
            else showCardNumberListPage(newCardNumberList)
        }
        ivRight.setOnClickListener {
            tvCardNumber.performClick()
        }
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle("公交卡余额查询")

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun isRightSfzh(): Boolean {
        // Shows a toast and shakes the field when the current ID number fails
        // IdcardUtils.validateCard.
        if (IdcardUtils.validateCard(getEntityCurrentSfzh()).not()) {
            showToast(getString(R.string.base_business_input_right_sfzh))
            ViewAnimator.shakeView(cenRechargeSfzh)
            return false
        }
        return true
    }

    /**
     * Returns null with a toast for an invalid ID number. For a valid number with no lookup yet,
     * the map also returns null, and both callers treat that as "query the server".
     */
    private fun getCardNumberList(): ArrayList<String>? {
        val newCardSfzh = getEntityCurrentSfzh()
        if (IdcardUtils.validateCard(newCardSfzh).not()) {
            showToast(getString(R.string.base_business_input_right_sfzh))
            return null
        }
        return cardNumberHashMap[newCardSfzh]
    }

    private fun showCardNumberListPage(cardNumberList: ArrayList<String>) {
        val intent = Intent(this, FilterItemStringActivity::class.java)
        intent.putExtra("filter_list_data", cardNumberList)
        requestCardNumberLauncher.launch(intent)
    }

    private fun addDefaultData() {
        metroCardParam.ctype = "1"
    }

    private fun changeSurface() {
        // Both branches clear tvCardNumber, so switching type never carries a card number over.
        // The virtual type uses GONE for the number row but INVISIBLE for rcfQuery, which keeps
        // rcfQuery's space in the layout.
        if (metroCardParam.ctype == "1") {
            rlCardNumber.visibility = View.GONE
            rcfQuery.visibility = View.INVISIBLE
            tvCardNumber.text = ""
        } else {
            rlCardNumber.visibility = View.VISIBLE
            rcfQuery.visibility = View.VISIBLE
            tvCardNumber.text = ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a balance request still in flight, so its callback does not reach this activity
        // after it is destroyed.
        cancelTag()
    }

    /**
     * 取消之前的
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryBalance2")
    }

    fun changeY2F(amount: Double): String {
        // Converts yuan to fen by multiplying by 100 in BigDecimal. BigDecimal.valueOf keeps the
        // short decimal form of the double, so 12.34 gives "1234.00" and 0.1 gives "10.0". Any
        // exception is logged and yields "".
        return try {
            BigDecimal.valueOf(amount).multiply(BigDecimal(100)).toString()
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
            ""
        } ?: amount.toString()
    }

    /**
     * Opens ActivateActivity with business type "an_reg". The ID number is passed under
     * "filter_select_string_data", taken from the field or from the stored value according to
     * isLastUserSFZH.
     */
    internal fun activateLauncher() {
        val intent = Intent(this@MetroCardQueryBalanceActivity, ActivateActivity::class.java)
        intent.putExtra("BUSINESSTYPE", "an_reg")
        if (isLastUserSFZH.not()) {
            intent.putExtra(
                "filter_select_string_data",
                cenRechargeSfzh.text?.toString() ?: ""
            )
        } else {
            intent.putExtra(
                "filter_select_string_data", BaseOtherConstant.getSFZH()
            )
        }
        activatedLauncher.launch(intent)
    }

    /**
     * 查询公交卡余额
     */
    private fun checkSum() {
        // Any earlier balance request with the same path tag is cancelled first, so only the
        // latest response updates the screen.
        cancelTag()
        showLoadingDialog(false, false, "获取公交卡数据...")
        // Click handlers run on the UI thread, so runOnUiThread runs this block at once rather
        // than posting it.
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/bus/queryBalance2", metroCardParam,
                MetroCardBalanceEntity::class.java, object :
                    OkGoRequestCallback<MetroCardBalanceEntity>() {
                    override fun onSuccess(t: MetroCardBalanceEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "onSuccess")
                        LogUtil.e(TAG, "Any = ", t)
                        // Response handling nests four checks: isSuccess, non-null data, non-null
                        // status, then the status value. Only "0000" shows the card number and
                        // balance. A null data or null status is reported together with the whole
                        // response text.
                        if (t.isSuccess) {
                            if (t.data != null) {
                                val data = t.data
                                if (data.status != null) {
                                    if (data.status == "0000") {
                                        balanceData = data
                                        DialogUtils.showDialog(
                                            this@MetroCardQueryBalanceActivity,
                                            "卡号: ${data.cardno}\n余额： ${data.balance} 元",
                                            R.drawable.ic_success,
                                            "确认",
                                            DialogInterface.OnClickListener { dialog, _ ->
                                                dialog.dismiss()
                                            }

                                        )
                                    } else if (data.status == "0002") {

                                    } else {
                                        ErrorDoWith(this@MetroCardQueryBalanceActivity)
                                            .setMessage(t.message ?: "").needToast()
                                            .show()
                                    }
                                } else {
                                    ErrorDoWith(this@MetroCardQueryBalanceActivity)
                                        .setMessage("返回数据有误: $t").needToast().show()
                                }
                            } else {
                                ErrorDoWith(this@MetroCardQueryBalanceActivity)
                                    .setMessage("返回数据有误: $t").needToast().show()
                            }
                        } else {
                            ErrorDoWith(this@MetroCardQueryBalanceActivity)
                                .setMessage(t.message.toString()).needToast().show()

                        }
                    }

                    // Network or parsing failures dismiss the loading dialog and show the
                    // throwable's message, or "" when there is none.
                    override fun onError(throwable: Throwable?) {
                        LogUtil.e(TAG, "throwable = ", throwable)
                        dismissLoadingDialog()
                        ErrorDoWith(this@MetroCardQueryBalanceActivity)
                            .setMessage(throwable?.message ?: "").needToast().show()
                    }
                }
            )
        }
    }

    /**
     * 查询身份证号对应的实体卡卡号
     */
    private fun queryCardNumber(idno: String) {
        // Cancels any earlier card-number lookup before starting a new one.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo")
        showLoadingDialog(false, false, getString(R.string.base_business_searching))
        val metroCardQueryParam = MetroCardQueryParam()
        metroCardQueryParam.idno = idno
        LogUtil.e(TAG, "MetroCardQueryParam = $metroCardQueryParam")
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/bus/queryCardNo", metroCardQueryParam,
                MetroCardQueryEntity::class.java,
                object : OkGoRequestCallback<MetroCardQueryEntity>() {
                    override fun onSuccess(t: MetroCardQueryEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "MetroCardQueryEntity = $t")
                        if (t.isSuccess) {
                            // A non-empty list is copied and cached under the ID number read at
                            // response time, then tvCardNumber is clicked so the picker opens with
                            // it. An empty list only shows a toast. A null list goes to the error
                            // display.
                            if (t.data != null && t.data.size > 0) {
                                //说明有卡号
                                val cardNumberList = ArrayList<String>().apply {
                                    addAll(t.data)
                                }
                                cardNumberHashMap[getEntityCurrentSfzh() ?: ""] = cardNumberList
                                tvCardNumber.performClick()
                            } else if (t.data != null && t.data.size == 0) {
                                showToast("无相关实体卡卡号数据")
                            } else {
                                ErrorDoWith(this@MetroCardQueryBalanceActivity).setMessage(t.message)
                                    .needToast().show()
                            }
                        } else if (t.statusCode == "0002") {
                            //未开卡 没法查
                            showToast(t.message ?: "")
                            // On status "0002", the toast is followed by the activation screen for
                            // this ID number.
                            activateLauncher()
                        } else {
                            ErrorDoWith(this@MetroCardQueryBalanceActivity).setMessage(t.message
                                ?: "").needFailPic().show()
                        }
                    }

                    // Errors here are shown with needFailPic, unlike checkSum's errors, which use
                    // needToast.
                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        ErrorDoWith(this@MetroCardQueryBalanceActivity)
                            .setMessage(throwable?.message ?: "").needFailPic().show()
                    }
                }
            )
        }
    }
}
