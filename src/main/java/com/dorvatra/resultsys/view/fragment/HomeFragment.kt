/*
 * Displays the saved student's summary and a results list built from LiveData sources supplied by
 * a DashboardListener host. The summary covers average CGPA, board and institute positions, and
 * improvement count. The registration number and name come from SharedPrefs obtained in onAttach.
 * getStudentResult observes the student and, on each emission, subscribes to the highest grades,
 * which feed createGeneralData; that method observes results and then subject counts before
 * filling the ProfileAdapter. The options menu is replaced by a sync menu whose calculate item is
 * forwarded to the listener.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ProfileAdapter
import com.dorvatra.resultsys.databinding.FragmentHomeBinding
import com.dorvatra.resultsys.listener.DashboardListener
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.Utility

import kotlin.jvm.JvmStatic

class HomeFragment : Fragment() {

    private var listener: DashboardListener? = null
    private var adapter: ProfileAdapter? = null
    /**
     * Obtained in onAttach, which runs before initialize reads the registration number and name
     * from it.
     */
    private var prefs: SharedPrefs? = null
    private var student: Student? = null
    /**
     * Kept so the previous subscription can be removed before a new one is made when the student
     * emits again.
     */
    private var highestGrades: LiveData<Highest>? = null
    /**
     * Kept for the same reason as highestGrades, but replaced on each results emission.
     */
    private var subjectCounts: LiveData<List<SubjectCount>>? = null
    private lateinit var binding: FragmentHomeBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardListener) listener = context
        prefs = SharedPrefs.getInstance(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    @Suppress("DEPRECATION")
    private fun initialize() {
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
        // If the fragment has no context, nothing is set up and adapter stays null, so every later
        // adapter call is skipped.
        context?.let {
            adapter = ProfileAdapter(it)
            binding.profileRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.profileRecyclerView.itemAnimator = DefaultItemAnimator()
            binding.profileRecyclerView.adapter = adapter
            val sReg = prefs?.studentReg
            val name = prefs?.studentNameCamel
            getStudentResult(sReg)
            updateUi(name, sReg)
        }
    }

    private fun getStudentResult(regNo: String?) {
        // With no registration number no lookup is made, and the pulse stays visible because only
        // createGeneralData hides it.
        if (regNo.isNullOrEmpty()) return
        listener?.getStudentByRegNo(regNo)?.observe(viewLifecycleOwner, Observer {
            it?.let {
                student = it
                // Update average cgpa
                val average = resources.getString(R.string.average_cgpa, Utility.formatNumberToTwoDecimalPoint(it.averageCgpa))
                // Board position
                val boardPositionString = it.boardPosition.toString() + Utility.getPostFix(it.boardPosition)
                // Institute position
                val institutePosition = it.institutionPosition.toString() + Utility.getPostFix(it.institutionPosition)
                // Board and institute positions are shown as the number followed by whatever
                // Utility.getPostFix returns for it.
                binding.averageCgpa.text = average
                binding.boardPosition.text = boardPositionString
                binding.institutePosition.text = institutePosition
                binding.improvementCount.text = prefs?.improvementCount.toString()
                // Create subjects and get results; the observer added for an earlier emission goes.
                highestGrades?.removeObservers(viewLifecycleOwner)
                // A fresh LiveData is requested for every student emission, replacing the one
                // whose observers were just removed.
                highestGrades = listener?.getHighestGrades()
                highestGrades?.observe(viewLifecycleOwner, Observer { data ->
                    data?.let { highest ->
                        createGeneralData(it, highest)
                    }
                })
            }
        })
    }

    private fun updateUi(name: String?, sReg: String?) {
        binding.studentName.text = name
        binding.instituteName.text = sReg
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // The next line's cast requires an AppCompatActivity host and throws otherwise; zero
        // elevation removes the action bar's shadow while this fragment is resumed.
        activity?.title = "Home"
        (activity as AppCompatActivity).supportActionBar?.elevation = 0f
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already added by the activity or other fragments, so only the
        // sync menu's items are shown.
        menu.clear()
        inflater.inflate(R.menu.menu_sync, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is still returned, so selecting calculate is not reported as
        // consumed here.
        if (item.itemId == R.id.action_calculate) listener?.onCalculateClicked()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Result rows depend on both the student and the highest grades, and subject counts are
     * fetched only after results arrive.
     */
    private fun createGeneralData(data: Student, highest: Highest) {
        listener?.getResultFromObject(data, highest)?.observe(viewLifecycleOwner, Observer { results ->
            subjectCounts?.removeObservers(viewLifecycleOwner)
            subjectCounts = listener?.getSubjectCount()
            subjectCounts?.observe(viewLifecycleOwner, Observer { subjects ->
                adapter?.results = results
                adapter?.subjects = subjects
                // The elvis operator supplies 0 and "cse" when prefs is null or the stored value
                // is null.
                adapter?.syllabus = prefs?.syllabus ?: 0
                adapter?.type = prefs?.syllabusType ?: "cse"
                adapter?.student = data
                adapter?.notifyDataSetChanged()
                // The list is revealed only once both results and subject counts have been
                // delivered.
                binding.homePulse.visibility = View.GONE
                binding.profileRecyclerView.visibility = View.VISIBLE
            })

        })
    }

    companion object {
        @JvmStatic
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
