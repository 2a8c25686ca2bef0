/*
 * Shows a grid of CircleObject items, drawing Theme items as tinted solid circles and all other
 * items as images, with a selection indicator on flagged items. Each item's isSelected flag drives
 * its indicator. A tap moves the flag from the old position to the tapped one and rebinds both.
 * selectedItemPosition is set both by taps and during binding, and getSelectedColorItem reads it
 * to return the chosen resourceId.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelGridCircleImageBinding
import com.dorvatra.resultsys.model.CircleObject
import com.dorvatra.resultsys.model.Theme

class GridAdapter(private val context: Context) :
    RecyclerView.Adapter<GridAdapter.ViewHolder>() {

    var items: List<CircleObject>? = null
    var selectedItem: Int = 0
    /**
     * A value of -1 means nothing is selected. Binding any flagged item, or tapping an item,
     * overwrites it.
     */
    var selectedItemPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModelGridCircleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        // Uses the item's own itemId as the row id, or 0 when the list or itemId is null.
        return items?.get(position)?.itemId?.toLong() ?: 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        if (item != null) {
            // For Theme items, resourceId is used as a color resource. For all other items it is
            // used as an image resource.
            if (getItem(position) is Theme) {

                // One holder layout serves both kinds of item, so every bind sets all four
                // visibilities. A recycled holder may still show the other kind's views.
                holder.binding.gridCircleImageView.visibility = View.GONE
                holder.binding.gridCircleImageSelectorIndicator.visibility = View.GONE
                holder.binding.gridSolidCircleImageView.visibility = View.VISIBLE
                holder.binding.gridCircleSolidSelectorIndicator.visibility = View.VISIBLE

                // Wrapping with DrawableCompat lets the tint apply on all API levels; mutate gives
                // this circle its own state, so the tint does not reach the other circles.
                val drawable = DrawableCompat.wrap(holder.binding.gridSolidCircleImageView.background.mutate())

                DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(context, item.resourceId)
                )

                // The wrapped, tinted drawable is set back so that it is the one drawn.
                holder.binding.gridSolidCircleImageView.background = drawable

                // If several items are flagged, selectedItemPosition ends at whichever of them was
                // bound last.
                if (item.isSelected) {
                    holder.binding.gridCircleSolidSelectorIndicator.visibility = View.VISIBLE
                    selectedItemPosition = position
                } else {
                    holder.binding.gridCircleSolidSelectorIndicator.visibility = View.GONE
                }

            } else {
                holder.binding.gridCircleImageView.visibility = View.VISIBLE
                holder.binding.gridCircleImageSelectorIndicator.visibility = View.VISIBLE
                holder.binding.gridSolidCircleImageView.visibility = View.GONE
                holder.binding.gridCircleSolidSelectorIndicator.visibility = View.GONE

                holder.binding.gridCircleImageView.setImageResource(item.resourceId)
                if (item.isSelected) {
                    holder.binding.gridCircleImageSelectorIndicator.visibility = View.VISIBLE
                    selectedItemPosition = position
                } else {
                    holder.binding.gridCircleImageSelectorIndicator.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ViewHolder(val binding: ModelGridCircleImageBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.gridCircleImageView.setOnClickListener(this)
            binding.gridSolidCircleImageView.setOnClickListener(this)

        }

        /**
         * For example, with item 2 selected, tapping item 5 clears item 2's flag, sets item 5's
         * flag and rebinds both. Tapping the selected item again clears and then resets its own
         * flag and rebinds it.
         */
        override fun onClick(view: View?) {
            val oldPosition = selectedItemPosition
            selectedItemPosition = adapterPosition

            // Both the solid circle (Theme) and the image view move the isSelected flags.
            if (view?.id == R.id.grid_solid_circle_image_view || view?.id == R.id.grid_circle_image_view) {
                // no previous selection when oldPosition is -1
                if (oldPosition != -1) {
                    items?.get(oldPosition)?.isSelected = false
                }
                items?.get(selectedItemPosition)?.isSelected = true
            }
            // Both positions are rebound whichever view was clicked.
            if (oldPosition != -1) notifyItemChanged(oldPosition)
            notifyItemChanged(selectedItemPosition)
        }
    }

    /**
     * Returns the selected item's resourceId, -1 when nothing is selected, or null when no list is
     * set.
     */
    fun getSelectedColorItem(): Int? {
        return if(selectedItemPosition != -1){
            items?.get(selectedItemPosition)?.resourceId
        }else{
            -1
        }
    }

    /**
     * Used by the binding code to test whether an item is a Theme.
     */
    private fun getItem(position: Int): CircleObject? {
        return items?.get(position)
    }



}
