/*
 * Shows one student's result in a full-screen, frameless dialog: the header fields, an improvement
 * count and a list of subject results. The host sets student before showing it, and the student is
 * saved as JSON in onSaveInstanceState and read back in onCreate. onAttach keeps the host as a
 * ProfileListener if it implements one and gets SharedPrefs. initialize, run from onViewCreated,
 * then fills the views and wires the buttons. Share and favourite taps go back to the listener,
 * and the favourite state is kept in student.favorite as 1 or 0.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ProfileResultAdapter
import com.dorvatra.resultsys.databinding.DialogResultBinding
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.Calculator
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.Utility

class ResultDialog : DialogFragment(), View.OnClickListener, OnLikeListener {

    private lateinit var binding: DialogResultBinding

    private lateinit var adapter: ProfileResultAdapter
    /**
     * Set in onAttach, which runs before onViewCreated, so initialize can read the logged-in
     * registration number from it.
     */
    private var prefs: SharedPrefs? = null

    var student: Student? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)
        // A dialog rebuilt by the system gets back the student it showed.
        savedInstanceState?.getString("student")?.let { student = Gson().fromJson(it, Student::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("student", Gson().toJson(student))
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window

        // Along with STYLE_NO_FRAME and the transparent background, this lets the layout fill the
        // screen with no platform frame around it.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ProfileListener) {
            // If the host does not implement ProfileListener, listener stays null and the share
            // and favourite actions do nothing beyond changing student.favorite.
            listener = context
        }

        prefs = SharedPrefs.getInstance(context)
    }

    private var listener: ProfileListener? = null

    private fun initialize() {
        adapter = ProfileResultAdapter(context)
        // A missing student or rank shows as 0, and getPostFix is then called with 0.
        val boardPosition = student?.rank ?: 0

        val cgpa = Utility.formatNumberToTwoDecimalPoint((student?.cgpa ?: "0").toDouble())

        binding.resultRecyclerView.adapter = adapter
        binding.resultRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.resultRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.resultInfoLayout.homeStudentName.text = student?.studentNameCamel
        binding.resultInfoLayout.homeStudentInstitution.text = context?.getString(R.string.institution_name, student?.studentInstitution)
        binding.resultInfoLayout.homeStudentCgpa.text = cgpa
        binding.resultInfoLayout.homeStudentRank.text = context?.getString(R.string.board_position_4, "" + boardPosition + Utility.getPostFix(boardPosition))
        binding.resultInfoLayout.homeStudentRegNo.text = context?.getString(R.string.reg_no, student?.studentReg)

        // The registration numbers are compared to tell whether this is the user's own result.
        // When both are null, with no student and no saved registration, the dialog counts as the
        // user's own and the favourite button is hidden.
        val studentName = student?.studentReg
        val userName = prefs?.studentReg

        //Synchronise favorite status
        if ((studentName != userName)) {
            //Retrieve student favorite status
            student?.favorite?.let {
                // Only 1 marks the button as liked, so 0, other values or null leave it in its
                // layout state.
                if (it == 1) {
                    binding.dialogFavoriteButton.isLiked = true
                }
            }
        } else { //Hide favorite button on the user's own result
            binding.dialogFavoriteButton.visibility = View.GONE
        }

        binding.resultInfoLayout.homeImprovementCount.text = context?.getString(R.string.improvement_count_3,
                Calculator.getImprovementCount(student?.subjects))

        // The whole subject list is replaced, so the full-refresh notify below is needed to redraw
        // it.
        adapter.results = student?.subjects

        adapter.notifyDataSetChanged()

        setupListeners()

        // The progress view is hidden only after the list has its data.
        binding.resultProgress.visibility = View.GONE
        binding.resultRecyclerView.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        binding.dialogCancelButton.setOnClickListener(this)
        binding.dialogShareButton.setOnClickListener(this)
        // The favourite button reports through liked and unLiked rather than onClick.
        binding.dialogFavoriteButton.setOnLikeListener(this)
    }

    override fun onClick(view: View?) {
        // A null view maps to 0, which matches no branch.
        when (view?.id ?: 0) {
            R.id.dialog_cancel_button -> dismiss()
            R.id.dialog_share_button -> listener?.onShareClicked(student)
            R.id.dialog_favorite_button -> if (student?.studentReg != null) {
                listener?.onFavoriteToggled(student?.studentReg)
                student?.favorite = if (student?.favorite == 1) 0 else 1
            }
        }
    }

    /**
     * The listener is told to toggle first, then the local flag is set to match the button. Here
     * liked sets it to 1 and unLiked below sets it to 0.
     */
    override fun liked(likeButton: LikeButton?) {
        listener?.onFavoriteToggled(student?.studentReg)
        student?.favorite = 1
    }

    override fun unLiked(likeButton: LikeButton?) {
        listener?.onFavoriteToggled(student?.studentReg)
        student?.favorite = 0
    }
}
