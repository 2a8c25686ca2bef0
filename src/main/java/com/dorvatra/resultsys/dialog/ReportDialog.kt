/*
 * Collects a problem report (email, title and content) and shows the caller's tags in a horizontal
 * list. The caller sets listener, userEmail and tagList before the view is created, because
 * initialize reads them only once. Submit checks the three fields in order, builds a Report and
 * hands it to the listener together with the dialog itself. Any other click dismisses the dialog.
 */
package com.dorvatra.resultsys.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.TagAdapter
import com.dorvatra.resultsys.databinding.DialogReportBinding
import com.dorvatra.resultsys.listener.ReportListener
import com.dorvatra.resultsys.model.Report

class ReportDialog : BaseDialog(), View.OnClickListener {

    private lateinit var binding: DialogReportBinding
    var listener: ReportListener? = null
    private var adapter: TagAdapter? = null
    /**
     * Prefills the email field; null or empty leaves the field blank.
     */
    var userEmail: String? = ""
    var tagList: List<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching, so the root's layout params are
        // resolved.
        binding = DialogReportBinding.bind(inflater.inflate(R.layout.dialog_report, container, false))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        if (!TextUtils.isEmpty(userEmail)) {
            binding.reportUserEmail.setText(userEmail)
        }
        binding.submitButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        setupRecycler()
    }

    private fun setupRecycler() {
        // The list is set up only while the fragment has a context.
        if (context != null) {
            adapter = TagAdapter()
            binding.reportTagsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.reportTagsRecycler.itemAnimator = DefaultItemAnimator()
            binding.reportTagsRecycler.adapter = adapter
            adapter?.items = tagList
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit_button -> {
                // The first empty field gets the error and stops the submit. For example, with the
                // email filled and the title empty, only the title is marked. A field of only
                // spaces passes and is stored as "" after trimming.
                if (binding.reportUserEmail.text.isNullOrEmpty()) {
                    binding.reportUserEmail.error = "Required"
                    return
                }
                if (binding.reportTitle.text.isNullOrEmpty()) {
                    binding.reportTitle.error = "Required"
                    return
                }
                if (binding.reportContent.text.isNullOrEmpty()) {
                    binding.reportContent.error = "Required"
                    return
                }
                val report = Report()
                report.reportTitle = binding.reportTitle.text.toString().trim()
                report.reportContent = binding.reportContent.text.toString().trim()
                // The tag is always the fixed "Default", independent of tagList.
                report.reportTags = "Default"
                // The dialog does not dismiss itself here; the listener receives it and the
                // untrimmed email.
                listener?.onReportAdded(this, report, binding.reportUserEmail.text.toString())
            }
            else -> {
                // Reached by the cancel button and any other view id.
                dismiss()
            }
        }
    }
}
