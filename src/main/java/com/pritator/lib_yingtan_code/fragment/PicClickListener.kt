/*
 * On a click, builds a picture popup from the fragment's activity and collectionPic, passing a
 * PicDeleteListener so that a delete chosen in the popup reaches this fragment.
 */
package com.pritator.lib_yingtan_code.fragment

import android.view.Gravity
import android.view.View

import com.pritator.base.widget.ShowPicturePopWindowBuilder
import com.pritator.base.widget.SingleClickListener

class PicClickListener internal constructor(val fragment: SelfApplyFragment) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        val changePhotoPopWin = ShowPicturePopWindowBuilder(fragment.activity,
            fragment.collectionPic, PicDeleteListener(this)).createUpdatePhotoPopupWindow()
        // Shown at the bottom of the activity's decor view with zero x and y offsets.
        changePhotoPopWin.showAtLocation(fragment.activity?.window?.decorView, Gravity.BOTTOM, 0, 0)
    }
}
