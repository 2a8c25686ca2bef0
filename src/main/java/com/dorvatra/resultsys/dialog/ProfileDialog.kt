/*
 * Shows one student's profile in a frameless, full-screen dialog: a header with CGPA, name,
 * registration, institution and ranks, and below it a list of results. The host activity supplies
 * data through ProfileListener, which onAttach captures. updateUi fills the header, then observes
 * the highest grades. Each non-null value goes to createGeneralData, which observes that student's
 * results, hands them with the syllabus settings to ProfileAdapter, and swaps the loading pulse
 * for the list. The student must be set before the view is created; across recreation it is kept
 * as Gson JSON in the saved state.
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
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ProfileAdapter
import com.dorvatra.resultsys.databinding.DialogProfileBinding
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.Utility

import timber.log.Timber

class ProfileDialog : DialogFragment(), View.OnClickListener, OnLikeListener {

    private lateinit var binding: DialogProfileBinding
    /**
     * Read only while the view is being set up, so assigning it after onViewCreated does not
     * refresh the UI. The like callbacks change its favorite flag, so the saved state carries
     * those changes.
     */
    var student: Student? = null
    private var adapter: ProfileAdapter? = null
    /**
     * Stays null when the host does not implement ProfileListener; then no header observers start,
     * the pulse stays visible and favorite toggles go nowhere.
     */
    private var listener: ProfileListener? = null
    private var prefs: SharedPrefs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout size is not applied; onResume sets the
        // window size instead.
        binding = DialogProfileBinding.inflate(inflater)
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
        // A null student is written by Gson as the JSON text "null", which reads back as null in
        // onCreate.
        outState.putString("student", Gson().toJson(student))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // Full-screen with a transparent window background, so only the layout's own drawing
            // shows.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER_HORIZONTAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileListener) {
            listener = context
        }
        prefs = SharedPrefs.getInstance(context)
    }

    private fun initialize() {
        // The adapter gets the student before it is attached, and the stored favorite state is
        // applied before the like listener is registered.
        adapter = ProfileAdapter(context)
        adapter?.student = student
        binding.profileRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.profileRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.profileRecyclerView.adapter = adapter
        setFavoriteStatus()
        setupListeners()
        updateUi()
    }

    private fun setupListeners() {
        binding.profileCancelButton.setOnClickListener(this)
        binding.profileFavoriteButton.setOnLikeListener(this)
    }

    private fun setFavoriteStatus() {
        val studentReg = student?.studentReg
        // The user's own profile cannot be marked as favorite
        if (studentReg != prefs?.studentReg) {
            // Only a value of exactly 1 marks the button liked; null or any other value leaves its
            // default state.
            student?.favorite?.let { fav ->
                if (fav == 1) {
                    binding.profileFavoriteButton.isLiked = true
                }
            }
        } else {
            binding.profileFavoriteButton.visibility = View.GONE
        }
    }

    private fun createGeneralData(student: Student?, highest: Highest) {
        listener?.getResultFromObject(student, highest)
            ?.observe(viewLifecycleOwner, { results ->
                adapter?.results = results
                // Falls back to syllabus 0 and type "cse" when prefs are unavailable.
                adapter?.syllabus = prefs?.syllabus ?: 0
                adapter?.type = prefs?.syllabusType ?: "cse"
                // The whole list is redrawn, and the pulse gives way to the list only once results
                // have arrived.
                adapter?.notifyDataSetChanged()
                binding.profilePulse.visibility = View.GONE
                binding.profileRecyclerView.visibility = View.VISIBLE
            })
    }

    private fun updateUi() {
        val finalCgpa = student?.averageCgpa
        // The text is the position followed by Utility.getPostFix of that position, with 0 passed
        // when the position is missing.
        val rankBoard = context?.getString(R.string.board_position_4, "${student?.boardPosition}${
            Utility.getPostFix(student?.boardPosition ?: 0)
        }")
        val rankInstitute = context?.getString(R.string.institute_position_4, "${student?.institutionPosition}${
            Utility.getPostFix(student?.institutionPosition ?: 0)
        }")
        Timber.d(rankInstitute)
        // A missing CGPA shows as 0.0 formatted to two decimals.
        binding.profileLayout.homeStudentCgpa.text = Utility.formatNumberToTwoDecimalPoint(finalCgpa ?: 0.0)
        binding.profileLayout.homeStudentName.text = student?.studentNameCamel
        binding.profileLayout.homeStudentRegNo.text = context?.getString(R.string.reg_no, student?.studentReg)
        binding.profileLayout.homeStudentInstitution.text = context?.getString(R.string.institution_name, student?.studentInstitution)
        binding.profileLayout.homeStudentRank.text = rankBoard
        // The institute rank is shown in the view named homeImprovementCount.
        binding.profileLayout.homeImprovementCount.text = rankInstitute
        listener?.getHighestGrades()
            ?.observe(viewLifecycleOwner, { highest ->
                if (highest != null) {
                    createGeneralData(student, highest)
                } else {
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.profile_cancel_button) {
            dismiss()
        }
    }

    override fun liked(likeButton: LikeButton?) {
        // Requires a student with a non-null studentReg. The host is told first, then the local
        // flag is updated so saved state matches.
        listener?.onFavoriteToggled(student?.studentReg!!)
        student?.favorite = 1
    }

    override fun unLiked(likeButton: LikeButton?) {
        listener?.onFavoriteToggled(student?.studentReg!!)
        student?.favorite = 0
    }
}
