/*
 * Passes the popup's delete callback on to the click listener's fragment by calling its clearPic.
 */
package com.pritator.lib_yingtan_code.fragment

import com.pritator.base.widget.ShowPicturePopWindowBuilder

internal class PicDeleteListener(private val clickListener: PicClickListener) : ShowPicturePopWindowBuilder.DeleteListener {
    override fun delete() {
        clickListener.fragment.clearPic()
    }
}
