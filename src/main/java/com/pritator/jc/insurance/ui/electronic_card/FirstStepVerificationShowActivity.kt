/*
 * Sends the user on to either first-time signing or face verification, passing along the USER_NAME
 * and USER_ID extras this activity was started with. onCreate installs QRShowPresenter in the
 * inherited presenter field, and the base class reports outcomes through callbacks. A failure
 * whose status code contains 202 opens ElectronicCardFirstSignActivity, and any other failure
 * shows the entity's message. afterGetSignNoSuccess opens ElectronicCardFaceVerificationActivity,
 * and every outcome path finishes this activity.
 */
package com.pritator.jc.insurance.ui.electronic_card

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.base.bean.electronic_card.GetEleCardUserInfoEntity
import com.pritator.jc.insurance.mvp.electronic_card.QRShowPresenter
import com.pritator.jc.insurance.ui.pension.UrlGetBase2Activity
import com.pritator.yt.electronic.ElectronicCardFaceVerificationActivity
import com.pritator.yt.electronic.ElectronicCardFirstSignActivity

class FirstStepVerificationShowActivity : UrlGetBase2Activity() {

    private val TAG = FirstStepVerificationShowActivity::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.activity_base_other
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        oldAgePresenter = QRShowPresenter(this)
    }

    override fun <T : Any?> afterOnCallSuccess(t: T, api_name: String?) {
    }

    override fun afterOnCallFail(entity: GetEleCardUserInfoEntity) {
        super.afterOnCallFail(entity)

        Log.e(TAG, ">>>>>>>>>>>>>>>>> GetEleCardUserInfoEntity = $entity")

        val statusCode: String? = entity.statusCode
        // The code is matched as a substring, so any code containing 202 takes this branch; a null
        // or blank code takes the toast branch.
        if (!statusCode.isNullOrBlank() && statusCode.contains("202")) {

            val intent2: Intent = Intent(this, ElectronicCardFirstSignActivity::class.java)
            // Extras are copied across unchanged, and a missing extra is forwarded as null.
            val userName = intent.getStringExtra("USER_NAME")
            val userId = intent.getStringExtra("USER_ID")
            intent2.putExtra("USER_NAME", userName)
            intent2.putExtra("USER_ID", userId)
            startActivity(intent2)

            finish()
        } else {
            // A null message is shown as the text "null" because of string templating.
            showToast("${entity.message}")

            finish()
        }
    }

    override fun afterGetSignNoSuccess() {
        // 进行人脸识别
        val intent2: Intent = Intent(this, ElectronicCardFaceVerificationActivity::class.java)
        val userName = intent.getStringExtra("USER_NAME")
        val userId = intent.getStringExtra("USER_ID")
        intent2.putExtra("USER_NAME", userName)
        intent2.putExtra("USER_ID", userId)
        startActivity(intent2)

        finish()
    }

    override fun afterOnSceneResult() {
        finish()
    }

}
