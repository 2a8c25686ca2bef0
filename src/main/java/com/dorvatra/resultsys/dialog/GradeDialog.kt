/*
 * Shows a centered dialog listing grades through a GradeAdapter in a two-row horizontal grid.
 * getInstance returns the shared instance and attaches the calling context as the GradeListener
 * when it implements that interface. When the view is created, retrieveData reads "key" and
 * "grade" from the fragment's arguments and hands them, along with the listener, to a new adapter.
 * onDestroy clears the shared reference so the next getInstance call builds a fresh dialog.
 */
package com.dorvatra.resultsys.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvatra.resultsys.adapter.GradeAdapter
import com.dorvatra.resultsys.databinding.DialogGradeBinding
import com.dorvatra.resultsys.listener.GradeListener

class GradeDialog : BaseDialog() {

    private var adapter: GradeAdapter? = null
    private var listener: GradeListener? = null

    private var subject: String? = null
    private var grade: String? = null

    private lateinit var binding: DialogGradeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGradeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveData(arguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 85 is passed to BaseDialog's setWidthPercentage once the activity exists.
        setWidthPercentage(85)
    }

    override fun onResume() {
        super.onResume()
        // CENTER places the window in the middle on both axes.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    private fun retrieveData(data: Bundle?) {
        // Nothing is built when the arguments are missing or lack "grade", so the list has no
        // adapter. A missing "key" only leaves subject null.
        if (data != null && data.getString("grade") != null) {
            subject = data.getString("key")
            grade = data.getString("grade")
            // A new adapter is made on each view creation, so the grade and subject always come
            // from the current arguments.
            adapter = GradeAdapter()
            adapter?.grade = grade
            adapter?.subject = subject
            // The listener comes from getInstance. It stays null while no context passed there was
            // a GradeListener.
            adapter?.listener = listener
            // With horizontal orientation, the span count of 2 means two rows: items 0 and 1 fill
            // the first column, 2 and 3 the second, and the list scrolls sideways.
            binding.gradeRecyclerView.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
            binding.gradeRecyclerView.itemAnimator = DefaultItemAnimator()
            binding.gradeRecyclerView.adapter = adapter
        }
    }

    companion object {
        private var instance: GradeDialog? = null

        @JvmStatic
        fun getInstance(context: Context): GradeDialog {
            if (instance == null) {
                // The constructor takes no arguments, so the grade data must come through the
                // fragment's arguments before retrieveData reads them.
                instance = GradeDialog()
            }
            // The listener is taken on every call, so a recreated activity gets the selection.
            if (context is GradeListener) {
                instance?.listener = context
            }
            return instance!!
        }
    }

}
