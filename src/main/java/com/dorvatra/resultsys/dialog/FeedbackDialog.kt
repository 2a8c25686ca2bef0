/*
 * Collects an issue description and an email in a bottom sheet, checks both when submit is tapped,
 * and hands them to a FeedbackListener. The companion keeps one shared instance, so a listener set
 * through setListener stays attached across later shows until the fragment is destroyed.
 */
package com.dorvatra.resultsys.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.DialogFeedbackBinding
import com.dorvatra.resultsys.listener.FeedbackListener
import com.dorvatra.resultsys.utilty.Utility

class FeedbackDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private var listener: FeedbackListener? = null
    private lateinit var binding: DialogFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_feedback, container, false)
        binding = DialogFeedbackBinding.bind(view)
        binding.feedbackSubmit.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and instance makes a new one.
        if (FeedbackDialog.dialog === this) FeedbackDialog.dialog = null
    }

    /**
     * A later call replaces the earlier listener. Without any listener, valid input is checked but
     * goes nowhere.
     */
    fun setListener(listener: FeedbackListener) {
        this.listener = listener
    }

    /**
     * The checks run in this fixed order, and only the first one that fails reports: empty text,
     * empty email, text over 400 characters, then email format through Utility.isValidEmail. For
     * example, a 401-character description with a valid email shows the length toast and does not
     * reach the listener. Exactly 400 characters passes.
     */
    override fun onClick(v: View?) {
        if (binding.feedbackContent.text.isNullOrEmpty()) {
            binding.feedbackContent.error = "Please describe the issue you're facing"
        } else if (binding.feedbackEmail.text.isNullOrEmpty()) {
            binding.feedbackEmail.error = "Email is required"
        } else if (binding.feedbackContent.text.toString().length > 400) {
            Toast.makeText(context, "Please describe the issue within 400 characters", Toast.LENGTH_SHORT).show()
        } else if (!Utility.isValidEmail(binding.feedbackEmail.text.toString())) {
            binding.feedbackEmail.error = "Invalid email format"
        } else if (listener != null) {
            listener!!.postFeedback(binding.feedbackEmail.text.toString(), binding.feedbackContent.text.toString())
        }
    }

    companion object {
        /**
         * One shared instance until it is destroyed, so a listener set earlier stays in place
         * across later shows of it.
         */
        private var dialog: FeedbackDialog? = null

        @JvmStatic
        val instance: FeedbackDialog
            get() {
                if (dialog == null) {
                    dialog = FeedbackDialog()
                }
                return dialog!!
            }
    }

}
