/*
 * Runs a person-info collection screen. It reads an ID number and name from BaseOtherConstant,
 * loads the person's saved record to prefill the form and photo, then loads a dictionary of units.
 * The user picks a unit in FilterItemActivity (request 258) and adds a photo from the camera or
 * gallery (requests 100 or 101, cropped through request 102). The submit button validates the
 * form, then posts every field with the photo as Base64. The fields collectionPic, collectionID
 * and dictionaryData carry state between the loading, picking and submitting steps, and cancelTag
 * drops pending query and collect requests before new requests and on destroy.
 */
package com.pritator.lib_other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.pritator.base.util.BaseRegexUtil
import com.pritator.base.util.BitmapUtils
import com.pritator.base.util.ErrorDoWith
import com.pritator.base.util.IdcardUtils
import com.pritator.base.util.PermissionsUtils
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.widget.PictureSelectPopWindowBuilder
import com.pritator.base.widget.ShowPicturePopWindowBuilder
import com.pritator.base.widget.SingleClickListener
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.common.BaseOtherConstant
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.ui.activity.FilterItemActivity
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.lib_business.R
import com.pritator.lib_other.bean.CollectPersonInfoEntity
import com.pritator.lib_other.bean.GetAllDictionaryBean
import com.pritator.lib_other.bean.GetAllDictionaryEntity
import com.pritator.lib_other.bean.QueryPersonInfoEntity
import com.pritator.lib_other.bean.param.CollectPersonInfoParam
import com.pritator.lib_other.bean.param.GetAllDictionaryParam
import com.pritator.lib_other.bean.param.QueryPersonInfoParam
import kotlinx.android.synthetic.main.business_canteen_data_collection_activity.*

/**
 * 数据采集页面
 */
class CanteenDataCollectionActivity : BaseActivity() {

    // Set to this activity in initView and passed to the TakePhotoUtils decode and crop calls.
    private var context: Context? = null
    // Gate for showDictionaryList: it is set true only when the unit field is tapped, so the
    // dictionary fetch that follows the history load fills the cache without opening the list.
    private var isShowList = false
    // Id of the saved record from queryPersonInfo; it stays empty when none comes back and is sent
    // as-is on submit.
    private var collectionID = ""
    private val TAG = CanteenDataCollectionActivity::class.java.simpleName
    // The current photo. Null means no photo and blocks submit; the history load and the crop
    // result set it, and clearPic resets it.
    var collectionPic: Bitmap? = null
    // Cached unit list; once it is non-empty, tapping the unit field opens the list without
    // fetching again.
    private val dictionaryData = ArrayList<GetAllDictionaryBean>()
    private var getAllDictionaryBean: GetAllDictionaryBean? = null

    override fun getLayoutId(): Int {
        return R.layout.business_canteen_data_collection_activity
    }

    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.base_canteen_data_collection2)
    }

    // If the ID number is null or blank, an error dialog is shown and the method returns before
    // any listener is set or data is loaded.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        context = this@CanteenDataCollectionActivity
        val sfzhstr = BaseOtherConstant.getSFZH()
        if (sfzhstr == null || sfzhstr.isBlank()) {
            showErrorMessageDialog("身份证数据有误!", true)
            return
        }
        tvCanteenDataName.text = BaseOtherConstant.getAccountName()
        tvCanteenDataSfzh.text = BaseOtherConstant.getSFZH()
        // Gender is derived from the ID number here, and may later be replaced by the server's
        // value in getHistoryData.
        tvCanteenDataSex.text = IdcardUtils.getGenderByIdCard(BaseOtherConstant.getSFZH())
        // The photo frame starts hidden, so only the add button shows until a photo is loaded or
        // taken.
        flPic.visibility = View.GONE

        //获取历史数据
        getHistoryData()

        // Checks run in order: phone present, phone passes isMobile, unit chosen, photo present.
        // The first failure shows a toast and stops before collectData.
        btCollect.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val etCanteenDataPhoneStr = etCanteenDataPhone.text
                if (etCanteenDataPhoneStr == null || etCanteenDataPhoneStr.isBlank()) {
                    showToast("请输入手机号")
                    return
                }
                if(!BaseRegexUtil.isMobile(etCanteenDataPhone.text.toString())){
                    showToast("请输入正确的手机号")
                    return
                }
                val tvUnitNameStr = tvUnitName.text
                if (tvUnitNameStr == null || tvUnitNameStr.isBlank() || tvUnitNameStr.isEmpty()) {
                    // The toast text reuses the unit field's hint as its prompt.
                    showToast("请" + tvUnitName.hint)
                    return
                }

                if (collectionPic == null) {
                    showToast("请添加图片")
                    return
                }

                collectData()
            }

        })

        // The chosen photo source comes back through onRequestPermissionsResult and
        // onActivityResult.
        rflAdd.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                //弹框
                val popWindow = PictureSelectPopWindowBuilder(this@CanteenDataCollectionActivity).createUpdatePhotoPopupWindow()
                popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }

        })

        ivPic.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                //弹框
                val popWindow = ShowPicturePopWindowBuilder(this@CanteenDataCollectionActivity, collectionPic, object : ShowPicturePopWindowBuilder.DeleteListener {
                    override fun delete() {
                        clearPic()
                    }
                }).createUpdatePhotoPopupWindow()
                popWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }

        })

        tvUnitName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Both branches set isShowList. With a cached list it opens at once; otherwise
                // getAllDictionary's success opens it after the fetch.
                if (dictionaryData.size != 0) {
                    isShowList = true
                    showDictionaryList()
                } else {
                    isShowList = true
                    getAllDictionary()
                }
            }

        })

        ivDel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                clearPic()
            }
        })


    }

    /**
     * 清除照片
     */
    fun clearPic() {
        // Returns the view to the add-photo state. Because collectionPic becomes null, submit will
        // ask for a new photo.
        rflAdd.visibility = View.VISIBLE
        flPic.visibility = View.GONE
        collectionPic = null
    }

    private fun showDictionaryList() {
        // Opens the picker at most once per tap and then resets the flag, so later dictionary
        // fetches do not reopen it. The code 258 is matched in onActivityResult.
        if (isShowList) {
            val intent = Intent(this, FilterItemActivity::class.java)
            intent.putExtra("filter_list_data", dictionaryData)
            startActivityForResult(intent, 258)
            isShowList = false
        }
    }

    /**
     * 获取历史数据
     */
    private fun getHistoryData() {
        showLoadingDialog(message = "正在获取数据.....")
        // Any pending query or collect request is cancelled before the new query starts.
        cancelTag()
        OkGoManager.instance.okGoRequestManage(
            "/sisp/iface/thirdParty/canteen/queryPersonInfo", QueryPersonInfoParam()
            , QueryPersonInfoEntity::class.java, object : OkGoRequestCallback<QueryPersonInfoEntity>() {

                override fun onSuccess(t: QueryPersonInfoEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "QueryPersonInfoEntity = ", t)
                    // When data is null the fields keep the values set in initView, but the
                    // dictionary is still fetched below.
                    if (t.data != null) {
                        tvCanteenDataName.text = t.data.name
                        tvCanteenDataSfzh.text = t.data.sfzh
                        if (t.data.sex != null) {
                            // Sex is overwritten only when the server sends one; otherwise the
                            // ID-derived gender stays.
                            tvCanteenDataSex.text = t.data.sex!!.trim()
                        }
                        etCanteenDataIdentity.setText(t.data.position ?: "")
                        etCanteenDataPhone.setText(t.data.phone ?: "")
                        tvUnitName.text = t.data.dept ?: ""
                        etOffice.setText(t.data.department ?: "")
                        // An absent id leaves collectionID empty.
                        collectionID = t.data?.id ?: ""
                        etRemark.setText(t.data.remark ?: "")
                        var bitmap: Bitmap? = null
                        // A decode failure is swallowed, and the view keeps the add-photo state.
                        try {
                            bitmap = BitmapUtils.stringToBitmap(t.data.picBase64)
                        } catch (e: Exception) {
                        }

                        if (bitmap != null) {
                            rflAdd.visibility = View.GONE
                            flPic.visibility = View.VISIBLE
                            ivPic.setImageBitmap(bitmap)
                            collectionPic = bitmap
                        }
                    }
                    // Runs after every successful query. With isShowList still false, this only
                    // fills the dictionary cache. The error path below does not fetch the
                    // dictionary.
                    getAllDictionary()
                }

                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "throwable = ", throwable)
                    // The server or network message is shown through ErrorDoWith with
                    // needCloseFinish set.
                    ErrorDoWith(this@CanteenDataCollectionActivity)
                        .setMessage(throwable?.message ?: "")
                        .needCloseFinish()
                        .show()
                }
            })
    }

    // Request paths double as cancel tags, so these must match the paths given to
    // okGoRequestManage.
    private fun cancelTag() {
        OkGoManager.instance.myCancelTag("/sisp/iface/thirdParty/canteen/queryPersonInfo")
        OkGoManager.instance.myCancelTag("/sisp/iface/thirdParty/canteen/collectPersonInfo")
    }

    /**
     * 采集数据
     */
    private fun collectData() {
        cancelTag()
        showLoadingDialog(message = "正在提交数据.....")
        cancelTag()
        val param = CollectPersonInfoParam()
        param.id = collectionID
        // Name and ID number come from BaseOtherConstant, not from the labels, which the history
        // load may have replaced; the other fields are read from the views, and null text becomes
        // "".
        param.name = BaseOtherConstant.getAccountName()
        param.sfzh = BaseOtherConstant.getSFZH()
        param.sex = (tvCanteenDataSex.text?.toString() ?: "")
        param.phone = (etCanteenDataPhone.text?.toString() ?: "")
        param.position = (etCanteenDataIdentity.text?.toString() ?: "")
        param.dept = (tvUnitName.text?.toString() ?: "")
        param.department = (etOffice.text?.toString() ?: "")
        param.remark = (etRemark.text?.toString() ?: "")
        // collectionPic is non-null here because the submit button checks it before calling
        // collectData.
        param.picBase64 = BitmapUtils.bitmapToBase64(collectionPic)
        LogUtil.e(TAG, "CollectPersonInfoParam = ", param)
        LogUtil.e(TAG, "remark = ", param.remark)
        OkGoManager.instance.okGoRequestManage(
            "/sisp/iface/thirdParty/canteen/collectPersonInfo", param
            , CollectPersonInfoEntity::class.java,
            object : OkGoRequestCallback<CollectPersonInfoEntity>() {

                override fun onSuccess(t: CollectPersonInfoEntity) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "CollectPersonInfoEntity = ", t)
                    // A success flag shows the success dialog; otherwise the server message
                    // appears in an error dialog and the form stays open for another try.
                    if (t.isSuccess) {
                        showSuccessMessageDialog(t.message ?: "", true)
                    } else {
                        showErrorMessageDialog2((t.message ?: ""))
                    }
                }

                override fun onError(throwable: Throwable?) {
                    LogUtil.e(TAG, "throwable = ", throwable)
                    dismissLoadingDialog()
                    // A network error shows its message, or an empty string when the throwable or
                    // its message is null.
                    showErrorMessageDialog2((throwable?.message ?: ""))
                    LogUtil.e(TAG, "throwable = ", throwable)
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pending requests are cancelled so their callbacks do not touch views of a destroyed
        // screen.
        cancelTag()
    }

    /**
     * 判断权限是否允许
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The photo is taken only when PermissionsUtils reports success, the permission array is
        // non-empty and every grant result is granted.
        if (PermissionsUtils.requestPermissionResult(this, permissions, grantResults) && permissions.isNotEmpty()) {
            if (verifyPermissions(grantResults)) {
                PictureSelectPopWindowBuilder.takePhoto(this)
            }
        }
    }

    /**
     * 判断该使用权限功能弹窗是否允许使用权限
     */

    private fun verifyPermissions(grantResults: IntArray): Boolean {
        // 全部允许才能使用
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        // An empty grantResults array passes the loop and returns true, which is why the caller
        // also checks that permissions is non-empty.
        return true
    }

    // Decodes the file held in TakePhotoUtils.mImageFile and shows it as the current photo. It
    // does nothing when the file or the decoded bitmap is null.
    private fun save() {
        LogUtil.e(TAG, "TakePhotoUtils.getInstance().mImageFile = ", TakePhotoUtils.getInstance().mImageFile)
        if (TakePhotoUtils.getInstance().mImageFile != null) {
            val bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(context, Uri.fromFile(TakePhotoUtils.getInstance().mImageFile))
            if (bitmap != null) {
                rflAdd.visibility = View.GONE
                flPic.visibility = View.VISIBLE
                ivPic.setImageBitmap(bitmap)
                collectionPic = bitmap
            }
        }
    }

    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        // Only RESULT_OK is handled; cancelled results go straight to super.
        if (pResultCode == Activity.RESULT_OK) {
            when (pRequestCode) {
                258 -> {
                    // The picker returns the selected item under the same key that was used to
                    // send the list. The label is set from its name, or to "" when the name is
                    // null.
                    getAllDictionaryBean = pData?.getSerializableExtra("filter_list_data") as GetAllDictionaryBean
                    if(getAllDictionaryBean != null){
                        tvUnitName.text = (getAllDictionaryBean?.name ?: "")
                    }
                }
                // Camera result: the photo at cropPicUri is sent to a 1200 by 1200 crop whose
                // result returns as 102.
                100 -> {
                    TakePhotoUtils.getInstance().cropImageUri2(
                        context, TakePhotoUtils.getInstance().cropPicUri, 1200,
                        1200, 102
                    )
                }

                // Gallery result: the picked URI is sent to the same 1200 by 1200 crop, returning
                // as 102.
                101 -> {
                    TakePhotoUtils.getInstance().cropImageUri2(
                        context, pData?.data, 1200,
                        1200, 102
                    )
                }

                102 -> {
                    // Crop result: the image is decoded from cropPicUri but only when mImageFile
                    // is set, and the photo is replaced only when decoding yields a bitmap.
                    if (TakePhotoUtils.getInstance().mImageFile != null) {
                        val bitmap = TakePhotoUtils.getInstance().decodeUriAsBitmap(
                            context,
                            TakePhotoUtils.getInstance().cropPicUri
                        )
                        if (bitmap != null) {
                            rflAdd.visibility = View.GONE
                            flPic.visibility = View.VISIBLE
                            ivPic.setImageBitmap(bitmap)
                            collectionPic = bitmap
                        }
                    }
                }
            }
        }
        super.onActivityResult(pRequestCode, pResultCode, pData)
    }

    // Shows a loading dialog and fetches the unit dictionary. The success path needs both
    // isSuccess and non-null data; it then replaces the cache and tries to open the list.
    // Otherwise it shows a toast with the server message.
    private fun getAllDictionary() {
        showLoadingDialog(message = "正在获取数据.....")
        OkGoManager.instance.okGoRequestManage(
            "/sisp/iface/comm/getAllDictionary", GetAllDictionaryParam()
            , GetAllDictionaryEntity::class.java,
            object : OkGoRequestCallback<GetAllDictionaryEntity>() {

                override fun onSuccess(t: GetAllDictionaryEntity) {
                    LogUtil.e(TAG, "GetAllDictionaryEntity = ", t)
                    dismissLoadingDialog()
                    if (t.isSuccess && t.data != null) {
                        dictionaryData.clear()
                        dictionaryData.addAll(t.data)
                        showDictionaryList()
                    } else {
                        showToast(t.message ?: "")
                    }
                }

                // On error the cache keeps whatever it held. If it is still empty, the next tap on
                // the unit field fetches again.
                override fun onError(throwable: Throwable?) {
                    dismissLoadingDialog()
                    LogUtil.e(TAG, "getAllDictionary throwable = ", throwable)
                }
            })
    }
}
