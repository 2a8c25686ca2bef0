/*
 * Shows a nullable list of Student records as result rows, one row per entry, with name,
 * institution, registration number, CGPA and rank. A tap sends that row's student, with the
 * adapter's current type and semester, to the hosting context, but only when the context
 * implements ResultItemClickListener.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelSemesterResultBinding
import com.dorvatra.resultsys.listener.ResultItemClickListener
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.Utility

class ResultAdapter(private val context: Context?) :
    RecyclerView.Adapter<ResultAdapter.ViewHolder>() {
    /**
     * getItemCount reports zero rows while this is null.
     */
    var items: List<Student>? = null
    private var listener: ResultItemClickListener? = null

    /**
     * Neither value changes what a row shows here. Both are only passed along on a tap and are
     * read at tap time, so a later change also applies to rows already on screen.
     */
    var type = 0
    var semester = -1

    init {
        // A null context, or one that does not implement the interface, leaves listener null, and
        // taps then do nothing.
        if (context is ResultItemClickListener) {
            listener = context
        }
    }

    inner class ViewHolder(val binding: ModelSemesterResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener?.onResultItemSelected(
                    items?.get(adapterPosition),
                    type,
                    semester
                )
            }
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
        val item = getItem(position)

        val itemBinding = holder.binding

        itemBinding.resultStudentName.text = item?.studentNameCamel
        itemBinding.resultStudentInstitution.text =
            context?.getString(R.string.institution_name, item?.studentInstitution)
        itemBinding.resultStudentRegNo.text =
            context?.getString(R.string.reg_no, item?.studentReg)

        // A null item or rank makes toString give the text "null", which is followed by whatever
        // getPostFix returns for null.
        val rankText = item?.rank.toString() + Utility.getPostFix(item?.rank)
        itemBinding.resultStudentCgpa.text = item?.cgpa
        itemBinding.resultStudentRank.text = rankText
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun getItem(position: Int): Student? {
        return items?.get(position)
    }
}
