/*
 * Lists subject codes with their grades and lets the user tap a row to change its grade. Row order
 * is fixed by the keys of the map passed to the constructor, and each row shows the subject name
 * looked up by Utility from the code and subjects. A tap stores the row index and reports the code
 * and current grade to the context if it is a GradeListener. A later updateGrade call writes the
 * new grade to that row and marks it, so it is drawn with the selected background. updateGrade
 * does nothing until a row has been tapped.
 */
package com.dorvatra.resultsys.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelCalculatorBinding
import com.dorvatra.resultsys.listener.GradeListener
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.utilty.Utility

class CalculatorAdapter(
    private val context: Context,
    grades: Map<String, String>?
) : RecyclerView.Adapter<CalculatorAdapter.ViewHolder>() {

    /**
     * Row n shows keyList[n], taken once from the constructor map's keys.
     */
    private var keyList = mutableListOf<String>()
    private var grades: MutableMap<String, String> = mutableMapOf()
    var subjects: List<Subject>? = null
    /**
     * Rows changed through updateGrade, which onBindViewHolder draws as selected.
     */
    private val positions = mutableListOf<Int>()
    private var listener: GradeListener? = null

    /**
     * Stays -1 until the first tap, so updateGrade calls made before that are ignored.
     */
    private var clickedPosition = -1
    private var backupGrade = ""

    init {
        if (grades != null) {
            this.grades = grades.toMutableMap()
            this.keyList = grades.keys.toMutableList()
        }
        if (context is GradeListener) {
            this.listener = context
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setGrades(grades: MutableMap<String, String>?) {
        // A null map is ignored. keyList is not rebuilt, so the rows keep the constructor keys and
        // read their grades from the new map.
        grades?.let {
            this.grades = grades
            notifyDataSetChanged()
        }
    }

    fun updateGrade(grade: String) {
        if (clickedPosition >= 0) {
            // For example, tapping row 2 and then calling updateGrade("A") stores "A" under
            // keyList[2] and rebinds only that row.
            this.grades[keyList[clickedPosition]] = grade
            this.positions.add(clickedPosition)
            notifyItemChanged(clickedPosition)
        }
    }

    inner class ViewHolder(val binding: ModelCalculatorBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            clickedPosition = adapterPosition
            backupGrade = grades[keyList[adapterPosition]] ?: ""
            listener?.onGradeClicked(keyList[adapterPosition], grades[keyList[adapterPosition]] ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelCalculatorBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A grade of "Absent", in any letter case, is shown as F, and a key missing from the map
        // shows as empty.
        val grade = if (grades.get(keyList[position])?.lowercase() == "absent") "F"
        else grades[keyList[position]] ?: ""

        if (positions.contains(position)) {
            holder.binding.calculatorGrade.setBackgroundResource(R.drawable.selected_grade)
        } else {
            holder.binding.calculatorGrade.setBackgroundResource(R.drawable.unselected_grade)
        }

        holder.binding.calculatorSubjectName.text =
            Utility.getSubjectNameFromCode(
                keyList[position],
                subjects
            )
        holder.binding.calculatorGrade.text = grade
    }

    override fun getItemCount(): Int {
        return keyList.size
    }
}
