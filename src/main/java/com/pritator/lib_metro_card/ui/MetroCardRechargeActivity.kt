/*
 * Recharges a metro card from an ID number and an amount: the user picks virtual or physical card
 * type, enters or keeps the remembered ID number, and for physical cards picks a card number. The
 * recharge button checks each field, turns the amount into a whole number multiplied by 100 and
 * posts it to the pay endpoint. On success it opens a web page built from the gateway reply and
 * closes itself. Card numbers come from a query endpoint and are cached per ID number in
 * cardNumberHashMap; a picker activity returns the chosen one. The isLastUserSFZH flag decides
 * whether the ID number is read from BaseOtherConstant or from the input field.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
import com.pritator.base.util.JavaStringTool
import com.pritator.base.widget.EditInputFilterNotPointer
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.corner.RoundCornerFrameLayout
import com.pritator.lib_base.limitInputForSfzhAndFirstShowKeyboardNumber
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.bean.entity.MetroCardQueryEntity
import com.pritator.lib_metro_card.bean.param.MetroCardParam
import com.pritator.lib_metro_card.bean.param.MetroCardQueryParam
import com.pritator.lib_metro_card.bean.param.MetroCardRechargeParam
import com.pritator.lib_other.bean.canteen_offices_admin.RechargeEntity
import com.pritator.lib_yingtan_code.util.ViewAnimator
import kotlinx.android.synthetic.main.business_metro_card_recharge_activity.*
import java.math.BigDecimal

class MetroCardRechargeActivity : BaseActivity() {

    internal val TAG = MetroCardRechargeActivity::class.java.simpleName

    /** 是否最近使用的身份证  */
    private var isLastUserSFZH = false

    /**
     * Cache of card numbers per ID number, filled by queryCardNumber; a cached list opens the
     * picker at once instead of querying again.
     */
    val cardNumberHashMap = hashMapOf<String, ArrayList<String>>()

    /**
     * Holds the card type: "1" for virtual and "0" for physical, set by the radio group and by
     * addDefaultData.
     */
    private val metroCardParam = MetroCardParam()

    /**
     * The six preset amount buttons, restyled together by setIsClick; it stays null until the end
     * of onCreate, which is why setIsClick checks for null.
     */
    private var sumArray: Array<TextView?>? = null

    /**
     * Receives the card number chosen in FilterItemStringActivity under the same
     * "filter_list_data" key that showCardNumberListPage uses to send the list.
     */
    private val requestCardNumberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.run {
            if (resultCode == Activity.RESULT_OK) {
                val cardNumber: String? = data?.getSerializableExtra("filter_list_data") as String?
                cardNumber?.let {
                    findViewById<TextView>(R.id.tvCardNumber).text = cardNumber
                }
            }
        }
    }

    private val activatedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.run {
            if (resultCode == Activity.RESULT_OK) {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.business_metro_card_recharge_activity
    }


    /**
     * Gives every preset button the unselected blue outline, then fills only tv; passing null
     * leaves none highlighted. It also moves the cursor to the end of the amount text.
     */
    private fun setIsClick(tv: TextView?) {
        if (sumArray != null) {
            for (v in sumArray!!) {
                v?.apply {
                    setTextColor(resources.getColor(R.color.c_2358ff))
                }
                v?.apply {
                    setBackgroundResource(R.drawable.base_bg_stroke_blue_shape)
                }
            }
            tv?.apply {
                setTextColor(resources.getColor(R.color.white))
            }
            tv?.apply {
                setBackgroundResource(R.drawable.base_bg_solid_blue_shape)
            }
        }
        etInputOrSelectSum.setSelection(etInputOrSelectSum.text.toString().length)
    }

    /**
     * While the prefilled flag is set, this returns the stored ID number rather than the field
     * text, because the field shows the value after replaceIdNum. Otherwise it returns the typed
     * text, or "" when the text is null.
     */
    internal fun getEntityCurrentSfzh(): String? {
        return if (isLastUserSFZH) {
            BaseOtherConstant.getSFZH()
        } else {
            cenRechargeSfzh.text?.toString() ?: ""
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops any pay request still pending under the pay path before this screen sets up.
        cancelTag()

        findViewById<TextView>(R.id.tvSum10).setSingleClickListener {
            // setText fires afterTextChanged first, which calls setIsClick(null). Only after that
            // does setIsClick(it) highlight the tapped button, so the highlight survives. The same
            // order holds for all six presets.
            etInputOrSelectSum.setText("10")
            setIsClick(it)
        }
        findViewById<TextView>(R.id.tvSum50).setSingleClickListener {
            etInputOrSelectSum.setText("50")
            setIsClick(it)
        }
        findViewById<TextView>(R.id.tvSum100).setSingleClickListener {
            etInputOrSelectSum.setText("100")
            setIsClick(it)
        }
        findViewById<TextView>(R.id.tvSum200).setSingleClickListener {
            etInputOrSelectSum.setText("200")
            setIsClick(it)
        }
        findViewById<TextView>(R.id.tvSum500).setSingleClickListener {
            etInputOrSelectSum.setText("500")
            setIsClick(it)
        }
        findViewById<TextView>(R.id.tvSum1000).setSingleClickListener {
            etInputOrSelectSum.setText("1000")
            setIsClick(it)
        }

        etInputOrSelectSum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing an amount by hand removes any preset highlight.
            override fun afterTextChanged(s: Editable?) {
                setIsClick(null)
            }
        })

        val filters = arrayOf<InputFilter>(
            EditInputFilterNotPointer(etInputOrSelectSum)
        )

        etInputOrSelectSum.filters = filters

        //填入最近登录的身份证号
        val sfzh = BaseOtherConstant.getSFZH()
        if (sfzh.isNullOrEmpty().not()) {
            //最近登录的身份证号已设置
            cenRechargeSfzh.setText(JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH()))
            cenRechargeSfzh.setSelection(cenRechargeSfzh.text.toString().length)
            isLastUserSFZH = true
        }

        cenRechargeSfzh.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The first change to a prefilled field wipes it and clears the flag, so a new ID
            // number has to be typed in full. The setText("") call fires this watcher again, but
            // the flag is already false by then. Any change to the ID number also clears the
            // chosen card number, since that number belonged to the previous ID.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                LogUtil.e(">>>>>>>>>>>>>>> onTextChanged")
                if (isLastUserSFZH) {
                    isLastUserSFZH = false
                    cenRechargeSfzh.setText("")
                }
                findViewById<TextView>(R.id.tvCardNumber).apply {
                    if (!text.isNullOrBlank()) {
                        findViewById<TextView>(R.id.tvCardNumber).setText("")
                    }
                }

            }
        })

        cenRechargeSfzh.limitInputForSfzhAndFirstShowKeyboardNumber()
        val rechargeClickListener = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A remembered ID number skips both the empty check and the format check; a typed
                // one must be non-blank and pass isRightSfzh.
                if (isLastUserSFZH.not()) {
                    if (cenRechargeSfzh.text.isNullOrBlank()) {
                        showToast(cenRechargeSfzh.hint)
                        ViewAnimator.shakeView(cenRechargeSfzh)
                        return
                    }

                    if (isRightSfzh().not()) {
                        return
                    }
                }

                // Unless metroCardParam reports a virtual card, a card number must already be
                // chosen.
                if (metroCardParam.isVirtualCard.not()) {
                    findViewById<TextView>(R.id.tvCardNumber).text.toString()
                        .apply {
                            if (isNullOrBlank()) {
                                showToast(findViewById<TextView>(R.id.tvCardNumber).hint)
                                return
                            }
                        }
                }

                // Trimming removes every character at or below a space, so an amount of only
                // whitespace counts as empty.
                val amount = etInputOrSelectSum.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(amount)) {
                    showToast("请输入金额")
                    return
                }

                // Rejects amounts made only of dots and zeros. For example, "0.00" becomes ""
                // after both replacements, so a toast is shown.
                if (TextUtils.isEmpty(amount.replace(".", "").replace("0", ""))) {
                    showToast("请输入具体金额")
                    return
                }
                LogUtil.e(TAG, "1amount =", amount)

                // Trailing decimals are stripped so toInt can parse the result. For example,
                // "12.34" gives "1234.00", which becomes "1234"; "10" is read as 10.0 and gives
                // "1000.0", which becomes "1000"; "12.5" gives "1250.0", which becomes "1250".
                var amount0 = changeY2F(amount.toDouble())
                LogUtil.e(TAG, "changeY2F =", amount0)
                amount0.apply {
                    if (endsWith(".00")) {
                        amount0 = amount0.replace(".00", "")
                    }
                }


                amount0.apply {
                    if (endsWith(".0")) {
                        amount0 = amount0.replace(".0", "")
                    }
                }



                LogUtil.e(TAG, "2amount =", amount0)

                val param = MetroCardRechargeParam()
                // With the remembered ID number, the stored name goes along with it; a typed ID
                // number is sent with an empty name.
                if (isLastUserSFZH) {
                    param.sfzh = BaseOtherConstant.getSFZH()
                    param.xm = BaseOtherConstant.getAccountName()
                } else {
                    param.sfzh = cenRechargeSfzh.text?.toString()
                    param.xm = ""
                }
                param.amt = amount0.toInt()

                val ctype = metroCardParam.ctype
                // Builds a JSON string by hand from the card type and the shown card number. A
                // virtual card sends an empty cardno, because changeSurface clears that text.
                param.params = "{\"cType\":\"${ctype}\",\"cardno\":\"${findViewById<TextView>(R.id.tvCardNumber).text.toString()}\"}"


                LogUtil.e(TAG, " param.params =", param.params)
                sendDataCharge(param)
            }
        }
        // The recharge button gets its own 3000 interval on the SingleClickListener before being
        // attached.
        rechargeClickListener.setTimeInterval(3000)
        findViewById<Button>(R.id.btRecharge).setOnClickListener(rechargeClickListener)

        // Built after all listeners exist. Preset taps can only happen after onCreate returns, so
        // setIsClick sees the array filled.
        sumArray = arrayOf(
            findViewById<TextView>(R.id.tvSum10),
            findViewById<TextView>(R.id.tvSum50),
            findViewById<TextView>(R.id.tvSum100),
            findViewById<TextView>(R.id.tvSum200),
            findViewById<TextView>(R.id.tvSum500),
            findViewById<TextView>(R.id.tvSum1000)
        )



        // Both branches store the card type and then call changeSurface, which also clears any
        // chosen card number.
        findViewById<RadioGroup>(R.id.rgCardType).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                findViewById<RadioButton>(R.id.virtualCard).id -> {//虚拟卡
                    metroCardParam.ctype = "1"
                    changeSurface()
                }
                findViewById<RadioButton>(R.id.physicalCard).id -> {//实体卡
                    metroCardParam.ctype = "0"
                    changeSurface()
                }
            }
        }


        // The screen starts in virtual card mode; changeSurface then hides the card number row to
        // match.
        addDefaultData()
        changeSurface()


        // Uses the cached list for this ID number if there is one; otherwise it queries the
        // server, whose success handler fills the cache and clicks tvCardNumber.
        findViewById<Button>(R.id.btSearchCardNumber).setSingleClickListener {
            if (isRightSfzh().not()) return@setSingleClickListener

            val cardNumberList = getCardNumberList()
            if (cardNumberList.isNullOrEmpty()) {
                val entityCurrentSfzh = getEntityCurrentSfzh()
                queryCardNumber(entityCurrentSfzh ?: "")
            } else {
                showCardNumberListPage(cardNumberList)
            }
        }

        // With no cached list, this hands off to the search button, so both entry points go
        // through the same query path.
        findViewById<TextView>(R.id.tvCardNumber).setSingleClickListener {
            if (isRightSfzh().not()) return@setSingleClickListener

            val cardNumberList = getCardNumberList()
            if (cardNumberList.isNullOrEmpty()) {
                findViewById<Button>(R.id.btSearchCardNumber).performClick()
            } else {
                showCardNumberListPage(cardNumberList)
            }
        }

        findViewById<ImageView>(R.id.ivRight).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<TextView>(R.id.tvCardNumber).performClick()
            }

        })
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    /**
     * Checks the current ID number with IdcardUtils; on failure it shows a toast, shakes the input
     * and returns false.
     */
    private fun isRightSfzh(): Boolean {
        if (IdcardUtils.validateCard(getEntityCurrentSfzh()).not()) {
            showToast(resources.getString(R.string.base_business_input_right_sfzh))
            ViewAnimator.shakeView(cenRechargeSfzh)
            return false
        }
        return true
    }

    /**
     * Returns null, with a toast, when the ID number fails validation. Otherwise it returns the
     * cached list, which is null when this ID number has never been queried.
     */
    private fun getCardNumberList(): ArrayList<String>? {
        val entityCurrentSfzh = getEntityCurrentSfzh()

        if (IdcardUtils.validateCard(entityCurrentSfzh).not()) {
            showToast(resources.getString(R.string.base_business_input_right_sfzh))
            return null
        }
        return cardNumberHashMap.get(entityCurrentSfzh)
    }

    private fun showCardNumberListPage(cardNumberList: ArrayList<String>) {
        val intent = Intent(
            this,
            FilterItemStringActivity::class.java
        )
        intent.putExtra("filter_list_data", cardNumberList)
        requestCardNumberLauncher.launch(intent)
    }


    /**
     * Makes virtual, ctype "1", the starting card type.
     */
    private fun addDefaultData() {
        metroCardParam.ctype = "1"
    }

    /**
     * Virtual mode hides the card number row entirely and keeps the query box's space with
     * INVISIBLE; physical mode shows both. Either way the card number text is reset, so a number
     * picked under one mode is never sent under the other.
     */
    private fun changeSurface() {
        if (metroCardParam.ctype == "1") {//虚拟卡
            findViewById<RelativeLayout>(R.id.rlCardNumber).visibility = View.GONE
            findViewById<RoundCornerFrameLayout>(R.id.rcfQuery).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvCardNumber).apply {
                text = ""
            }

        } else {//实体卡
            findViewById<RelativeLayout>(R.id.rlCardNumber).visibility = View.VISIBLE
            findViewById<RoundCornerFrameLayout>(R.id.rcfQuery).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCardNumber).apply {
                text = ""
            }
        }
    }

    /**
     * The same path strings passed to okGoRequestManage are given to myCancelTag here, covering
     * both the pay and the query requests.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTag()
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo")
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/ysfInterface/pay")
    }

    /**
     * Multiplies by 100 with BigDecimal.valueOf, which starts from the double's shortest decimal
     * string, so 12.34 stays 12.34 rather than a long binary expansion. The scale is kept: 12.34
     * gives "1234.00". It returns "" if the conversion throws.
     */
    fun changeY2F(amount: Double): String {
        try {
            return BigDecimal.valueOf(amount).multiply(BigDecimal(100)).toString()
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
        return ""
    }


    /**
     * Opens ActivateActivity with business type "an_reg" and the current ID number, read the same
     * way as in getEntityCurrentSfzh.
     */
    internal fun activateLauncher() {
        val intent = Intent(this, ActivateActivity::class.java)
        intent.putExtra("BUSINESSTYPE", "an_reg")
        if (isLastUserSFZH) {
            intent.putExtra("filter_select_string_data", BaseOtherConstant.getSFZH())
        } else {
            intent.putExtra(
                "filter_select_string_data",
                cenRechargeSfzh.text?.toString() ?: ""
            )
        }
        activatedLauncher.launch(intent)
    }

    /***
     * 充值操作
     */
    private fun sendDataCharge(param: MetroCardRechargeParam) {
        // Cancels any earlier pay request before sending a new one, so only the latest reply
        // reaches the callbacks.
        cancelTag()
        showLoadingDialog(msg = resources.getString(R.string.base_business_disposing))
        LogUtil.e(TAG, "MetroCardRechargeParam = $param")
        // Activity.runOnUiThread runs the block at once when called on the main thread, as it is
        // from the click listener.
        runOnUiThread {

            OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/ysfInterface/pay",
                param,
                RechargeEntity::class.java,
                object : OkGoRequestCallback<RechargeEntity>() {
                    override fun onSuccess(data: RechargeEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "OfficeAdminEntity = $data")
                        // A success with a body builds the gateway URL from cloudPayGatewayUrl,
                        // the randomNm key and value, and the param's frontCallbackUrl. It opens
                        // that URL through the web page action and then finishes this activity.
                        if (data.isSuccess) {
                            if (data?.data != null) {
                                val url =
                                    "${data.data.cloudPayGatewayUrl}?randomNmKey=${data.data.randomNmKey}&randomNmValue=${data.data.randomNmValue}&frontCallbackUrl=${param.frontCallbackUrl}"
                                LogUtil.e(TAG, ">>> url = ", url)
                                val title: String =
                                    resources.getString(R.string.base_business_metro_card_recharge)
                                val intent = Intent()
                                intent.action =
                                    "pritator.jx.yt.phone.activity.user.WebPageLoadTwoActivity"
                                intent.putExtra("news_title", title)
                                intent.putExtra("news_content", "")
                                intent.putExtra("news_url", url)
                                intent.putExtra("KEY_MODE", "KEY_MODE_3")
                                startActivity(intent)
                                finish()
                            } else {
                                ErrorDoWith(this@MetroCardRechargeActivity).setMessage("返回数据为空").needFailPic()
                                    .show()
                            }
                        } else {
                            // A failure with statusCode "0002" shows the server message and then
                            // opens the activation screen; any other failure shows an error
                            // dialog.
                            if (data?.statusCode == "0002") {
                                showToast(data.message ?: "")
                                activateLauncher()
                            } else {
                                val errorDoWith = ErrorDoWith(this@MetroCardRechargeActivity)
                                errorDoWith.setMessage(data.message ?: "").needFailPic().show()
                            }
                        }

                    }

                    // Transport errors close the loading dialog and show the throwable's message,
                    // or an empty one.
                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        val errorDoWith = ErrorDoWith(this@MetroCardRechargeActivity)
                        errorDoWith.setMessage(throwable?.message ?: "").needFailPic().show()
                    }

                })
        }
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(resources.getString(R.string.base_business_metro_card_recharge))
    }


    /***
     * 查询卡号
     */
    private fun queryCardNumber(idno: String) {
        // Cancels any query still pending under the same path before starting a new one.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/queryCardNo")
        showLoadingDialog(msg = resources.getString(R.string.base_business_searching))
        val param = MetroCardQueryParam()
        param.idno = idno
        LogUtil.e(TAG, "MetroCardQueryParam = $param")
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage(
                "/sisp/iface/bus/queryCardNo",
                param,
                MetroCardQueryEntity::class.java,
                object : OkGoRequestCallback<MetroCardQueryEntity>() {
                    override fun onSuccess(data: MetroCardQueryEntity) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "MetroCardQueryEntity = $data")

                        if (data.isSuccess) {
                            // A non-empty result is cached under the ID number read when the reply
                            // arrives. The click on tvCardNumber then finds that list and opens
                            // the picker.
                            if (data?.data != null && data.data.size > 0) {
                                val cardNumberList = arrayListOf<String>()
                                cardNumberList.addAll(data.data)

                                cardNumberHashMap.put(getEntityCurrentSfzh() ?: "", cardNumberList)
                                findViewById<TextView>(R.id.tvCardNumber).performClick()

                            } else {
                                // An empty list gives a toast. A missing list shows the server
                                // message through ErrorDoWith as a toast.
                                if (data?.data != null && data.data.size == 0) {
                                    showToast("无相关实体卡卡号数据")
                                } else {
                                    ErrorDoWith(this@MetroCardRechargeActivity).setMessage(data.message).needToast()
                                        .show()
                                }

                            }
                        } else {
                            // Same "0002" handling as the pay request: the message is shown and
                            // the activation screen opens.
                            if (data?.statusCode == "0002") {
                                showToast(data.message ?: "")
                                activateLauncher()
                            } else {
                                val errorDoWith = ErrorDoWith(this@MetroCardRechargeActivity)
                                errorDoWith.setMessage(data.message ?: "").needFailPic().show()
                            }

                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        dismissLoadingDialog()
                        LogUtil.e(TAG, "throwable = ", throwable)
                        val errorDoWith = ErrorDoWith(this@MetroCardRechargeActivity)
                        errorDoWith.setMessage(throwable?.message ?: "").needFailPic().show()
                    }

                })
        }
    }
}
