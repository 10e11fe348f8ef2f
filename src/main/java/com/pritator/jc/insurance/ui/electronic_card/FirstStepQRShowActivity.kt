/*
 * Uses the shared activity_base_other layout and installs QRShowPresenter into the inherited
 * presenter field; the base class then reports results through callbacks. afterGetSignNoSuccess
 * replaces this screen with ElectronicCardCodeQRActivity, and afterOnSceneResult just closes it,
 * so neither path leaves this activity on the back stack.
 */
package com.pritator.jc.insurance.ui.electronic_card

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ldw.project.lib_electronicssc.R
import com.pritator.jc.insurance.mvp.electronic_card.QRShowPresenter
import com.pritator.jc.insurance.ui.pension.UrlGetBase2Activity
import com.pritator.yt.electronic.ElectronicCardCodeQRActivity

/**
 * Function: 电子社保卡展示二维码页面
 */
class FirstStepQRShowActivity : UrlGetBase2Activity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_other
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate, so the base class's own setup runs before this presenter
        // is set.
        oldAgePresenter = QRShowPresenter(this)
    }

    /**
     * Success results need no handling on this screen.
     */
    override fun <T : Any?> afterOnCallSuccess(t: T, api_name: String?) {
    }

    override fun afterGetSignNoSuccess() {
        startActivity(Intent(this, ElectronicCardCodeQRActivity::class.java))
        finish()
    }

    override fun afterOnSceneResult() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("FirstStepQRShowActivity", ">>>>>>>>>>>>>>>> onDestroy")
    }
}
