/*
 * Checks the dashboard's bottom bar. A tapped bubble reports its menu id to the registered
 * listener and becomes selected, while setSelected moves the selection mark to another bubble
 * without notifying the listener.
 */
package com.dorvatra.resultsys.library.bubble

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ContentDashboardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BubbleTabBarTest {

    @Test
    fun tappedItemTellsItsIdAndSetSelectedMovesTheMark() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bar = ContentDashboardBinding.inflate(inflater).bottomNavigation
        val clicked = mutableListOf<Int>()
        bar.addBubbleListener(object : OnBubbleClickListener {
            override fun onBubbleClick(id: Int) {
                clicked.add(id)
            }
        })
        assertEquals(4, bar.childCount)
        bar.getChildAt(2).performClick()
        assertEquals(listOf(R.id.menu_average), clicked)
        assertTrue(bar.getChildAt(2).isSelected)
        bar.setSelected(3)
        assertTrue(bar.getChildAt(3).isSelected)
        assertFalse(bar.getChildAt(2).isSelected)
        // Still one recorded click: setSelected changed only which child is selected and never
        // reached the listener.
        assertEquals(1, clicked.size)
    }
}
