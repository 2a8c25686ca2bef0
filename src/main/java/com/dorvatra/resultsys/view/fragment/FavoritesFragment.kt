/*
 * Shows a vertical list of favorites supplied by the hosting activity when it implements
 * FeatureListener. onAttach keeps the listener and onCreateView inflates the binding.
 * onViewCreated then builds the adapter and recycler and observes the listener's favorites. Each
 * emission replaces the adapter's students and hides the pulse indicator; with no listener nothing
 * is observed and the pulse stays visible.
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

import com.dorvatra.resultsys.adapter.FavoriteAdapter
import com.dorvatra.resultsys.databinding.FragmentFavoritesBinding
import com.dorvatra.resultsys.listener.FeatureListener

import kotlin.jvm.JvmStatic

class FavoritesFragment : Fragment() {

    private lateinit var adapter: FavoriteAdapter
    /**
     * Set only when the host context implements FeatureListener; otherwise it stays null and every
     * listener call below is skipped.
     */
    private var listener: FeatureListener? = null
    private lateinit var binding: FragmentFavoritesBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so it must be assigned here before onViewCreated runs
        // initialize and touches its views.
        binding = FragmentFavoritesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Favorites"
    }

    private fun initialize() {
        // Must be created before initializeRecyclerView hands it to the recycler, since reading an
        // unset lateinit throws.
        adapter = FavoriteAdapter(context)
        initializeRecyclerView()
        // Using viewLifecycleOwner ties the observer to the view, so it is removed when the view
        // is destroyed and a recreated view registers a fresh one.
        listener?.getFavorites()?.observe(viewLifecycleOwner, Observer {
            adapter.students = it
            // The whole list is replaced, so a full refresh is signalled rather than per-item
            // changes.
            adapter.notifyDataSetChanged()
            binding.favoritesPulse.visibility = View.GONE
        })
    }

    private fun initializeRecyclerView() {
        binding.favoritesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.favoritesRecycler.itemAnimator = DefaultItemAnimator()
        binding.favoritesRecycler.adapter = adapter
    }

    companion object {
        @JvmStatic
        fun getInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }
}
