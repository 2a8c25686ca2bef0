/*
 * Shows a progress dialog with a DoubleBounce spinner, a title and a message, handed out as one
 * shared instance through the companion's instance getter. Text set before the view exists is
 * stored in fields and copied into the views by initialize from onViewCreated. Text set while the
 * dialog is showing goes straight to the views, and the message gets a short fade. The window
 * animation is set in onStart, the width in onActivityCreated, and gravity and a transparent
 * background in onResume.
 */
package com.dorvatra.resultsys.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.github.ybq.android.spinkit.style.DoubleBounce
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.DialogProgressBinding

/**
 *Custom Progress Dialogs
 **/

@SuppressLint("StaticFieldLeak")
class CustomProgress private constructor() : BaseDialog() {

    private lateinit var binding: DialogProgressBinding

    /**
     * Both stay null until the setters run, so a dialog shown without them has empty title and
     * message views.
     */
    private var dialogMessage: String? = null
    private var dialogTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProgressBinding.bind(inflater.inflate(R.layout.dialog_progress, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The window animation style is applied here, before the dialog's window appears on screen.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                window.setWindowAnimations(R.style.DialogAnimation)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 90 is passed to BaseDialog's setWidthPercentage once the activity exists.
        setWidthPercentage(90)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // A transparent window background lets the layout's own shape show around its edges.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views of a destroyed
        // activity, and instance makes a new one.
        if (progress === this) progress = null
    }

    /**
     * This runs from onViewCreated, after onCreateView has assigned binding, so the views are
     * ready to take the stored text.
     */
    private fun initialize() {
        binding.progressCircle.indeterminateDrawable = DoubleBounce()
        binding.dialogTitle.text = dialogTitle
        binding.dialogMessage.text = dialogMessage
    }

    /**
     * The field is always updated, but the view is only touched while the dialog shows, because
     * binding is unset before onCreateView runs.
     */
    fun setTitle(dialogTitle: String) {
        this.dialogTitle = dialogTitle
        if (dialog != null && dialog!!.isShowing) {
            binding.dialogTitle.text = dialogTitle
        }
    }

    fun setMessage(dialogMessage: String) {
        this.dialogMessage = dialogMessage
        if (dialog != null && dialog!!.isShowing) {
            // The fade-out lasts 100 ms and the swap is posted at 110 ms, so the new text appears
            // 10 ms after the old text has faded.
            val animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            animation.duration = 100
            binding.dialogMessage.startAnimation(animation)
            // Swap the text once the fade-out has finished, then fade back in
            Handler(Looper.getMainLooper()).postDelayed({
                // dialog is checked again when the posted task runs, since 110 ms have passed
                // since the check above.
                if (dialog != null) {
                    val fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                    fadeInAnimation.duration = 100
                    binding.dialogMessage.startAnimation(fadeInAnimation)
                    binding.dialogMessage.text = dialogMessage
                }
            }, 110)
        }
    }

    companion object {
        /**
         * One shared instance until it is destroyed. Title and message set before showing are kept
         * in fields and applied in initialize once the view exists.
         */
        private var progress: CustomProgress? = null

        @JvmStatic
        val instance: CustomProgress
            get() {
                if (progress == null) {
                    progress = CustomProgress()
                }
                return progress!!
            }
    }

}
