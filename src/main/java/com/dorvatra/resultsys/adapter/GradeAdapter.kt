/*
 * Shows a fixed row of ten letter grades for one subject and highlights the one equal to grade. A
 * tap stores the new grade, redraws the newly tapped cell and the previously highlighted cell, and
 * reports the subject and grade to the GradeListener. selectedPosition is learned while binding,
 * so it is known only after the matching cell has been bound at least once.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelGradeBinding
import com.dorvatra.resultsys.listener.GradeListener

class GradeAdapter : RecyclerView.Adapter<GradeAdapter.ViewHolder>() {

    var listener: GradeListener? = null
    /**
     * Each position indexes this list directly, so the grid always has exactly ten cells in this
     * order.
     */
    private val grades = mutableListOf("A+", "A", "A-", "B+", "B", "B-", "C+", "C", "D", "F")
    /**
     * When this is null or empty, no cell is highlighted.
     */
    var grade: String? = ""
    var subject: String? = ""
    /**
     * A value of -1 means no highlighted cell is known yet. Only onBindViewHolder sets it, when it
     * binds the cell whose text matches grade.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModelGradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, with grade "B+", position 3 gets the selected background and every other
        // position gets the unselected one.
        if (!grade.isNullOrEmpty()) {
            if (grades[position] == grade) {
                holder.binding.modelGradeText.setBackgroundResource(R.drawable.selected_grade)
                selectedPosition = position
            } else {
                holder.binding.modelGradeText.setBackgroundResource(R.drawable.unselected_grade)
            }
        } else {
            holder.binding.modelGradeText.setBackgroundResource(R.drawable.unselected_grade)
        }
        holder.binding.modelGradeText.text = grades[position]
    }

    override fun getItemCount(): Int {
        return grades.size
    }

    inner class ViewHolder(val binding: ModelGradeBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.modelGradeText.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            grade = grades[adapterPosition]
            // Copied before notifying, because the rebind of the tapped cell overwrites
            // selectedPosition with the new position.
            val priorSelectedPosition = selectedPosition
            notifyItemChanged(adapterPosition)
            // For example, tapping "A" (position 1) while "B" (position 4) is highlighted rebinds
            // cells 1 and 4. If no cell was known, only the tapped cell is redrawn.
            if (priorSelectedPosition != -1) {
                notifyItemChanged(priorSelectedPosition)
            }
            listener?.onGradeUpdate(subject ?: "", grades[adapterPosition])
        }
    }

}
