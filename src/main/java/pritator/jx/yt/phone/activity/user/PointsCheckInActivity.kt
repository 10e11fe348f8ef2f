/*
 * Runs a points check-in screen that shows a points total and a list of point records, and lets
 * the user check in, exchange a fixed number of points, or pick a year and month. Each action
 * fills a parameter bean, turns it into JSON with Gson, SM2-encrypts it into a DoPostParam with
 * its own transCode, and posts it to one shared gateway path. A successful check-in or exchange
 * calls queryPointsList. That method decrypts the reply, replaces allRecords and the total, and
 * then calls applyFilter to redraw the list and the empty view. Every findViewById lookup depends
 * on initUI having already set the layout, and cancelTag runs before each request and in
 * onDestroy.
 */
package pritator.jx.yt.phone.activity.user

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.pritator.base.BaseActivity
import com.pritator.base.dialog.CustomDialog
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.DatePickerPopWin
import com.pritator.base.view.TitleBar
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2

import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.adapter.PointsRecordAdapter
import pritator.jx.yt.phone.bean.PointsCheckInParam
import pritator.jx.yt.phone.bean.PointsExchangeParam
import pritator.jx.yt.phone.bean.PointsListParam
import pritator.jx.yt.phone.bean.PointsListResponseBean
import pritator.jx.yt.phone.bean.PointsRecordBean

/**
 * 积分签到页面
 */
class PointsCheckInActivity : BaseActivity() {

    private val TAG = PointsCheckInActivity::class.java.simpleName

    /**
     * One Gson instance builds every request body here and also parses the decrypted list reply.
     */
    private val gson = Gson()

    /** 全部积分明细记录（服务器返回的全量数据） */
    private val allRecords = mutableListOf<PointsRecordBean>()

    /** 列表适配器 */
    private val adapter = PointsRecordAdapter()

    private var filterType = 0

    /** 筛选年月（格式 yyyy-MM） */
    private var filterYearMonth: String? = null

    override fun onEventMessage(em: EventMessage?) {
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("积分签到")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun initUI() {
        // Must come before any other findViewById call in this class, because every view it reads
        // comes from this layout.
        setContentView(R.layout.activity_points_checkin)
        // 设置列表
        findViewById<RecyclerView>(R.id.rv_points_list).apply {
            layoutManager = LinearLayoutManager(this@PointsCheckInActivity)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field has to be reached through this@PointsCheckInActivity.
            adapter = this@PointsCheckInActivity.adapter
        }
    }

    override fun initData() {
        // 默认筛选当前年月
        val cal = java.util.Calendar.getInstance()
        // Calendar.MONTH counts from zero, so January's index 0 becomes 1, and %02d pads it to
        // "01", giving a yyyy-MM value.
        filterYearMonth = String.format("%04d-%02d", cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1)
        findViewById<TextView>(R.id.tv_date_picker).text = filterYearMonth
        // Loads the records and total as soon as the screen opens. The check-in and exchange
        // handlers call it again after a success.
        queryPointsList()
    }

    override fun addListeners() {
        // 签到按钮
        findViewById<Button>(R.id.btn_check_in).setOnClickListener {
            doCheckIn()
        }
        // 积分兑换按钮
        findViewById<Button>(R.id.btn_points_exchange).setOnClickListener {
            showExchangePointDialog()
        }
        // 日期选择器点击
        findViewById<TextView>(R.id.tv_date_picker).setOnClickListener {
            showDatePicker()
        }
        // 筛选切换
        findViewById<RadioGroup>(R.id.rg_filter).setOnCheckedChangeListener { _, _ ->
            applyFilter()
        }
    }

    /**
     * 显示年月选择器（使用项目 DatePickerPopWin）
     * 只能选择年月，默认为已选年月或当前年月
     */
    private fun showDatePicker() {
        val cal = java.util.Calendar.getInstance()
        // Uses the chosen year and month when one is set, and otherwise builds the current one the
        // same way initData does.
        val selectedDate = filterYearMonth ?: String.format("%04d-%02d", cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1)

        DatePickerPopWin.Builder(
            this@PointsCheckInActivity,
            object : DatePickerPopWin.OnDatePickedListenerForYearMonth() {
                override fun onDatePickCompleted(year: String, month: String, dateDesc: String) {
                    // Whatever dateDesc the picker returns becomes filterYearMonth and the label
                    // text unchanged.
                    filterYearMonth = dateDesc
                    findViewById<TextView>(R.id.tv_date_picker).text = filterYearMonth
                    applyFilter()
                }
            })
            .dateChose("$selectedDate-01")  // 设置默认年月
            .colorConfirm(resources.getColor(R.color.c_blue_01))
            .colorCancel(resources.getColor(R.color.c_black_03))
            .textCancel("取消")
            .textConfirm("确定")
            .build()
            .showPopWin(this@PointsCheckInActivity)
    }

    /**
     * 刷新列表并更新空状态
     */
    private fun applyFilter() {
        // 直接显示全部累计积分记录
        adapter.setData(allRecords)

        // 更新空状态显示
        findViewById<View>(R.id.empty_view).visibility = if (allRecords.isEmpty()) View.VISIBLE else View.GONE
        // Exactly one of the empty view and the list is visible: the empty view when there are no
        // records, the list otherwise.
        findViewById<RecyclerView>(R.id.rv_points_list).visibility = if (allRecords.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 执行签到
     */
    private fun doCheckIn() {
        // All three requests post to the same path, so this one tag call covers whichever request
        // came before.
        cancelTag()

        val param = PointsCheckInParam().apply {
            // The ID number and account name come from BaseOtherConstant. Exchange and list
            // queries fill the same two fields.
            idCard = BaseOtherConstant.getSFZH()
            userName = BaseOtherConstant.getAccountName()
            type = "1"  // 签到类型固定为1
        }

        val postParam = DoPostParam().apply {
            // Only transCode and the encrypted payload differ between check-in, exchange and the
            // list query; the path is the same for all three.
            transCode = "2010808"
        }

        val jsonString = gson.toJson(param)
        LogUtil.e(TAG, "签到请求: $jsonString")

        try {
            // If encryption throws, the stack trace is printed and the request is still sent,
            // without encData being set by this call.
            postParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonString, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            postParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    if (t.isSuccess) {
                        // 签到成功，弹出成功提示框并刷新数据
                        DialogUtils.showDialog(
                            this@PointsCheckInActivity,
                            "签到成功",
                            R.drawable.ic_success,
                            "确定",
                            null
                        )
                        // Re-queries so that the total and the records show the result of the
                        // check-in.
                        queryPointsList()
                    } else {
                        // Falls back to a fixed text when the server gives no msg. The onError
                        // handler below does the same with the exception message.
                        ErrorDoWith(this@PointsCheckInActivity).setMessage(t.msg ?: "签到失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "签到失败: ", throwable)
                    ErrorDoWith(this@PointsCheckInActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    /**
     * 显示积分兑换弹窗
     */
    private fun showExchangePointDialog() {
        val dialog = Dialog(this, R.style.mystyle)
        dialog.setContentView(R.layout.dialog_points_exchange)
        dialog.setCancelable(true)
        // Tapping outside the dialog or pressing back closes it with no request, just as the
        // cancel button does.
        dialog.setCanceledOnTouchOutside(true)

        // 兑换500积分
        dialog.findViewById<View>(R.id.btn_exchange_500).setOnClickListener {
            // The dialog is closed before the request starts, so each button sends at most one
            // exchange per tap.
            dialog.dismiss()
            doExchange(500)
        }
        // 兑换1000积分
        dialog.findViewById<View>(R.id.btn_exchange_1000).setOnClickListener {
            dialog.dismiss()
            doExchange(1000)
        }
        // 兑换1500积分
        dialog.findViewById<View>(R.id.btn_exchange_1500).setOnClickListener {
            dialog.dismiss()
            doExchange(1500)
        }
        // 兑换2000积分
        dialog.findViewById<View>(R.id.btn_exchange_2000).setOnClickListener {
            dialog.dismiss()
            doExchange(2000)
        }
        // 取消按钮
        dialog.findViewById<View>(R.id.btn_exchange_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * 执行积分兑换
     * @param point 兑换的积分数额（500/1000/1500/2000）
     */
    private fun doExchange(point: Int) {
        cancelTag()

        val param = PointsExchangeParam().apply {
            idCard = BaseOtherConstant.getSFZH()
            userName = BaseOtherConstant.getAccountName()
            // this.point refers to the bean's field, and the plain point is the method argument,
            // for example 500 from the first button.
            this.point = point
        }

        val postParam = DoPostParam().apply {
            transCode = "2010818"
        }

        val jsonString = gson.toJson(param)
        LogUtil.e(TAG, "兑换请求: $jsonString")

        try {
            postParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonString, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            postParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    if (t.isSuccess) {
                        // 兑换成功
                        if (!isFinishing) {
                            CustomDialog.Builder(this@PointsCheckInActivity)
                                .setMessage("兑换成功！\n您已成功兑换${point}积分")
                                .setMessageImgId(R.drawable.ic_success)
                                .setPositiveButton("确定", null)
                                .create()
                                .show()
                        }
                        // 刷新积分数据
                        queryPointsList()
                    } else {
                        ErrorDoWith(this@PointsCheckInActivity).setMessage(t.msg ?: "兑换失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "兑换失败: ", throwable)
                    ErrorDoWith(this@PointsCheckInActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    /**
     * 查询积分列表
     */
    private fun queryPointsList() {
        cancelTag()

        val param = PointsListParam().apply {
            idCard = BaseOtherConstant.getSFZH()
            userName = BaseOtherConstant.getAccountName()
        }

        val postParam = DoPostParam().apply {
            transCode = "2010815"
        }

        val jsonString = gson.toJson(param)
        LogUtil.e(TAG, "列表请求: $jsonString")

        try {
            postParam.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonString, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance().okGoRequestManage(
            "/ykt-api-gateway/bff/service/invoke",
            postParam,
            DoPostBean::class.java,
            object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // A successful reply with null data takes the else branch and shows the server
                    // msg, or the fallback text.
                    if (t.isSuccess && t.data != null) {
                        // 解密数据
                        val decryptData = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e(TAG, "列表解密: $decryptData")

                        val response = gson.fromJson(decryptData, PointsListResponseBean::class.java)

                        // 保存全部记录
                        allRecords.clear()
                        response.records?.let {
                            allRecords.addAll(it)
                        }

                        // 更新总积分
                        findViewById<TextView>(R.id.tv_total_points).text = (response.poinstsSum?.toDoubleOrNull() ?: 0.0).toInt().toString()

                        // 刷新列表
                        applyFilter()
                    } else {
                        ErrorDoWith(this@PointsCheckInActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "列表失败: ", throwable)
                    ErrorDoWith(this@PointsCheckInActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            }
        )
    }

    private fun cancelTag() {
        // Passes the gateway path as the tag, which is the same path every request in this class
        // posts to.
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag when the screen is destroyed, as is done before each new request.
        cancelTag()
    }
}
