/*
 * Shows a dialog with one text field, its title, hint and starting text, and on confirm passes the
 * typed text with the caller's dialogId to a listener. The caller sets title, hint, text and
 * dialogId before the view is built, and initialize copies them into the layout. Both buttons
 * close the dialog, but only confirm reports. Each dismissal clears the field.
 */
package com.dorvatra.resultsys.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.DialogInputBinding

class InputDialog : BaseDialog(), View.OnClickListener {
    interface OnClickListener {
        fun onConfirm(dialogId: Int, text: String?)
    }

    var listener: OnClickListener? = null
    private lateinit var binding: DialogInputBinding

    var dialogId = 0
    var title : String? = ""
    var hint : String? = ""
    var text : String? = ""

    /**
     * A host context that implements OnClickListener replaces any listener assigned before attach.
     * Otherwise the assigned listener is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_input, container, false)
        binding = DialogInputBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null){
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        // apply runs even when window is null, so each call inside is null-guarded.
        dialog?.window.apply {
            this?.setGravity(Gravity.CENTER_HORIZONTAL)
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * A null or empty title, hint or text leaves the layout's own value in place, so an empty
     * string cannot blank a field.
     */
    private fun initialize() {
        if (!title.isNullOrEmpty()) {
            binding.dialogInputTitle.text = title
        }
        if (!hint.isNullOrEmpty()) {
            binding.dialogInputBox.hint = hint
        }
        if (!text.isNullOrEmpty()) {
            binding.dialogInputBox.setText(text)
        }

        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.confirm_button->{
                // The reported text is never null even though the parameter allows it. An empty
                // field gives an empty string.
                listener?.onConfirm(dialogId, binding.dialogInputBox.text.toString())
            }
        }
        // Cancel and any other click reach only this line, so they close the dialog without a
        // callback.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The field is cleared before the base dismissal runs, after confirm has already read it.
        binding.dialogInputBox.setText("")
        super.onDismiss(dialog)
    }
}
