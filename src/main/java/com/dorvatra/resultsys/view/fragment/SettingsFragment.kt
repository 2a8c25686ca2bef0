/*
 * Lists settings entries in a RecyclerView through JsonAdapter, with the items supplied by the
 * host activity through FeatureListener. onAttach captures the listener and sets the activity
 * title. Once the view exists, initialize builds the adapter and observes the listener's settings
 * LiveData for the view's lifetime, replacing the adapter's items and redrawing the whole list on
 * each emission. If the host does not implement FeatureListener, the list stays empty.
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
import com.dorvatra.resultsys.adapter.JsonAdapter
import com.dorvatra.resultsys.databinding.FragmentSettingsBinding
import com.dorvatra.resultsys.listener.FeatureListener

class SettingsFragment : Fragment() {

    companion object {

        @JvmStatic
        fun getInstance() = SettingsFragment()

    }

    private var listener: FeatureListener? = null
    private var adapter: JsonAdapter? = null
    private lateinit var binding: FragmentSettingsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) {
            listener = context
        }
        activity?.title = "Settings"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // With no attached context nothing is set up, which keeps requireContext from throwing.
        if (context != null) {
            adapter = JsonAdapter(requireContext())
            binding.settingsRecycler.apply {
                layoutManager = LinearLayoutManager(this@SettingsFragment.context)
                itemAnimator = DefaultItemAnimator()
                adapter = this@SettingsFragment.adapter
            }
            if (listener != null && listener!!.getSettingsItem() != null) {
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a
                // recreated view registers a fresh observer.
                listener!!.getSettingsItem()!!.observe(viewLifecycleOwner, {
                    adapter?.apply {
                        items = it
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

}
