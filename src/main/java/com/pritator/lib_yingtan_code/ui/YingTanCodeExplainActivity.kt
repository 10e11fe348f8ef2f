/*
 * Collects an appeal form with name, ID number, appeal text, an optional remark and up to three
 * photos, checks the required fields and posts the whole form as one request. Each of the three
 * photo slots follows the same cycle. Tapping its add tile stores the slot number in myRequestCode
 * and opens the picker popup. onActivityResult then crops the chosen image, stores the decoded
 * bitmap in that slot's field and swaps the add tile for a preview, and the clearPic methods undo
 * this. The three bitmap fields are shared state, read by the submit step, the preview popups and
 * the back-key check.
 */
package com.pritator.lib_yingtan_code.ui

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.pritator.base.dialog.DialogUtils
import com.pritator.base.util.BitmapUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
import com.pritator.base.util.JavaStringTool
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.base.widget.ShowPicturePopWindowBuilder
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.ClearEditTextNormal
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
import com.pritator.lib_yingtan_code.bean.entity.YingTanCodeExplainEntity
import com.pritator.lib_yingtan_code.bean.param.YingTanCodeExplainParam
import com.pritator.lib_yingtan_code.util.RequestPermissionsResultUtil

/**
 * 鹰潭码申诉页面
 */
class YingTanCodeExplainActivity : BaseActivity() {

    /**
     * Log tag for every LogUtil call here, taken from the class's simple name.
     */
    private val TAG: String = YingTanCodeExplainActivity::class.java.simpleName

    /**
     * Self-reference set at the start of initView. The click listeners, popups, crop calls, exit
     * dialog and permission handler all pass this field, so it is null until initView has run.
     */
    @JvmField
    var activity: YingTanCodeExplainActivity? = null


    /**
     * This layout must contain every view id looked up below. Views are not cached; findViewById
     * is called again on each use.
     */
    override fun getLayoutId(): Int {
        return R.layout.business_yingtan_code_explain_activity
    }

    /**
     * Wires the three photo slots, the submit button and the ID input limiter, then fills in
     * default values last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity = this

        // 上传图片 1
        val pictureRl01 = findViewById<RoundCornerFrameLayout>(R.id.rflAdd01)
        // Add tile for slot one. The slot number must be stored here, before the picker opens,
        // because onActivityResult reads myRequestCode only later, when the crop result returns.
        pictureRl01.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                TakePhotoUtils.getInstance().changeImageFile()
                // Routes the next crop result (code 102) into slot one. Tapping another slot's
                // tile before that result arrives redirects the image to that other slot.
                myRequestCode = CONST_REQUEST_CODE_01
                val pictureSelectPopWindowBuilder = PictureSelectPopWindowBuilder(activity)
                val pictureSelectPop = pictureSelectPopWindowBuilder.createUpdatePhotoPopupWindow()
                pictureSelectPop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // The preview popup receives whatever bitmap slot one holds at tap time. Its delete
        // callback runs the same clearPic01 as the small delete icon.
        findViewById<ImageView>(R.id.ivPic01).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val showPicturePopWindowBuilder =
                    ShowPicturePopWindowBuilder(activity, pictureOneBimap,
                        object : ShowPicturePopWindowBuilder.DeleteListener {
                            override fun delete() {
                                clearPic01()
                            }
                        })
                val showPicturePop = showPicturePopWindowBuilder.createUpdatePhotoPopupWindow()
                showPicturePop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // 删除图片 1
        findViewById<ImageView>(R.id.ivDel01).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                clearPic01()
            }
        })

        // 上传图片 2
        val pictureRl02 = findViewById<RoundCornerFrameLayout>(R.id.rflAdd02)
        // Slot two works the same way as slot one, using slot number 2 and pictureTwoBimap.
        pictureRl02.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                TakePhotoUtils.getInstance().changeImageFile()
                myRequestCode = CONST_REQUEST_CODE_02
                val pictureSelectPopWindowBuilder = PictureSelectPopWindowBuilder(activity)
                val pictureSelectPop = pictureSelectPopWindowBuilder.createUpdatePhotoPopupWindow()
                pictureSelectPop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // Preview for slot two; deleting from the popup clears only slot two.
        findViewById<ImageView>(R.id.ivPic02).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val showPicturePopWindowBuilder =
                    ShowPicturePopWindowBuilder(activity, pictureTwoBimap,
                        object : ShowPicturePopWindowBuilder.DeleteListener {
                            override fun delete() {
                                clearPic02()
                            }
                        })
                val showPicturePop = showPicturePopWindowBuilder.createUpdatePhotoPopupWindow()
                showPicturePop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // 删除图片 2
        findViewById<ImageView>(R.id.ivDel02).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                clearPic02()
            }
        })

        // 上传图片 3
        val pictureRl03 = findViewById<RoundCornerFrameLayout>(R.id.rflAdd03)
        // Slot three works the same way as slot one, using slot number 3 and pictureThreeBimap.
        pictureRl03.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                TakePhotoUtils.getInstance().changeImageFile()
                myRequestCode = CONST_REQUEST_CODE_03
                val pictureSelectPopWindowBuilder = PictureSelectPopWindowBuilder(activity)
                val pictureSelectPop = pictureSelectPopWindowBuilder.createUpdatePhotoPopupWindow()
                pictureSelectPop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // Preview for slot three; deleting from the popup clears only slot three.
        findViewById<ImageView>(R.id.ivPic03).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val showPicturePopWindowBuilder =
                    ShowPicturePopWindowBuilder(activity, pictureThreeBimap,
                        object : ShowPicturePopWindowBuilder.DeleteListener {
                            override fun delete() {
                                clearPic03()
                            }
                        })
                val showPicturePop = showPicturePopWindowBuilder.createUpdatePhotoPopupWindow()
                showPicturePop.showAtLocation(
                    activity?.window?.decorView,
                    Gravity.BOTTOM, 0, 0
                )
            }
        })

        // 删除图片 3
        findViewById<ImageView>(R.id.ivDel03).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                clearPic03()
            }
        })

        // 确认申诉
        findViewById<Button>(R.id.btCodeExplain).setSingleClickListener {
            // 1. 判断姓名
            if (findViewById<ClearEditTextNormal>(R.id.cetExplainName).text.isNullOrBlank()) {
                // The checks run in a fixed order: name, ID blank, ID format, then appeal text.
                // The first failure shows that field's hint as a toast, shakes the field and
                // returns, so one tap reports at most one error. codeExplain runs only when every
                // check passes, and the remark is never checked.
                showToast(findViewById<ClearEditTextNormal>(R.id.cetExplainName).hint)
                shakeView(findViewById<ClearEditTextNormal>(R.id.cetExplainName))
                return@setSingleClickListener
            }

            // 2. 判断身份证号
            if (findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).text.isNullOrBlank()) {
                showToast(findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).hint)
                shakeView(findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh))
                return@setSingleClickListener
            }

            // 2.1 判断身份证号格式是否正确
            if (!IdcardUtils.validateCard(findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).text.toString())) {
                // The format check runs only after the blank check. Blank input shows the field's
                // hint, while malformed input shows this fixed message instead.
                showToast("请输入正确的身份证号")
                shakeView(findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh))
                return@setSingleClickListener
            }

            // 3. 判断申诉内容
            if (findViewById<EditText>(R.id.etExplainQuestion).text.isNullOrBlank()) {
                showToast(findViewById<EditText>(R.id.etExplainQuestion).hint)
                shakeView(findViewById<EditText>(R.id.etExplainQuestion))
                return@setSingleClickListener
            }

            // 4. 发起申诉
            codeExplain()
        }

        // 限制输入
        findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).limitInputForSfzhAndFirstShowKeyboardNumber()

        // 填充默认数据
        addDefaultData()
    }

    private fun addDefaultData() {
        // 填充默认数据
        findViewById<ClearEditTextNormal>(R.id.cetExplainName).setText(BaseOtherConstant.getAccountName())
        // Both editable fields start with the account values. Only the name field's cursor is then
        // moved to the end of its text.
        findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).setText(BaseOtherConstant.getSFZH())

        // 更改光标位置, 光标放到最后
        findViewById<ClearEditTextNormal>(R.id.cetExplainName).text?.toString()
            ?.let { findViewById<ClearEditTextNormal>(R.id.cetExplainName).setSelection(it.length) }

        // 处理显示数据
        findViewById<TextView>(R.id.tvExplainName).text =
            JavaStringTool.replaceName(BaseOtherConstant.getAccountName())
        // The read-only labels show the same account values passed through JavaStringTool. The
        // editable fields keep the raw text, and that raw text is what gets submitted.
        findViewById<TextView>(R.id.tvExplainSfzh).text =
            JavaStringTool.replaceIdNum(BaseOtherConstant.getSFZH())
    }

    /**
     * 设置标题
     */
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_ying_tan_code_state)
    }

    private fun cancelTag() {
        // Passes the same path string that codeExplain uses for the request. If either copy
        // changes, the other must change to match.
        OkGoManager.getInstance().myCancelTag("/sisp/iface/yktCode/codeAppeal")
    }

    /**
     * 申诉
     */
    private fun codeExplain() {
        // myCancelTag is called with the request path before each new submit. The loading dialog
        // is then shown before the three bitmaps are encoded.
        cancelTag()
        showLoadingDialog(message = "正在提交...")

        // Every field is read from the views at submit time. Each picture field is set only when
        // its slot holds a bitmap. An empty slot leaves that field at its initial value in
        // YingTanCodeExplainParam, and photos keep their slot positions: a photo only in slot
        // three is sent as pictureThree.
        val param = YingTanCodeExplainParam()

        // 申诉人姓名
        param.appealPerson = findViewById<ClearEditTextNormal>(R.id.cetExplainName).text.toString()

        // 申诉人身份证
        param.appealSfzh = findViewById<ClearEditTextNormal>(R.id.cetExplainSfzh).text.toString()

        // 申诉内容
        param.appealContent = findViewById<EditText>(R.id.etExplainQuestion).text.toString()

        // 图片 1 转换成 base64
        pictureOneBimap?.let {
            param.pictureOne = BitmapUtils.bitmapToBase64(it)
        }

        // 图片 2 转换成 base64
        pictureTwoBimap?.let {
            param.pictureTwo = BitmapUtils.bitmapToBase64(it)
        }

        // 图片 3 转换成 base64
        pictureThreeBimap?.let {
            param.pictureThree = BitmapUtils.bitmapToBase64(it)
        }

        // 备注
        param.remark = findViewById<EditText>(R.id.etExplainRemark).text.toString()

        // The logged text is whatever YingTanCodeExplainParam's toString produces, including any
        // base64 fields it prints.
        LogUtil.e(TAG, "YingTanCodeExplainParam = $param")
        // 请求数据
        OkGoManager.getInstance().okGoRequestManage(
            "/sisp/iface/yktCode/codeAppeal",
            param,
            YingTanCodeExplainEntity::class.java,
            object : OkGoRequestCallback<YingTanCodeExplainEntity>() {
                // Both callbacks dismiss the loading dialog before showing anything else.
                override fun onSuccess(t: YingTanCodeExplainEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "YingTanCodeExplainEntity = $t")
                    // When isSuccess is true, the server message goes into a success dialog.
                    // Otherwise the same message goes to ErrorDoWith with the failure picture. A
                    // null message becomes an empty string in both cases.
                    if (t.isSuccess) {
                        showSuccessMessageDialog(t.message ?: "")
                    } else {
                        ErrorDoWith(this@YingTanCodeExplainActivity)
                            .setMessage(t.message ?: "")
                            .needFailPic()
                            .show()
                    }
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // Shows the throwable's message, or an empty string when the throwable or its
                    // message is null, in the same error view as a server-side failure.
                    ErrorDoWith(this@YingTanCodeExplainActivity)
                        .setMessage(throwable?.message ?: "")
                        .needFailPic()
                        .show()
                }
            })
    }

    /**
     * Slot numbers stored in myRequestCode. They are compared only against each other in
     * onActivityResult and are separate from the 100, 101 and 102 codes handled there.
     */
    private val CONST_REQUEST_CODE_01 = 1
    private val CONST_REQUEST_CODE_02 = 2
    private val CONST_REQUEST_CODE_03 = 3
    /**
     * The last slot whose add tile was tapped. It starts as slot one, so a 102 result that arrives
     * before any tile tap is placed in slot one.
     */
    private var myRequestCode = CONST_REQUEST_CODE_01

    /**
     * Cropped bitmaps, one per slot, where null means the slot is empty. Submit, the previews and
     * the back-key check read them; the clearPic methods reset them to null.
     */
    var pictureOneBimap: Bitmap? = null
    var pictureTwoBimap: Bitmap? = null
    var pictureThreeBimap: Bitmap? = null

    /**
     * 晃动输入框以提示内容有误
     */
    private fun shakeView(v: View) {
        // Animates translationX from 0 to 8 pixels. CycleInterpolator(4) turns progress t into
        // sin(8πt), so the view swings between +8 and -8 pixels four times.
        val va: ObjectAnimator = ObjectAnimator.ofFloat(v, View.TRANSLATION_X.name,
            0F, 8f
        )
        // The four swings take 300 ms in total. Since sin(8π) is 0, the view ends back at its
        // original position.
        va.duration = 300
        va.interpolator = CycleInterpolator(4F)
        va.start()
    }


    /**
     * 删除图片1，显示添加图片
     */
    fun clearPic01() {
        // 显示添加按钮
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd01).visibility = View.VISIBLE

        // 隐藏图片
        findViewById<FrameLayout>(R.id.flPic01).visibility = View.GONE

        // 清空图片
        pictureOneBimap = null
    }

    /**
     * 删除图片2，显示添加图片
     */
    fun clearPic02() {
        // 显示添加按钮
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd02).visibility = View.VISIBLE

        // 隐藏图片
        findViewById<FrameLayout>(R.id.flPic02).visibility = View.GONE

        // 清空图片
        pictureTwoBimap = null
    }

    /**
     * 删除图片3，显示添加图片
     */
    fun clearPic03() {
        // 显示添加按钮
        findViewById<RoundCornerFrameLayout>(R.id.rflAdd03).visibility = View.VISIBLE

        // 隐藏图片
        findViewById<FrameLayout>(R.id.flPic03).visibility = View.GONE

        // 清空图片
        pictureThreeBimap = null
    }

    /**
     * The three logs record the stored slot number, the request code and the result code before
     * anything is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.e(TAG, "myRequestCode = ", myRequestCode)
        LogUtil.e(TAG, "requestCode = ", requestCode)
        LogUtil.e(TAG, "resultCode = ", resultCode)
        // Any result other than RESULT_OK skips all handling, so a cancelled pick or crop leaves
        // every slot as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 100 crops the image at TakePhotoUtils.cropPicUri. The crop asks for a 1200
                // by 1200 output and returns with code 102.
                100 -> {
                    TakePhotoUtils.getInstance().cropImageUri2(
                        activity,
                        TakePhotoUtils.getInstance().cropPicUri, 1200, 1200,
                        102
                    )
                }
                // Code 101 crops the Uri carried in the returned Intent, or null when data is
                // absent. It uses the same 1200 by 1200 size and result code 102.
                101 -> {
                    TakePhotoUtils.getInstance().cropImageUri2(
                        activity, data?.data, 1200, 1200,
                        102
                    )
                }
                102 -> {
                    // Code 102 decodes cropPicUri only when mImageFile is set. A null bitmap
                    // leaves every slot unchanged.
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        val bimap = TakePhotoUtils.getInstance()
                            .decodeUriAsBitmap(activity, TakePhotoUtils.getInstance().cropPicUri)
                        if (bimap != null) {
                            // The stored slot number decides where the bitmap goes. For example,
                            // tapping rflAdd02 sets myRequestCode to 2, so the cropped bitmap
                            // hides rflAdd02, shows flPic02 and is kept in pictureTwoBimap.
                            when(myRequestCode) {
                                CONST_REQUEST_CODE_01 -> {
                                    // 隐藏添加按钮
                                    findViewById<RoundCornerFrameLayout>(R.id.rflAdd01).visibility = View.GONE

                                    // 显示图片
                                    findViewById<FrameLayout>(R.id.flPic01).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.ivPic01).setImageBitmap(bimap)

                                    // 保存图片
                                    pictureOneBimap = bimap

                                }

                                CONST_REQUEST_CODE_02 -> {
                                    // 隐藏添加按钮
                                    findViewById<RoundCornerFrameLayout>(R.id.rflAdd02).visibility = View.GONE

                                    // 显示图片
                                    findViewById<FrameLayout>(R.id.flPic02).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.ivPic02).setImageBitmap(bimap)

                                    // 保存图片
                                    pictureTwoBimap = bimap
                                }

                                CONST_REQUEST_CODE_03 -> {
                                    // 隐藏添加按钮
                                    findViewById<RoundCornerFrameLayout>(R.id.rflAdd03).visibility = View.GONE

                                    // 显示图片
                                    findViewById<FrameLayout>(R.id.flPic03).visibility = View.VISIBLE
                                    findViewById<ImageView>(R.id.ivPic03).setImageBitmap(bimap)

                                    // 保存图片
                                    pictureThreeBimap = bimap
                                }
                            }
                        }
                    }
                }
            }
        }
        // super is called for every result, including those not handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is intercepted; every other key event goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {// 监控/拦截/屏蔽返回键
            // The name and ID fields are not part of this check because they start filled. When
            // appeal text, remark and all three slots are empty, the activity closes without
            // asking.
            if (findViewById<EditText>(R.id.etExplainQuestion).text.isNullOrBlank() &&
                findViewById<EditText>(R.id.etExplainRemark).text.isNullOrBlank() &&
                pictureOneBimap == null &&
                pictureTwoBimap == null &&
                pictureThreeBimap == null) {
                finish()
                return true
            }
            // Confirming finishes the activity, and cancelling leaves the page open with its
            // content intact.
            DialogUtils.showDialog(
                activity, "",
                resources.getColor(R.color.red),
                "当前页面内容不会保留, 确定退出？",
                R.string.base_lbl_confirm, R.string.base_lbl_cancel,
                DialogInterface.OnClickListener { _, _ -> finish() },
                DialogInterface.OnClickListener { _, _ -> })

            // Returning true consumes the back press, so the default back behaviour never runs
            // while the dialog is open.
            return true
        }
        // Keys other than the back key's down event go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to RequestPermissionsResultUtil together with this activity,
        // before the superclass receives them.
        RequestPermissionsResultUtil.doWithOnRequestPermissionsResultBiz(
            requestCode,
            permissions,
            grantResults,
            activity
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
