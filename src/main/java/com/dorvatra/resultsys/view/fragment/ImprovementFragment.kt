/*
 * Shows improvement counts from a FeatureListener host, switching among a progress indicator, a
 * no-improvements message and the list. initialize creates the adapter only when a listener
 * exists, then setupRecyclerView observes the counts. A null or empty list shows the message.
 * Otherwise the recycler is configured inside the observer and filled, so its layout manager and
 * adapter are reassigned on every non-empty emission.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.adapter.ImprovementAdapter
import com.dorvatra.resultsys.databinding.FragmentImprovementBinding
import com.dorvatra.resultsys.listener.FeatureListener

import kotlin.jvm.JvmStatic

class ImprovementFragment : Fragment() {

    private lateinit var binding: FragmentImprovementBinding
    /**
     * Nullable rather than lateinit because the observer recreates it if it is still null.
     */
    private var adapter: ImprovementAdapter? = null
    private var listener: FeatureListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImprovementBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Improvements"
    }

    private fun initialize() {
        // Without a listener nothing is observed and the progress indicator stays visible.
        listener?.let {
            adapter = ImprovementAdapter()
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        listener?.getImprovementCounts()?.observe(viewLifecycleOwner, Observer { list ->
            if (list.isNullOrEmpty()) {
                binding.improvementProgress.visibility = View.GONE
                binding.noImprovementsText.visibility = View.VISIBLE
                binding.improvementsRecycler.visibility = View.GONE
                return@Observer
            }
            // When the fragment has lost its context the emission is ignored and the views keep
            // their previous state.
            context?.let {
                if (adapter == null) adapter = ImprovementAdapter()
                // A new LinearLayoutManager and animator are attached on each non-empty emission.
                binding.improvementsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.improvementsRecycler.itemAnimator = DefaultItemAnimator()
                binding.improvementsRecycler.adapter = adapter
                // The whole list is replaced, so a full refresh follows instead of per-item
                // updates.
                adapter?.improvements = list
                adapter?.notifyDataSetChanged()
                // Each branch sets all three views, so leaving the empty state on a later
                // non-empty emission shows only the list.
                binding.improvementProgress.visibility = View.GONE
                binding.noImprovementsText.visibility = View.GONE
                binding.improvementsRecycler.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(): ImprovementFragment {
            return ImprovementFragment()
        }
    }
}
