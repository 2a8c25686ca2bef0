package com.dorvatra.resultsys.library.bubble

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.dorvatra.resultsys.R

/**
 * Bottom bar with one item (icon over title) per entry of the menu named by app:bubble_menu. The
 * selected item is opaque on a grey mark, the others are half transparent. A tap marks the item
 * and tells every listener its menu item id; setSelected(position) only moves the mark.
 */
class BubbleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val listeners: MutableList<OnBubbleClickListener> = arrayListOf()

    init {
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar)
        val menuResource = typedArray.getResourceId(R.styleable.BubbleTabBar_bubble_menu, 0)
        typedArray.recycle()
        if (menuResource != 0) {
            val menu = PopupMenu(context, null).menu
            MenuInflater(context).inflate(menuResource, menu)
            for (position in 0 until menu.size()) {
                val item = menu.getItem(position)
                val itemView = TextView(context)
                itemView.text = item.title
                itemView.gravity = Gravity.CENTER
                itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
                itemView.setOnClickListener {
                    setSelected(position)
                    listeners.forEach { it.onBubbleClick(item.itemId) }
                }
                addView(itemView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
            setSelected(0)
        }
    }

    fun addBubbleListener(listener: OnBubbleClickListener) {
        listeners.add(listener)
    }

    /**
     * Marks the item at position without telling the listeners.
     */
    fun setSelected(position: Int) {
        for (index in 0 until childCount) {
            val itemView = getChildAt(index)
            val selected = index == position
            itemView.isSelected = selected
            itemView.alpha = if (selected) 1f else 0.5f
            itemView.setBackgroundColor(if (selected) SELECTED_COLOR else 0)
        }
    }

    companion object {
        // Translucent grey, seen on light and dark bars alike.
        private const val SELECTED_COLOR = 0x40808080
    }
}
