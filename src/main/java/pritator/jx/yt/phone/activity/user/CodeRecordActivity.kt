/*
 * Shows the signed-in user's code-usage records for a date range and a code type, fetched from an
 * encrypted gateway endpoint. initUI wires the list and the type spinner, and initData fills both
 * date fields, builds the two date pickers and runs a first query. The date TextViews and the
 * spinner hold the only copy of the query criteria, and queryData reads them back each time it
 * runs. Each query serialises the criteria to JSON, SM2-encrypts it into a DoPostParam and posts
 * it. On success it decrypts the reply into dataList and refreshes the adapter and the empty view.
 */
package pritator.jx.yt.phone.activity.user

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.BaseActivity
import com.pritator.base.model.EventMessage
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.view.TitleBar
import com.pritator.base.widget.builder.TimePickerBuilder
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_insurance.bean.param.DoPostBean
import com.pritator.lib_insurance.bean.param.DoPostParam
import com.pritator.lib_insurance.utils.SM2Utils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pritator.jx.yt.phone.R
import pritator.jx.yt.phone.adapter.CodeRecordAdapter
import pritator.jx.yt.phone.bean.CodeRecordBean
import pritator.jx.yt.phone.bean.CodeRecordParam

class CodeRecordActivity : BaseActivity() {

    private val TAG = CodeRecordActivity::class.java.simpleName
    private val gson = Gson()
    /**
     * Reused across queries: cleared on each successful reply and passed again to the adapter.
     */
    private val dataList: MutableList<CodeRecordBean> = ArrayList()
    private val adapter = CodeRecordAdapter()

    private var startDateBuilder: TimePickerBuilder? = null
    private var endDateBuilder: TimePickerBuilder? = null

    /**
     * Parallel to typeValues by index, so position i in the spinner sends typeValues[i] as qyType.
     */
    private val typeOptions = arrayOf("全部", "社保码", "一卡通码", "赣通码", "鹰才码")
    private val typeValues = arrayOf("", "0", "1", "2", "3")

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("用码记录")
        titleBar.setTitleColor(resources.getColor(R.color.black))
    }

    override fun onEventMessage(em: EventMessage) {}

    override fun initUI() {
        setContentView(R.layout.activity_code_record)

        findViewById<RecyclerView>(R.id.rv_code_list).apply {
            layoutManager = LinearLayoutManager(this@CodeRecordActivity)
            adapter = this@CodeRecordActivity.adapter
        }

        // Setup spinner
        val spType = findViewById<Spinner>(R.id.sp_qy_type)
        // The spinner lists typeOptions in array order, which is what lets queryData map
        // selectedItemPosition straight into typeValues.
        val spAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, typeOptions)
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spType.adapter = spAdapter
    }

    override fun initData() {
        // Default dates: Jan 1 of current year, today
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        // The range defaults to January 1 of the current year through today, both in yyyy-MM-dd
        // form, the form queryData later strips dashes from.
        val startDate = "$year-01-01"
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDate = sdf.format(Date())

        findViewById<TextView>(R.id.tv_start_date).text = startDate
        findViewById<TextView>(R.id.tv_end_date).text = endDate

        // Each picker writes its chosen date back into its TextView as yyyy-MM-dd and does not
        // query by itself; the Query button or initData must call queryData.
        startDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(startDate)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, v: View) {
                    val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    findViewById<TextView>(R.id.tv_start_date).text = sdf2.format(date)
                }
            })
        endDateBuilder = TimePickerBuilder()
            .setActivity(this)
            .setDefaultDate(endDate)
            .setListener(object : TimePickerBuilder.ITimeSelectListener {
                override fun selectResult(date: Date, v: View) {
                    val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    findViewById<TextView>(R.id.tv_end_date).text = sdf2.format(date)
                }
            })

        queryData()
    }

    override fun addListeners() {
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            startDateBuilder?.showView()
        }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            endDateBuilder?.showView()
        }
        findViewById<Button>(R.id.btn_query).setSingleClickListener {
            queryData()
        }
    }

    private fun queryData() {
        // Runs the same tag cancel for the gateway path as onDestroy before a new request is
        // issued.
        cancelTag()
        // Removing the dashes turns the yyyy-MM-dd text into eight digits in yyyyMMdd form.
        val startDate = findViewById<TextView>(R.id.tv_start_date).text.toString().replace("-", "")
        val endDate = findViewById<TextView>(R.id.tv_end_date).text.toString().replace("-", "")
        val spType = findViewById<Spinner>(R.id.sp_qy_type)
        val qyTypePos = spType.selectedItemPosition
        // selectedItemPosition is -1 when nothing is selected, and the range check then falls back
        // to typeValues' first value rather than indexing out of bounds.
        val qyType = if (qyTypePos in 0 until typeValues.size) typeValues[qyTypePos] else ""

        val jsonParam = CodeRecordParam().apply {
            aac002 = BaseOtherConstant.getSFZH()
            this.qyType = qyType
            this.startDate = startDate
            this.endDate = endDate
        }

        // Only transCode is sent in the clear; the criteria travel solely inside encData.
        val param = DoPostParam().apply {
            transCode = "2010807"
        }
        val jsonString = gson.toJson(jsonParam)
        LogUtil.e(TAG, "请求: $jsonString")
        try {
            // If encryption throws, the stack trace is printed and the request still goes out with
            // encData left as it was.
            param.encData = SM2Utils2.encrypt(SM2Utils2.getPublicKey(), jsonString, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OkGoManager.getInstance()
            .okGoRequestManage("/ykt-api-gateway/bff/service/invoke", param, DoPostBean::class.java, object : OkGoRequestCallback<DoPostBean>() {
                override fun onSuccess(t: DoPostBean) {
                    // The payload is decrypted with the private key only when the call reports
                    // success and carries data; any other result shows the error dialog.
                    if (t.isSuccess && t.data != null) {
                        val data = SM2Utils2.decrypt2(SM2Utils2.getPrivateKey(), t.data)
                        LogUtil.e(TAG, "解密: $data")

                        // The decrypted text is parsed as a JSON array of CodeRecordBean.
                        val list = gson.fromJson<MutableList<CodeRecordBean>>(data, object : TypeToken<List<CodeRecordBean>>() {}.type)
                        dataList.clear()
                        // fromJson can return null, for example on empty input, so the list then
                        // stays cleared and the empty view shows.
                        if (list != null) {
                            dataList.addAll(list)
                        }
                        adapter.setData(dataList)
                        // The empty view is shown exactly when no records were loaded.
                        findViewById<View>(R.id.empty_view).visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        // Falls back to a fixed failure message when the reply has no msg.
                        ErrorDoWith(this@CodeRecordActivity).setMessage(t.msg ?: "查询失败").needFailPic().show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "失败: ", throwable)
                    // Uses the throwable's message, or a fixed text when the throwable or its
                    // message is null.
                    ErrorDoWith(this@CodeRecordActivity).setMessage(throwable?.message ?: "网络请求失败").needFailPic().show()
                }
            })
    }

    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/ykt-api-gateway/bff/service/invoke")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the tag cancel for the gateway path as the screen is torn down.
        cancelTag()
    }
}
