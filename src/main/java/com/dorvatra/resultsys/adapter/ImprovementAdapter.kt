/*
 * Lists how many improvements each semester has, built from pairs of semester number and count.
 * Each row joins the number with an ordinal suffix from Utility.getPostFix and shows the count
 * beside it. The only state is the list, which callers assign.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.databinding.ModelImprovementBinding
import com.dorvatra.resultsys.utilty.Utility

class ImprovementAdapter : RecyclerView.Adapter<ImprovementAdapter.ViewHolder>() {

    var improvements: List<Pair<Int, Int>>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModelImprovementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return improvements?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val improvement = improvements?.get(position)
        // For example, the pair (3, 2) gives "3" plus the suffix plus " Semester", and "2
        // Improvements". A null pair puts the text "null" into both strings.
        val name =  "${improvement?.first}${Utility.getPostFix(improvement?.first)} Semester"
        val count = "${improvement?.second} Improvements"
        holder.binding.improvementSemesterName.text = name
        holder.binding.improvementCount.text = count
    }

    /**
     * A nested rather than inner class, because it uses nothing from the adapter and handles no
     * clicks.
     */
    class ViewHolder(val binding: ModelImprovementBinding) : RecyclerView.ViewHolder(binding.root)

}
