/*
 * Shows a nullable list of strings as tag rows, one row per entry, in a layout that has a cancel
 * button.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelTagWithCancelBinding

class TagAdapter : RecyclerView.Adapter<TagAdapter.ViewHolder>() {
    /**
     * It is declared as a nested class, not an inner one, so it has no access to the adapter's
     * items.
     */
    class ViewHolder(val binding: ModelTagWithCancelBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.modelTagCancelButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
        }
    }

    var items: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ModelTagWithCancelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(holder)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // A null entry leaves the title as it was, which on a recycled holder is the previous
            // tag's text.
            if (item != null) {
                modelTagTitle.text = item
            }
        }
    }

    private fun getItem(position: Int): String? {
        return items?.get(position)
    }
}
