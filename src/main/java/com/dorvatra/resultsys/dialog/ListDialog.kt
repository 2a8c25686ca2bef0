/*
 * Shows a heading over a vertical list of strings, with a type value handed to the list adapter.
 * The caller sets list, type and heading before showing. retrieveData reads them once when the
 * view is created and builds a new ListAdapter each time. The window is centered with a
 * transparent background and a show animation, and there is no callback for the chosen item.
 */
package com.dorvatra.resultsys.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ListAdapter
import com.dorvatra.resultsys.databinding.DialogListBinding

/**
 * getInstance returns one shared dialog until it is destroyed, so list, type and heading carry over
 * between shows unless reassigned.
 */
class ListDialog : BaseDialog() {
    private lateinit var binding: DialogListBinding
    private var adapter: ListAdapter? = null

    /**
     * This may be null and is handed to the adapter unchanged.
     */
    var list: List<String>? = null
    var type = 0
    var heading: String? = ""

    companion object {
        private var instance: ListDialog? = null

        @JvmStatic
        fun getInstance(): ListDialog {
            if (instance == null) {
                instance = ListDialog()
            }
            return instance!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        // apply runs even when window is null, hence the null-guarded calls. Gravity and
        // background are set again on every resume.
        dialog?.window.apply {
            this?.setGravity(Gravity.CENTER)
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    /**
     * Changes to list, type or heading made after the view exists do not reach the shown dialog
     * until it is created again. A null heading leaves the title text empty.
     */
    private fun retrieveData(){
        binding.itemRecycler.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        binding.itemRecycler.setItemAnimator(DefaultItemAnimator())
        binding.itemRecycler.setHasFixedSize(true)
        binding.dialogTitleText.text = heading

        // type and dataList are set before the adapter is attached to the recycler, so its first
        // layout already has both.
        adapter = ListAdapter(requireContext())
        adapter?.type = type
        adapter?.dataList = list

        binding.itemRecycler.adapter = adapter
    }
}
