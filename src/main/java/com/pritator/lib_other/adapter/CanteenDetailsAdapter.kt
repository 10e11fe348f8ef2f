/*
 * Binds canteen trade records to list rows, showing each trade's time reformatted for display, its
 * account name and its amount converted from fen to yuan. convert relies on changeFormat and
 * changeF2Y, and both fall back to a plain value when the input can't be converted.
 */
package com.pritator.lib_other.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.utils.time.TimeUtil
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.canteen_offices_admin.DetailsEntity

import java.math.BigDecimal
import java.util.Date

class CanteenDetailsAdapter(data: MutableList<Any>, var activity: Activity,
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.business_canteen_details_item, data) {
    override fun convert(helper: BaseViewHolder, i: Any?) {
        // Every item must be a DetailsEntity.Data, because any other type makes this cast throw.
        val data = i as DetailsEntity.Data


        //拟合数据
        if (data != null) {
            helper.getView<TextView>(R.id.tvTime)?.text = changeFormat(data.trade_time ?: "")
            helper.getView<TextView>(R.id.tvType)?.text = data.acc_name ?: ""
            // Trade amounts arrive in fen, so 1250.0 becomes 12.5 and shows as "12.5", while
            // 1200.0 becomes 12.0 and the trailing ".0" is dropped below to show "12".
            var money: String = changeF2Y(data.trade_amount).toString()
            if (money.endsWith(".0")) {
                money = money.replace(".0", "")
            }

            helper.getView<TextView>(R.id.tvMoney)?.text = money

        }
    }

    /**
     * 日期格式化
     * @param strDate
     * @return
     */
    fun changeFormat(strDate: String?): String? {
        var strDate: String? = strDate
        // Null or empty input comes back unchanged, a value such as 20240105093000 becomes
        // 2024-01-05 09:30:00, and a value that fails to parse is returned as it was.
        if (TextUtils.isEmpty(strDate)) {
            return strDate
        }
        try {
            val date: Date? = TimeUtil.string2Date("yyyyMMddHHmmss", strDate)
            if (date != null) {
                strDate = TimeUtil.date2String("yyyy-MM-dd HH:mm:ss", date)
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return strDate + ""
    }


    /**
     * 分 转 元
     * @param amount
     * @return
     */
    fun changeF2Y(amount: Double?): Double {
        // A missing amount shows as 0.
        if (amount == null) return 0.0;
        var yuan = 0.0
        try {
            // 元 = amount / 100。amount 单位：分
            val yuanBigDecimal = BigDecimal.valueOf(amount).divide(BigDecimal(100))
            yuan = yuanBigDecimal.toDouble()
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return yuan
    }
}
