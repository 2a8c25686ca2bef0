/*
 * Shows reports in a vertical list, with a progress indicator and a button for adding a report,
 * all routed through the host activity. onAttach takes the host as both ReportListener and
 * FeatureListener. onViewCreated builds the adapter and RecyclerView, then observes getReports and
 * hooks up the add button. Data arrives only from the observed source, and clicks go out only
 * through onReportAddClicked.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.adapter.ReportAdapter
import com.dorvatra.resultsys.databinding.FragmentReportBinding
import com.dorvatra.resultsys.listener.FeatureListener
import com.dorvatra.resultsys.listener.ReportListener

import kotlin.jvm.JvmStatic

class ReportFragment : Fragment() {

    companion object {
        @JvmStatic
        fun getInstance(): ReportFragment {
            return ReportFragment()
        }
    }

    private lateinit var binding: FragmentReportBinding
    private var adapter: ReportAdapter? = null
    private var reportListener: ReportListener? = null
    private var actionListener: FeatureListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts are unchecked, so the host activity must implement both interfaces or
        // attaching throws ClassCastException.
        reportListener = context as ReportListener
        actionListener = context as FeatureListener

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Reports"
    }

    private fun initialize() {
        adapter = ReportAdapter(context)

        context?.let {
            binding.reportRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.reportRecycler.itemAnimator = DefaultItemAnimator()
            binding.reportRecycler.adapter = adapter
        }

        setupReportListener()

        setupFab()

    }


    /**
     * Returns the let result, which the caller ignores; nothing is observed when the fragment has
     * no activity or getReports yields null.
     */
    private fun setupReportListener() = activity?.let {
        actionListener?.let { listener ->
            listener.getReports()?.observe(viewLifecycleOwner) {
                // An empty list only hides the progress indicator; the adapter keeps its previous
                // rows and the recycler's visibility is left unchanged.
                if (it.isEmpty()) {
                    binding.reportProgress.visibility = View.GONE
                    return@observe
                }
                adapter?.reports = it
                adapter?.notifyDataSetChanged()
                binding.reportProgress.visibility = View.GONE
                // The recycler is shown only once a non-empty list has been loaded.
                binding.reportRecycler.visibility = View.VISIBLE

            }
        }
    }


    private fun setupFab() {
        binding.reportFab.setOnClickListener {
            reportListener?.onReportAddClicked()
        }
    }


}
