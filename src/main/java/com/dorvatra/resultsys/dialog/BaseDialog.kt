/*
 * Open DialogFragment base that gives subclasses a helper for sizing their dialog window by screen
 * width.
 */
package com.dorvatra.resultsys.dialog

import android.graphics.Rect
import android.content.res.Resources
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

open class BaseDialog : DialogFragment() {

    /**
     * Width comes from the whole display, e.g. 90 on a 1080-pixel-wide screen gives 972 pixels;
     * height wraps the content, and with no dialog yet nothing changes.
     */
    fun DialogFragment.setWidthPercentage(percentage: Int) {
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentWidth = rect.width() * percent
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
