/*
 * Shows a searchable, paged list of students whose data comes from the host activity through
 * DashboardListener. The fragment sends settings to the host: an average type of 1 or 2, a filter
 * pattern and an institution request. It observes the paged list the host returns and pushes each
 * new list into StudentResultAdapter, showing a pulse view while loading and replaying a layout
 * animation once data arrives. onAttach must run before initialize, since every request goes
 * through the listener it stores.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.ceryle.radiorealbutton.RadioRealButton
import co.ceryle.radiorealbutton.RadioRealButtonGroup
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.StudentResultAdapter
import com.dorvatra.resultsys.databinding.FragmentAverageBinding
import com.dorvatra.resultsys.listener.DashboardListener
import com.dorvatra.resultsys.model.Student
import timber.log.Timber

/**
 * Implements three listener interfaces so it receives search text and both kinds of radio
 * selection itself; the button group is registered in initialize and the query listener when the
 * search item is selected.
 */
class AverageFragment : Fragment(),
    SearchView.OnQueryTextListener,
    RadioGroup.OnCheckedChangeListener,
    RadioRealButtonGroup.OnPositionChangedListener {

    private lateinit var binding: FragmentAverageBinding
    /**
     * Set in onAttach; every call uses ?. so it is skipped while this is null.
     */
    private var listener: DashboardListener? = null
    /**
     * Stays null until the search menu item is first selected.
     */
    private var searchView: SearchView? = null
    private var adapter: StudentResultAdapter? = null
    /**
     * Holds the latest non-empty paged list delivered by the observer.
     */
    private var students: List<Student>? = null

    companion object {
        /**
         * Lets Java callers write AverageFragment.getInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun getInstance(): AverageFragment {
            return AverageFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hard cast: a host that does not implement DashboardListener throws ClassCastException
        // here.
        listener = context as DashboardListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentAverageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        adapter = StudentResultAdapter(context)
        adapter?.type = 1
        binding.radioFullBoard.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.open_sans_r
        )
        binding.radioInstitution.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.open_sans_r
        )
        // Starts with type 1 to match position 0 of the button group, and with filter "%%", the
        // same pattern the close button restores; a typed query "ab" is sent as "%ab%".
        listener?.setAverageType(1)
        listener?.setAverageFilter("%%")
        binding.averageRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.averageRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.averageRecyclerView.adapter = adapter
        // The list stays hidden until the observer receives data and the 400 ms delay ends.
        binding.averageRecyclerView.visibility = View.GONE
        binding.averageRadioGroup.position = 0
        binding.averageRadioGroup.setOnPositionChangedListener(this)
        binding.averagePulse.visibility = View.GONE

        createResultListener()
    }

    private fun createResultListener() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // callback never touches a stale binding.
        listener?.getPaginatedAverageStudentList()?.observe(
            viewLifecycleOwner, Observer<PagedList<Student>> {
                // A non-empty list hides the list, shows the pulse, submits, and after 400 ms
                // replays the animation and swaps the pulse for the list; null or size zero only
                // hides the pulse and clears the adapter.
                if (it != null && it.size > 0){
                    binding.averageRecyclerView.visibility = View.GONE
                    binding.averagePulse.visibility = View.VISIBLE
                    students = it
                    adapter?.submitList(it)
                    // The runnable runs on the main looper 400 ms later, after submitList has had
                    // time to deliver rows.
                    Handler(Looper.getMainLooper()).postDelayed({
                        reAnimate(binding.averageRecyclerView)
                        binding.averageRecyclerView.visibility = View.VISIBLE
                        binding.averagePulse.visibility = View.GONE
                    }, 400)
                }else{
                    binding.averagePulse.visibility = View.GONE
                    adapter?.submitList(null)
                }
            }
        )
    }

    /**
     * Replays the layout animation on the given recyclerView
     */
    private fun reAnimate(recyclerView: RecyclerView) {
        val context = recyclerView.context
        val controller = AnimationUtils.loadLayoutAnimation (context, R.anim.recycler_animation)
        recyclerView.layoutAnimation = controller
        // notifyDataSetChanged forces every row to be laid out again, which
        // scheduleLayoutAnimation needs to replay the animation on rows already shown.
        if (recyclerView.adapter != null) {
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Average"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items other menus placed, so only menu_search is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchView = item.actionView as SearchView
            if (searchView != null) {
                val searchEditText: TextView =
                    searchView!!.findViewById(androidx.appcompat.R.id.search_src_text)
                val myCustomFont = ResourcesCompat.getFont(requireContext(), R.font.resultsys_r)
                // API 29 and later have a public cursor setter; older versions set TextView's
                // private mCursorDrawableRes field by reflection, and any failure is only logged,
                // leaving the default cursor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    searchEditText.setTextCursorDrawable(R.drawable.search_view_cursor)
                } else {
                    try {
                        val mCursorDrawableRes = TextView::class.java
                            .getDeclaredField("mCursorDrawableRes")
                        mCursorDrawableRes.isAccessible = true
                        mCursorDrawableRes[searchEditText] = R.drawable.search_view_cursor
                        /*  this is use for changing the Search View Cursor by using the custom drawable
                         *  search_view_cursor.xml
                         */
                    } catch (ignored: Exception) {
                        Timber.e(ignored)
                    }
                }
                searchEditText.typeface = myCustomFont
                searchEditText.setTextColor(Color.WHITE)
                // Int.MAX_VALUE removes the width cap so the expanded field can fill the toolbar.
                searchView!!.maxWidth = Int.MAX_VALUE
                searchView!!.setOnQueryTextListener(this)
                /*  this is use for resetting the SearchView after clicking the cross button from
                *   searchView
                */
                val closeButton = searchView!!.findViewById<View>(R.id.search_close_btn)
                // Replacing the default close action means the filter must be reset to "%%" here,
                // or the list would stay filtered after the text is cleared.
                closeButton.setOnClickListener {
                    searchEditText.text = ""
                    listener?.setAverageFilter("%%")
                }
            } else {
                Timber.d("SearchView null")
            }
        }
        // The item is not consumed here, so the superclass result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Submitting clears focus to close the keyboard; true marks the query handled, while a null
     * query returns false and leaves it to the default behaviour.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            if (searchView != null) {
                searchView!!.clearFocus()
            }
            listener?.setAverageFilter("%$query%")
            return true
        }
        return false
    }

    /**
     * Each keystroke sends a new filter, so the host receives one pattern per change.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null){
            listener?.setAverageFilter("%$newText%")
            return true
        }
        return false
    }

    /**
     * Same steps as onPositionChanged, keyed by checked id: the full-board id selects type 1, and
     * any other id selects type 2 and also asks for the institution list.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.radio_full_board -> {
                adapter?.submitList(null)
                binding.averageRecyclerView.visibility = View.GONE
                binding.averagePulse.visibility = View.VISIBLE
                // The other button is disabled for 450 ms so a second switch cannot start while
                // the list is reloading.
                binding.radioInstitution.isEnabled = false
                adapter?.type = 1
                listener?.setAverageType(1)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.radioInstitution.isEnabled = true
                }, 450)
            }
            else -> {
                adapter?.submitList(null)
                binding.averageRecyclerView.visibility = View.GONE
                binding.averagePulse.visibility = View.VISIBLE
                binding.radioFullBoard.isEnabled = false
                adapter?.type = 2
                listener?.setAverageType(2)
                listener?.setAverageInstitution()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.radioFullBoard.isEnabled = true
                }, 450)
            }
        }
    }

    /**
     * Position 0 selects type 1 and any other position type 2; either way the list is cleared and
     * the pulse shown until the observer delivers the new list.
     */
    override fun onPositionChanged(button: RadioRealButton?, currentPosition: Int, lastPosition: Int) {
        Timber.d("$currentPosition")
        if (currentPosition == 0) {
            adapter?.submitList(null)
            binding.averageRecyclerView.visibility = View.GONE
            binding.averagePulse.visibility = View.VISIBLE
            binding.radioInstitution.isEnabled = false
            adapter?.type = 1
            listener?.setAverageType(1)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.radioInstitution.isEnabled = true
            }, 450)
        }else{
            adapter?.submitList(null)
            binding.averageRecyclerView.visibility = View.GONE
            binding.averagePulse.visibility = View.VISIBLE
            binding.radioFullBoard.isEnabled = false
            adapter?.type = 2
            listener?.setAverageType(2)
            // Type 2 is set first, then the institution request, matching the order used in
            // onCheckedChanged.
            listener?.setAverageInstitution()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.radioFullBoard.isEnabled = true
            }, 450)
        }
    }
}
