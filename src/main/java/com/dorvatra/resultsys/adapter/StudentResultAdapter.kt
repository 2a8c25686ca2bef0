/*
 * Shows paged Student results and picks, for each row, which ranking and score to display based on
 * type. The paging library supplies the lists, and diffCallback lets it work out which rows
 * changed between lists. A tap forwards the row's student, type and semester to the context when
 * it implements ResultItemClickListener.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelSemesterResultBinding
import com.dorvatra.resultsys.listener.ResultItemClickListener
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.Utility

class StudentResultAdapter(
    private val context: Context?
) :
    PagedListAdapter<Student, StudentResultAdapter.ViewHolder>(diffCallback) {
    companion object {
        @JvmStatic
        private val diffCallback = object : DiffUtil.ItemCallback<Student>() {
            override fun areItemsTheSame(oldStudent: Student, newStudent: Student): Boolean =
                oldStudent.studentReg == newStudent.studentReg

            override fun areContentsTheSame(oldStudent: Student, newStudent: Student): Boolean =
                oldStudent == newStudent
        }
    }

    //0 = rank, 1 = board position, 2 = institution position
    var type = 0
    /**
     * type and semester are read when a row binds or is tapped, so a change reaches rows already
     * shown only once they are rebound.
     */
    var semester: Int = -1

    private var listener: ResultItemClickListener? = null

    init {
        if (context is ResultItemClickListener) {
            listener = context
        }
    }

    inner class ViewHolder(val binding: ModelSemesterResultBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // getItem can yield null for a position that is not loaded yet, and that null is
            // passed on unchanged.
            listener?.onResultItemSelected(getItem(adapterPosition), type, semester)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelSemesterResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // With placeholders, a position that is not loaded yet gives null, and the row then gets
        // no new text.
        val item = getItem(position) ?: return

        holder.binding.resultStudentName.text = item.studentNameCamel
        holder.binding.resultStudentInstitution.text =
            context?.getString(R.string.institution_name, item.studentInstitution)
        holder.binding.resultStudentRegNo.text =
            context?.getString(R.string.reg_no, item.studentReg)

        // Type 0 shows the cgpa string as stored, while types 1 and 2 format averageCgpa through
        // Utility. Any other value sets neither the score view nor the rank view.
        when (type) {
            0 -> {
                val rankText = item.rank.toString() + Utility.getPostFix(item.rank)
                holder.binding.resultStudentCgpa.text = item.cgpa
                holder.binding.resultStudentRank.text = rankText
            }
            1 -> {
                val rankText = item.boardPosition.toString() + Utility.getPostFix(item.boardPosition)
                holder.binding.resultStudentCgpa.text = Utility.formatNumberToTwoDecimalPoint(item.averageCgpa)
                holder.binding.resultStudentRank.text = rankText
            }
            2 -> {
                val rankText =
                    item.institutionPosition.toString() + Utility.getPostFix(item.institutionPosition)
                holder.binding.resultStudentCgpa.text = Utility.formatNumberToTwoDecimalPoint(item.averageCgpa)
                holder.binding.resultStudentRank.text = rankText
            }
        }
    }
}
