/*
 * Builds one summary card per semester for a student's profile. The row position picks the
 * semester: its ResultSummary supplies the A+ count, fail count and marks, and the SubjectCount at
 * the same index supplies theory and practical counts. results alone sets the row count. Taps are
 * forwarded to the hosting Context when it implements ProfileListener.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelProfileResultBinding
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.utilty.Utility

class ProfileAdapter(private val context: Context?) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    var results: List<ResultSummary>? = null
    var subjects: List<SubjectCount>? = null
    var type: String = "cse"
    var student: Student? = null
    var syllabus: Int = 0

    private var listener: ProfileListener? = null

    init {
        // Assigning listener if the context implements it
        if (context is ProfileListener) listener = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelProfileResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return results?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = results?.get(position)

        // Counts arrive as strings; a missing summary or count falls back to "0" before toInt
        // parses it.
        val aPlusCount = res?.aPlusCount ?: "0"
        val aPlus = aPlusCount.toInt()

        val failCount = results?.get(position)?.fCount ?: "0"
        val fail = failCount.toInt()

        // Rows are zero-based, so position 2 becomes "3" plus the suffix from Utility.getPostFix.
        val sem = (position + 1).toString() + Utility.getPostFix(position + 1)
        val title = context?.getString(R.string.semester_name, sem)

        // subjects may be shorter than results; a semester with no SubjectCount shows 0 theories
        // and 0 practicals instead of indexing past the end.
        val semester = if (position < subjects?.size ?: 0) {
            subjects?.get(position)?.theories ?: 0
        } else { 0 }

        val practicals = if (position < subjects?.size ?: 0) {
            subjects?.get(position)?.practicals ?: 0
        } else { 0 }

        // Exactly one practical picks result_summary_2 and any other count, 0 included, picks
        // result_summary; both take theories, practicals, A+ and fails in that order.
        val info = if (practicals == 1) {
            context?.getString(R.string.result_summary_2, semester, practicals, aPlus, fail)
        } else {
            context?.getString(R.string.result_summary, semester, practicals, aPlus, fail)
        }

        with(holder.binding) {
            modelSemester.text = title
            modelInfoText.text = info

            // Without a context the grades line is set to null; missing marks default to "0".
            val data = context?.let {
                val obtainedMarks = results?.get(position)?.obtained ?: "0"
                val obt = Utility.formatNumberToTwoDecimalPoint(obtainedMarks.toDouble()) // Formatting to 2 d.p

                val highestMarks = results?.get(position)?.highest ?: "0"
                val hgt = Utility.formatNumberToTwoDecimalPoint(highestMarks.toDouble()) // Formatting to 2 d.p

                it.getString(R.string.obtained_highest, obt, hgt)
            }

            modelGrades.text = data
        }
    }

    inner class ViewHolder(val binding: ModelProfileResultBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        override fun onClick(v: View?) {
            // adapterPosition gives the tapped semester's index, while the same student is passed
            // for every card.
            listener?.onProfileItemClicked(student, adapterPosition)
        }

        init {
            binding.modelRoot.setOnClickListener(this)
        }

    }
}
