/*
 * Shows a confirm-or-cancel dialog whose texts and buttons come from public properties set before
 * it is shown. initialize copies those properties into the freshly inflated views in
 * onViewCreated, and a click on either button reports dialogId to listener and then dismisses.
 * getInstance hands out one shared object that nothing here clears, so values set for one showing
 * remain for the next unless they are overwritten.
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
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.DialogCustomBinding

class CustomDialog : BaseDialog(), View.OnClickListener {

    private lateinit var binding: DialogCustomBinding

    var title: String? = null
    var message: String? = null
    var confirmButtonText: String? = null
    var enableConfirmButton: Boolean = false
    var listener: OnClickListener? = null
    /**
     * Handed back to both listener callbacks; it stays -1 unless set, which matches the callbacks'
     * default.
     */
    var dialogId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCustomBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // define the width percentage...
        this.setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            this.setGravity(Gravity.CENTER_HORIZONTAL)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initialize() {
        // A null or empty title or message leaves the view's existing text in place.
        if (title != null && !TextUtils.isEmpty(title))
            binding.dialogCustomTitle.text = title

        if (message != null && !TextUtils.isEmpty(message))
            binding.dialogCustomMessage.text = message

        // The confirm button is made visible only here, and its text is replaced only by a
        // non-empty confirmButtonText.
        if (enableConfirmButton) {
            binding.confirmButton.visibility = View.VISIBLE
            if (confirmButtonText != null && confirmButtonText?.length!! > 0)
                binding.confirmButton.text = confirmButtonText
        }

        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Any view other than confirm_button, including cancel_button, is treated as a cancel.
        when (view?.id) {
            R.id.confirm_button -> listener?.onConfirmed(dialogId)
            else -> listener?.onCanceled(dialogId)
        }
        // Runs after the callback for either button, so the listener acts while the dialog is
        // still showing.
        dismiss()
    }

    /**
     * Used to capture clicks on the cancel or confirm buttons.
     */
    interface OnClickListener {
        fun onConfirmed(dialogId: Int = -1)
        fun onCanceled(dialogId: Int = -1)
    }

    companion object {
        private var instance: CustomDialog? = null
        @JvmStatic
        fun getInstance(): CustomDialog {
            if (null == instance)
                instance = CustomDialog()
            return instance!!
        }
    }
}
