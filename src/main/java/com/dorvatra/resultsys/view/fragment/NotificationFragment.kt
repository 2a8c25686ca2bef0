/*
 * Shows a vertical list of notifications, fed by an observable source that the host activity
 * supplies through FeatureListener. onAttach captures the host, and onViewCreated calls
 * initialize, which subscribes to that source and attaches the single adapter to the RecyclerView.
 * Each emitted list replaces the adapter's contents.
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

import com.dorvatra.resultsys.adapter.NotificationAdapter
import com.dorvatra.resultsys.databinding.FragmentNotificationBinding
import com.dorvatra.resultsys.listener.FeatureListener

import kotlin.jvm.JvmStatic

class NotificationFragment(
) : Fragment() {

    companion object {

        @JvmStatic
        fun getInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    private lateinit var binding: FragmentNotificationBinding
    private val adapter = NotificationAdapter()
    /**
     * Stays null when the host does not implement FeatureListener; then no list is ever observed
     * and the adapter keeps the contents it was constructed with.
     */
    private var listener: FeatureListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) {
            listener = context
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Notifications"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()


    }

    private fun initialize(){
        listener?.getNotifications()?.let {
            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and is not duplicated when the view is recreated.
            it.observe(viewLifecycleOwner){ list->
                adapter.notifications = list
                // Full refresh, so every emission redraws all rows.
                adapter.notifyDataSetChanged()
            }

        }
        binding.notificationRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.notificationRecycler.itemAnimator = DefaultItemAnimator()
        binding.notificationRecycler.adapter = adapter
    }
}
