/*
 * Shows the user's provident fund account details. When the view is created, it fills the name and
 * phone from stored account values passed through JavaStringTool. It then watches the
 * activity-shared Gjjxx value, and each value received starts a queryFundAccountInfo request for
 * its grzh; a successful response fills the remaining fields. The endpoint path is both the
 * request URL and what cancelTag passes to myCancelTag, which runs before every new query and when
 * the view is destroyed.
 */
package com.pritator.lib_accumulation_fund.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.pritator.base.util.JavaStringTool
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountInfoEntity
import com.pritator.lib_accumulation_fund.bean.QueryFundAccountInfoParam
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx
import com.pritator.lib_accumulation_fund.viewmodel.SharedViewModel
import com.pritator.lib_business.R

/****
 * 账户信息
 */
class AccountInfoFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * sees the same SharedViewModel and its gjjxx value.
     */
    private val model: SharedViewModel by activityViewModels()

    val TAG = AccountInfoFragment::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.business_accumulation_account_info_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Set before any request returns; on success the phone field is written again from the
        // response's sjhm.
        requireView().findViewById<TextView>(R.id.tvAccountName).text =
            JavaStringTool.replaceName(BaseOtherConstant.getAccountName())

        requireView().findViewById<TextView>(R.id.tvAccountPhone).text =
            JavaStringTool.replacePhone(BaseOtherConstant.getPhone())

        // Tied to the view lifecycle, so the observer goes away with the view, and a recreated
        // view that receives the current value requests the data again.
        model.gjjxx.observe(viewLifecycleOwner, Observer<Gjjxx> { gjjxx ->
            LogUtil.e(TAG, ">>gjjxx = ", gjjxx)
            getData(gjjxx.grzh)
        })


    }

    /**
     * 获取账户信息
     */
    private fun getData(grzh: String) {

        // Passes the endpoint path to myCancelTag before sending, the same path the request below
        // uses.
        cancelTag()

        OkGoManager.getInstance().okGoRequestManage(
            "/sisp/iface/fund/queryFundAccountInfo",
            QueryFundAccountInfoParam().setGrzh(grzh),
            QueryFundAccountInfoEntity::class.java,
            object : OkGoRequestCallback<QueryFundAccountInfoEntity>() {
                override fun onSuccess(response: QueryFundAccountInfoEntity) {
                    LogUtil.e(TAG, "QueryFundAccountInfoEntity = ", response);
                    // A response that is not successful, or has no data, leaves the screen as it
                    // is.
                    if (response.isSuccess) {
                        response.data?.let {

                            // The account number shown is the grzh argument, not a value from the
                            // response.
                            requireView().findViewById<TextView>(R.id.tvAccountNO).text = grzh

                            requireView().findViewById<TextView>(R.id.tvAccountState).text =
                                it.grzhzt ?: ""
                            requireView().findViewById<TextView>(R.id.tvAccountBalance).text =
                                "${it.grzhye}元"

                            requireView().findViewById<TextView>(R.id.tvAccountUnitName).text =
                                it.dwmc ?: ""

                            var grjcbl: String? = null
                            var dwjcbl: String? = null
                            // The ratio is read as a fraction and turned into a whole percentage:
                            // "0.125" becomes 12.5, toInt truncates it to 12, and the text is
                            // "12%".
                            try {
                                grjcbl =
                                    "${(it.grjcbl.toDouble().times(100)).toInt()}%"
                            } catch (e: Exception) {
                                LogUtil.e(TAG, "Exception = ", e)
                            }
                            // If parsing threw, for example on a non-numeric value, grjcbl is
                            // still null and the raw value is shown instead, or empty text when
                            // that is null too.
                            requireView().findViewById<TextView>(R.id.tvIndividualContributionRatio).text =
                                grjcbl ?: (it.grjcbl ?: "")

                            // The unit ratio gets the same conversion and the same fallback as the
                            // individual one.
                            try {
                                dwjcbl =
                                    "${(it.dwjcbl.toDouble().times(100)).toInt()}%"
                            } catch (e: Exception) {
                                LogUtil.e(TAG, "Exception = ", e)
                            }
                            requireView().findViewById<TextView>(R.id.tvUnitDepositRatio).text =
                                dwjcbl ?: (it.dwjcbl ?: "")

                            requireView().findViewById<TextView>(R.id.tvIndividualDepositBase).text =
                                it.grjcjs ?: ""
                            requireView().findViewById<TextView>(R.id.tvPersonalMonthlyContribution).text =
                                it.gryjce ?: ""
                            requireView().findViewById<TextView>(R.id.tvUnitMonthlyDepositAmount).text =
                                it.dwyjce ?: ""

                            // The centre number comes from a string resource and the centre name
                            // is fixed text; neither is taken from the response.
                            requireView().findViewById<TextView>(R.id.tvCentreNumber).text =
                                resources.getString(R.string.base_accumulation_center_number)

                            requireView().findViewById<TextView>(R.id.tvCentreName).text = "鹰潭市住房管理中心"
                            // Overwrites the phone set in initView with the response's sjhm,
                            // passed through the same replacePhone, with null turned into empty
                            // input.
                            requireView().findViewById<TextView>(R.id.tvAccountPhone).text =
                                JavaStringTool.replacePhone(it.sjhm ?: "")
                        }
                    }
                }

                // Failures are only logged; fields already shown keep their values.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable);
                }

            });
    }

    /**
     * Cancels before the view is torn down, because the success callback reads views through
     * requireView, which throws once the fragment has no view.
     */
    override fun onDestroyView() {
        cancelTag()
        super.onDestroyView()
    }

    /**
     * The tag is the endpoint path, matching the URL used for the query in getData.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/fund/queryFundAccountInfo")
    }
}
