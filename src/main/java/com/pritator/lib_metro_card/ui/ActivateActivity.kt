/*
 * Collects a name, an ID number, a card type and, for every card type except 50, one or more proof
 * photos, then posts them as a MetroCardRegisterParam to "/sisp/iface/bus/registered". The
 * "BUSINESSTYPE" extra picks the layout, the title text, the ptype sent to the server and what
 * happens on success: an_query parses the returned list and opens MetroCardQueryResultActivity,
 * while the other types show a dialog that sets RESULT_OK and finishes. Photos come from the
 * camera or the album, always pass through a crop step with request code 102, and are then added
 * to bmp and origalBmp at the same index. Every removal takes out that same index from both lists.
 */
package com.pritator.lib_metro_card.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.BitmapUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
import com.pritator.base.util.ScreenUtil
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.base.widget.ShowPicturePopWindowBuilder
import com.pritator.jc.base.ClearEditTextNormal
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.PicUtil
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.corner.RoundCornerLinearLayout
import com.pritator.lib_base.setSingleClickListener
import com.pritator.lib_business.R
import com.pritator.lib_metro_card.adapter.UploadPicGridAdapter
import com.pritator.lib_metro_card.bean.QueryResultBean
import com.pritator.lib_metro_card.bean.entity.MetroCardRegisterEntity
import com.pritator.lib_metro_card.bean.param.MetroCardRegisterParam
import com.pritator.lib_metro_card.util.Datas
import com.pritator.lib_metro_card.util.WindowManagerUtils
import com.pritator.lib_yingtan_code.util.RequestPermissionsResultUtil
import com.pritator.lib_yingtan_code.util.ViewAnimator

/**
 * One screen serves activation, annual review (an_auth) and review query (an_query). businessType
 * is only assigned in getLayoutId, so initView and register rely on getLayoutId having run first.
 */
class ActivateActivity : BaseActivity() {

    /**
     * Tag passed to every LogUtil call in this activity.
     */
    internal val TAG = ActivateActivity::class.java.simpleName

    /**
     * The click handler checks the -1 sentinel and blocks submission until one of the six card
     * views has set a value from 50 to 59.
     */
    private var cardType: Int = -1 //卡类型，-1 表示未选择

    /**
     * Type 50 is the only type that hides the proof-material panel and sends no photos; every
     * other type requires at least one photo.
     */
    private val NORAML_CARD_TYPE = 50


    override fun getLayoutId(): Int {
        // The !! throws if the extra is missing. The value is also kept for initView,
        // cardTypeSelectInit and register.
        businessType = intent.getStringExtra("BUSINESSTYPE")!!
        // an_auth and an_query share the auth layout. Any other value, an_reg included, gets the
        // activation layout.
        if (businessType == "an_auth"
                || businessType == "an_query") {
            return R.layout.business_metro_card_activate_auth_activity
        }
        return R.layout.business_metro_card_activate_activity
    }

    override fun initView(savedInstanceState: Bundle?) {

        PicUtil.show(R.drawable.business_bg_yingtan_code_activate, findViewById<ImageView>(R.id.ivActivateBackground))

        if (businessType == "an_auth") {
            findViewById<TextView>(R.id.tvTitleContent).text = "公交年审"
            findViewById<Button>(R.id.btActivate).text = "公交年审"
        } else if (businessType == "an_query") {
            findViewById<TextView>(R.id.tvTitleContent).text = "年审查询"
        }

        // Pre-fills the ID field when the caller passed an ID number. Without the extra the field
        // stays empty.
        sfzh = intent.getSerializableExtra("filter_select_string_data") as String?
        if (null != sfzh) {
            findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh).setText(sfzh)
        }

        // Overriding getInputType makes the field report TYPE_CLASS_NUMBER, so the input method
        // offers a numeric keyboard.
        findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh).keyListener = object : TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_NUMBER
            }
        }

        // The panel starts hidden and is only shown once a card type other than 50 is tapped.
        findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.GONE

        cardTypeSelectInit()//初始化卡类型选择

        picSelectInit()//选择图片

        // Checks run in this order: name blank, ID blank, ID format through IdcardUtils, card type
        // chosen, then photos for non-50 types. The first failure shows a toast and returns
        // without calling register.
        setSingleClickListener(findViewById<Button>(R.id.btActivate)) {
            //姓名
            val name = findViewById<ClearEditTextNormal>(R.id.cetActivateName).text
            if (null == name || name.isBlank()) {
                showToast(findViewById<ClearEditTextNormal>(R.id.cetActivateName).hint)
                ViewAnimator.shakeView(findViewById<ClearEditTextNormal>(R.id.cetActivateName))
                return@setSingleClickListener
            }

            //身份证号
            val sfzhEditTV = findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh)
            val sfzhText = sfzhEditTV.text
            if (null == sfzhText || sfzhText.isBlank()) {
                showToast(findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh).hint)
                ViewAnimator.shakeView(findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh))
                return@setSingleClickListener
            }
            if (!IdcardUtils.validateCard(findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh).text.toString())) {
                showToast(it.resources.getString(R.string.base_business_input_right_sfzh))
                ViewAnimator.shakeView(findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh))
                return@setSingleClickListener
            }

            if (cardType == -1) {
                showToast("请选择卡类型")
                return@setSingleClickListener
            } else if (cardType != NORAML_CARD_TYPE) {
                if (bmp.size == 0) {
                    showToast("请添加证明材料")
                    return@setSingleClickListener
                }
            }
            register()

        }
    }

    //选择卡类型
    private var cardArray: Array<TextView?>? = null

    private fun cardTypeSelectInit() {

        // Collects the six card views so setIsClick can reset all of them before highlighting the
        // tapped one.
        cardArray = arrayOf(findViewById(R.id.tvCard50), findViewById(R.id.tvCard51), findViewById(R.id.tvCard52),
                findViewById(R.id.tvCard53), findViewById(R.id.tvCard54), findViewById(R.id.tvCard59))

        //普通卡，无需证明材料
        setSingleClickListener(findViewById<TextView>(R.id.tvCard50)) {
            cardType = NORAML_CARD_TYPE
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.GONE
            setIsClick(it)
        }
        // Types 51, 52, 53, 54 and 59 all show the material panel. Photos added earlier stay in
        // bmp if the user later switches to type 50, but register then leaves them out.
        setSingleClickListener(findViewById<TextView>(R.id.tvCard51)) {
            cardType = 51
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.VISIBLE
            setIsClick(it)
        }
        setSingleClickListener(findViewById<TextView>(R.id.tvCard52)) {
            cardType = 52
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.VISIBLE
            setIsClick(it)
        }
        setSingleClickListener(findViewById<TextView>(R.id.tvCard53)) {
            cardType = 53
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.VISIBLE
            setIsClick(it)
        }
        setSingleClickListener(findViewById<TextView>(R.id.tvCard54)) {
            cardType = 54
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.VISIBLE
            setIsClick(it)
        }
        setSingleClickListener(findViewById<TextView>(R.id.tvCard59)) {
            cardType = 59
            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).visibility = View.VISIBLE
            setIsClick(it)
        }

        // Both branches are empty, so the card-type setup is the same for every business type.
        if (businessType == "an_auth") {


        } else if (businessType == "an_query") {

        }

    }

    /**
     * Puts every card view back to blue text on a blue outline, then gives tv white text on a
     * solid blue fill. A null tv leaves all six unselected, and nothing happens if cardArray is
     * still null.
     */
    private fun setIsClick(tv: TextView?) {
        if (cardArray != null) {
            for (item in cardArray!!) {
                item?.setTextColor(resources.getColor(R.color.c_2358ff))
                item?.setBackgroundResource(R.drawable.base_bg_stroke_blue_shape)
            }

            tv?.setTextColor(resources.getColor(R.color.white))
            tv?.setBackgroundResource(R.drawable.base_bg_solid_blue_shape)
        }
    }

    override fun initTitleView() {
        super.initTitleView()
        // The title bar is made transparent after the base setup, so the background image shows
        // through it.
        setTitleBarTransparent()
    }

    private var sfzh: String? = null //身份证号

    private var businessType = ""

    /**
     * Cancels any request still pending under the same tag, so a repeated submit replaces the
     * earlier one instead of running alongside it.
     */
    private fun cancelTag() {
        OkGoManager.getInstance().myCancelTag("/sisp/iface/bus/registered")
    }

    /**
     * Builds the parameters from the current field values and card type, then sends them. The
     * loading dialog is dismissed in both onSuccess and onError.
     */
    private fun register() {
        cancelTag()

        showLoadingDialog(false, false, resources.getString(R.string.base_business_disposing), null)
        val param = MetroCardRegisterParam()
        //身份证号
        param.idno = findViewById<ClearEditTextNormal>(R.id.cetActivateSfzh).text.toString()

        //姓名
        param.name = findViewById<ClearEditTextNormal>(R.id.cetActivateName).text.toString()

        // The phone number is always sent empty.
        param.tel = ""

        // For example, cardType 53 is sent as "53".
        param.subctype = cardType.toString()

        // Each bitmap is Base64-encoded. Null or blank encodings are logged and skipped, so
        // photoList can be shorter than bmp. For type 50, photoList is never assigned.
        if(cardType != NORAML_CARD_TYPE){
            val list = ArrayList<String>()
            for (item in bmp) {
                val itemBase64 = BitmapUtils.bitmapToBase64(item) //64编码
                if (null == itemBase64 || itemBase64.isBlank()) {
                    LogUtil.e(TAG, "itemBase64 是null")
                } else {
                    list.add(itemBase64)
                    LogUtil.e(TAG, "itemBase64 不是null")
                }
            }

            param.photoList = list.toTypedArray()
            LogUtil.e(TAG, " list.size = " + list.size)
        }


        // an_auth maps to "8", an_query to "9" and an_reg to "1". Any other non-empty value leaves
        // ptype unassigned.
        if (!TextUtils.isEmpty(businessType)) {
            if (businessType == "an_auth") {
                param.ptype = "8"
            } else if (businessType == "an_query") {
                param.ptype = "9"
            } else if (businessType == "an_reg") {
                param.ptype = "1"
            }
        }

        LogUtil.e(TAG, "MetroCardRegisterParam = $param")

        // Sends the request from a runOnUiThread block, so it is issued from the main thread.
        runOnUiThread {
            OkGoManager.getInstance().okGoRequestManage("/sisp/iface/bus/registered", param, MetroCardRegisterEntity::class.java, object : OkGoRequestCallback<MetroCardRegisterEntity>() {
                override fun onSuccess(any: MetroCardRegisterEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "register onSuccess")
                    LogUtil.e(TAG, "Any = ", any)
                    // A response counts as successful only when isSuccess is true. Otherwise its
                    // message, or an empty string, is shown through ErrorDoWith.
                    if (any.isSuccess) {
                        if (businessType == "an_query") {
                            //去查询结果页面
                            val listData = Gson().fromJson<List<QueryResultBean>>(any.data.toString(), object : TypeToken<List<QueryResultBean>>() {}.type)
                            val queryDataBean = Datas(listData as MutableList<QueryResultBean>, "")
                            val metro = Intent(this@ActivateActivity, MetroCardQueryResultActivity::class.java)
                            metro.putExtra("data",queryDataBean.toJson())
                            startActivity(metro)
                        } else if (businessType == "an_auth") {

                            // isFinishing is checked before showing the dialog and again in its
                            // click handler, so no dialog is shown and no result is set on an
                            // activity that is already closing.
                            if (!isFinishing)
                                DialogUtils.showDialog(this@ActivateActivity, "\n年审成功", DialogInterface.OnClickListener { _, _ ->
                                    if (!isFinishing) {
                                        val intent = Intent()
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                })

                        } else {
                            if (!isFinishing)
                                DialogUtils.showDialog(this@ActivateActivity, "\n激活成功", DialogInterface.OnClickListener { _, _ ->
                                    if (!isFinishing) {
                                        val intent = Intent()
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }
                                })
                        }

                    } else {
                        // The activity stays open so the user can correct the input and submit
                        // again.
                        ErrorDoWith(this@ActivateActivity).setMessage(any.message ?: "").needFailPic().show()
                    }

                }

                // On a network or parsing error, the throwable's message, or an empty string, is
                // shown with the failure picture.
                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    dismissLoadingDialog()
                    ErrorDoWith(this@ActivateActivity).setMessage(throwable?.message ?: "").needFailPic().show()
                }
            })
        }

    }


    private var mGvPhoto: GridView? = null // GridView对象
    private var adapter: UploadPicGridAdapter? = null // GridView适配器
    /**
     * Set to one third of the screen width in picSelectInit.
     */
    private var width: Int = 0

    /**
     * bmp is the same list handed to UploadPicGridAdapter, so changes to it show in the grid after
     * notifyDataSetChanged. origalBmp receives the same bitmaps at the same indexes and supplies
     * the full-size preview.
     */
    internal val bmp = ArrayList<Bitmap>()
    internal val origalBmp = ArrayList<Bitmap>()

    private fun picSelectInit() {
        mGvPhoto = findViewById<GridView>(R.id.gv_photo)
        mGvPhoto?.selector = ColorDrawable(Color.TRANSPARENT)

        // The adapter holds a reference to bmp, not a copy, which is why every add or remove below
        // is followed by notifyDataSetChanged.
        adapter = UploadPicGridAdapter(this, bmp)
        mGvPhoto?.adapter = adapter
        width = WindowManagerUtils.getScreenWidth(this@ActivateActivity) / 3

        mGvPhoto?.onItemClickListener = object   : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position equal to bmp.size lies past the last photo and opens the picker
                // popup. Any smaller position previews the photo at that index.
                if (position == bmp.size) {
                    PictureSelectPopWindowBuilder(this@ActivateActivity).createUpdatePhotoPopupWindow().showAtLocation(this@ActivateActivity.window?.decorView, Gravity.BOTTOM, 0, 0)
                } else {
                    // The preview's delete callback receives no index, so this position is saved
                    // for clearPic to remove later.
                    nowShowPosition = position
                    val pw = ShowPicturePopWindowBuilder(this@ActivateActivity, origalBmp[position], "材料照片", object : ShowPicturePopWindowBuilder.DeleteListener {
                        override fun delete() {
                            clearPic()
                        }
                    }).createUpdatePhotoPopupWindow()

                    pw.showAtLocation(this@ActivateActivity.window?.decorView, Gravity.BOTTOM, 0, 0)
                }
            }

        }

        adapter?.setOnDelItemPhotoClickListener(object : UploadPicGridAdapter.OnDelItemPhotoClickListener {
            override fun onDelItemPhotoClick(position: Int) {
                deletePicBiz(position)
            }

        })

        //拦截滑动事件，使 GridView 自身不滚动
        mGvPhoto?.setOnTouchListener(object :View.OnTouchListener{
            // Returning true for ACTION_MOVE consumes drags inside the grid, leaving scrolling to
            // the outer NestedScrollView. Taps are not consumed, so item clicks still arrive.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if(MotionEvent.ACTION_MOVE == event.action)
                    return true
                return false
            }
        })

    }

    /**
     * A position of -1 is ignored. Each list is bounds-checked separately; for example, position 2
     * with three photos removes the third entry from both. Only a change to bmp resizes the panel
     * and refreshes the grid.
     */
    private fun deletePicBiz(position: Int) {
        if (position != -1) {
            if (null != bmp && bmp.size > 0 && position < bmp.size) {
                bmp.removeAt(position)
                setGridViewHeight()//设置gridview是否能滚动，滚动间距
                adapter?.notifyDataSetChanged()
            }
            if (null != origalBmp && origalBmp.size > 0 && position < origalBmp.size) {
                origalBmp.removeAt(position)
            }
        }
    }

    /**
     * Stays at -1 until a preview opens, and is not reset after a delete.
     */
    private var nowShowPosition = -1
    internal fun clearPic() {
        deletePicBiz(nowShowPosition)
    }

    /**
     * Request 100 (camera) and request 101 (album) both start a 1200x1200 crop that returns as
     * request 102. Request 102 decodes the cropped image from cropPicUri. Results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 100) {//拍照
                TakePhotoUtils.getInstance().cropImageUri2(this, TakePhotoUtils.getInstance().cropPicUri, 1200, 1200, 102)

            } else if (requestCode == 101) {// 选相册
                // The !! assumes an album result always carries a data Intent.
                TakePhotoUtils.getInstance().cropImageUri2(this, data!!.data, 1200, 1200, 102)

            } else if (requestCode == 102) {// 裁剪完成
                if (TakePhotoUtils.getInstance().mImageFile != null) {


                    // Nothing is added when the crop left no mImageFile or the decode returns
                    // null.
                    val bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(this, TakePhotoUtils.getInstance().cropPicUri) //获得图片Bitmap对象
                    if (bitmap != null) {
                        LogUtil.e(TAG, ">>>>>>bitmap!=null")
                        origalBmp?.add(bitmap)
                        bmp.add(bitmap)
                        setGridViewHeight()//设置gridview是否能滚动，滚动间距
                        adapter!!.notifyDataSetChanged()

                    }
                }
            }

        }
        // The base class receives every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The panel is 170dp tall for zero to two photos and 280dp from three photos on; for example,
     * two photos give 170dp and three give 280dp.
     */
    private fun setGridViewHeight() {

        val params = findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).layoutParams

            if (bmp.size >= 3 ) {
                params.height = (ScreenUtil.dip2px(this, 280f))
            } else {
                params.height = (ScreenUtil.dip2px(this, 170f))
            }

            findViewById<RoundCornerLinearLayout>(R.id.rlEvidentiaryMaterial).layoutParams = params

        // Scrolls to the bottom 50 ms later, after the new height has been laid out, so the grown
        // panel is fully in view.
        Handler().postDelayed(Runnable {
            findViewById<NestedScrollView>(R.id.scvContainer).fullScroll(View.FOCUS_DOWN)
        }, 50)


    }


    /**
     * Permission results are passed to RequestPermissionsResultUtil after the base class has
     * handled them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        RequestPermissionsResultUtil.doWithOnRequestPermissionsResultBiz(requestCode, permissions, grantResults, this@ActivateActivity)
    }
}
