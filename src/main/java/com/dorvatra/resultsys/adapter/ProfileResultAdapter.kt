/*
 * Lists the subjects of one result, one row each, with name, code, grade and a credit line built
 * from a string resource. A null list shows no rows.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelSubjectResultBinding
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.utilty.Utility
import java.util.Locale

class ProfileResultAdapter(private val context: Context?) : RecyclerView.Adapter<ProfileResultAdapter.ViewHolder>() {

    var results: List<Subject>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelSubjectResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return results?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = results?.get(position)

        if (res != null) {
            // Absent subjects are shown as "NA"
            val grade = if (res.subjectGrade.toLowerCase(Locale.ROOT) == "absent") "NA" else res.subjectGrade

            with (holder.binding) {
                resultSubjectName.text = res.subjectName
                resultSubjectCode.text = res.subjectCode
                resultSubjectGrade.text = grade
                // Credit is a Float widened to Double for one-decimal formatting; a missing credit
                // counts as 0, and without a context the credit text is set to null.
                resultSubjectCredit.text = context?.getString(R.string.subject_credit,
                    Utility.formatNumberToOneDecimalPoint((results?.get(position)?.subjectCredit ?: 0f).toDouble()))
            }
        }
    }

    class ViewHolder(val binding: ModelSubjectResultBinding) : RecyclerView.ViewHolder(binding.root)
}
