/*
 * Lists reports with title, tags and the day each was last updated. Each report's updatedAt passes
 * through Utility.convertTimeFormat into a Joda DateTime and comes out as a short display date. A
 * tapped report is forwarded to the hosting Context when that Context implements ReportListener.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelReportBinding
import com.dorvatra.resultsys.listener.ReportListener
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.utilty.Utility
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ReportAdapter(context: Context?) : RecyclerView.Adapter<ReportAdapter.ViewHolder>() {

    var reports: List<Report>? = null
    private var listener: ReportListener? = null

    init {
        if (context is ReportListener) listener = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = reports?.get(position)

        val date = report?.updatedAt
        // DateTime.parse needs convertTimeFormat to return text in exactly the yyyy-MM-dd HH:mm:ss
        // pattern. The result is reprinted as a two-digit day, short month name and four-digit
        // year. A null updatedAt shows an empty date.
        val time = if (date != null) {
            val datetime = DateTime.parse(Utility.convertTimeFormat(date),
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            datetime.toString("dd MMM, yyyy")
        }
        else {
            ""
        }

        with(holder.binding) {
            reportTitle.text = report?.reportTitle
            reportTime.text = time
            reportTags.text = report?.reportTags
        }
    }

    override fun getItemCount(): Int {
        return reports?.size ?: 0
    }

    inner class ViewHolder(val binding: ModelReportBinding): RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * The report is looked up at tap time by adapterPosition, so it comes from whatever list
         * the adapter holds at that moment.
         */
        override fun onClick(v: View?) {
            listener?.onReportClicked(reports?.get(adapterPosition))
        }
    }
}
