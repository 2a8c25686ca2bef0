/*
 * Shows student results for a chosen semester and filters them by search text, with the host
 * activity doing the data work through DashboardListener. Picking a semester clears the adapter
 * and shows the pulse view, then asks the listener to load that semester 150 ms later. The
 * listener's observed student list refills the adapter and reveals the recycler with a layout
 * animation. Search text from the toolbar SearchView goes to the listener as a filter on each
 * change and on submit. The listener is captured in onAttach and the adapter and binding in
 * onViewCreated, and the other callbacks rely on both having run.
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
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ResultAdapter
import com.dorvatra.resultsys.databinding.FragmentResultBinding
import com.dorvatra.resultsys.listener.DashboardListener
import timber.log.Timber

class ResultFragment : Fragment(), AdapterView.OnItemSelectedListener,
    SearchView.OnQueryTextListener {

    companion object {

        @JvmStatic
        fun getInstance() = ResultFragment()

    }

    /**
     * Set only when the host context implements DashboardListener; otherwise it stays null, every
     * listener call is skipped and the list never fills.
     */
    private var listener: DashboardListener? = null

    /**
     * Captured only when the search action is selected, so onQueryTextSubmit's clearFocus does
     * nothing before that.
     */
    private var searchView: SearchView? = null

    private lateinit var adapter: ResultAdapter
    private lateinit var binding: FragmentResultBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onPause() {
        super.onPause()
        // Closes the spinner's dropdown so it does not stay open while the fragment is paused.
        binding.resultSpinner.dismiss()
    }

    private fun initialize() {
        setHasOptionsMenu(true)
        adapter = ResultAdapter(context)
        // The adapter must exist before the observer is registered, because a LiveData that
        // already holds a value delivers it at once and the observer writes to the adapter.
        initializeSpinner()
        createResultListener()
        adapter.apply {
            type = 0
            semester = -1
        }
        binding.studentRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ResultFragment.context)
            itemAnimator = DefaultItemAnimator()
            adapter = this@ResultFragment.adapter
        }
        // The pulse stays hidden until a semester is picked.
        binding.resultPulse.visibility = View.GONE
    }

    private fun createResultListener() {
        if (listener != null && listener!!.getStudentList() != null) {
            // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and
            // never touches a binding from an old view.
            listener!!.getStudentList()!!.observe(viewLifecycleOwner, {
                if (it != null && it.isNotEmpty()) {
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                    binding.resultPulse.visibility = View.GONE
                    binding.studentRecyclerView.apply {
                        visibility = View.VISIBLE
                        reAnimate(this)
                    }
                } else {
                    // On a null or empty list the recycler's visibility is left alone, so after a
                    // semester pick it stays hidden and nothing is shown.
                    binding.resultPulse.visibility = View.GONE
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initializeSpinner() {
        // Only the third argument, the new position, is used; a negative position counts as no
        // selection and just empties the list.
        binding.resultSpinner.setOnSpinnerItemSelectedListener<String> { _: Int, _: String?, pos: Int, _: String ->
            if (pos >= 0) {
                adapter.apply {
                    semester = pos
                    items = null
                    notifyDataSetChanged()
                }
                binding.resultPulse.visibility = View.VISIBLE
                binding.studentRecyclerView.visibility = View.GONE
                // The load request is posted to the main looper 150 ms later, so the emptied list
                // and the pulse are shown before the listener is asked for data.
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    if (listener != null) {
                        listener!!.setResultSemester(pos)
                    }
                }
                handler.postDelayed(runnable, 150)
            } else {
                binding.resultPulse.visibility = View.GONE
                adapter.apply {
                    items = null
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun reAnimate(recyclerView: RecyclerView) {
        // Loading the layout animation, notifying the adapter and scheduling the animation makes
        // every visible row play the entry animation on the next layout pass.
        val controller = AnimationUtils.loadLayoutAnimation(
            recyclerView.context,
            R.anim.recycler_animation
        )
        recyclerView.layoutAnimation = controller
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so only the search menu is shown while
        // this fragment is active.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // The SearchView is styled and wired each time the search action is selected, not when
            // the menu is created.
            searchView = item.actionView as SearchView
            if (searchView != null) {
                val textView =
                    searchView!!.findViewById<TextView>(R.id.search_src_text)
                val typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.resultsys_r
                )
                // API 29 and later has a public cursor-drawable setter; older versions set the
                // TextView field by reflection, and a failure is only logged, leaving the default
                // cursor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    textView.setTextCursorDrawable(R.drawable.search_view_cursor)
                } else {
                    // Older platforms have no public setter for the cursor drawable
                    try {
                        val obj =
                            Class.forName("android.widget.TextView").getDeclaredField("mCursorDrawableRes")
                        obj.isAccessible = true
                        obj[textView] = R.drawable.search_view_cursor
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                textView.typeface = typeface
                textView.setTextColor(Color.WHITE)
                // Int.MAX_VALUE lets the expanded search field take the full toolbar width.
                if (searchView != null) searchView!!.maxWidth = Int.MAX_VALUE
                if (searchView != null) searchView!!.setOnQueryTextListener(this)
                val clear = searchView!!.findViewById<View>(R.id.search_close_btn)
                // The close button clears the text and resets the listener's filter to an empty
                // string.
                clear.setOnClickListener {
                    textView.text = ""
                    if (listener != null) listener!!.setResultFilter("")
                }
            } else Timber.d("SearchView null")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Result"
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Position 0 is treated as no choice, so the semester is pos - 1; position 3, for example,
        // requests semester 2.
        if (pos > 0) {
            adapter.apply {
                items = null
                notifyDataSetChanged()
            }
            binding.resultPulse.visibility = View.VISIBLE
            binding.studentRecyclerView.visibility = View.GONE
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                if (listener != null) {
                    listener!!.setResultSemester(pos - 1)
                }
            }
            handler.postDelayed(runnable, 150)
        } else {
            binding.resultPulse.visibility = View.GONE
            adapter.apply {
                items = null
                notifyDataSetChanged()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //Do Nothing
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query returns false and leaves the SearchView's default handling in place;
        // otherwise focus is dropped and the filter applied.
        return if (query != null) {
            searchView?.clearFocus()
            if (listener != null) listener!!.setResultFilter(query)
            true
        } else false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each text change updates the filter at once, so the list narrows as the user types.
        return if (newText != null) {
            if (listener != null) listener!!.setResultFilter(newText)
            true
        } else false
    }

}
