/*
 * Lists a fixed number of semester rows, each labelled from its position, and reports taps to an
 * optional SemesterClickListener.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelSemesterBinding
import com.dorvatra.resultsys.listener.SemesterClickListener
import com.dorvatra.resultsys.utilty.Utility

class SemesterAdapter : RecyclerView.Adapter<SemesterAdapter.ViewHolder>() {
    var listener: SemesterClickListener? = null

    inner class ViewHolder(val binding: ModelSemesterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Reports the zero-based position, so the first row, labelled with 1, reports 0.
                listener?.onBookClicked(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelSemesterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbering starts at one: position 0 becomes 1, which is joined with getPostFix(1) and "
        // Semester".
        val semesterText = (position + 1).toString() + Utility.getPostFix(position + 1) + " Semester"
        holder.binding.semesterText.text = semesterText
    }

    override fun getItemCount(): Int {
        // There are always eight rows, whatever the data.
        return 8
    }
}
