/*
 * Shows a two-column grid of semesters and, while searching, a vertical paged list of books,
 * switching between the two by toggling their visibility. The host activity owns the book filter
 * and the paged LiveData. The fragment only pushes filter strings to that activity through
 * DashboardListener and renders what comes back. Text typed in the layout's search field, the
 * SearchView callbacks and the menu item's expand and collapse all write to the same filter. The
 * single observer set up in initialize decides whether the book list or the not-found text is
 * shown.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.PagedBookListAdapter
import com.dorvatra.resultsys.adapter.SemesterAdapter
import com.dorvatra.resultsys.databinding.FragmentBookBinding
import com.dorvatra.resultsys.listener.DashboardListener
import com.dorvatra.resultsys.listener.SemesterClickListener

class BookFragment : Fragment(), SearchView.OnQueryTextListener,
    MenuItem.OnActionExpandListener {
    /**
     * Set to true by the text watcher while the search field holds text and to false once the
     * field is emptied.
     */
    private var isSearching = false
    /**
     * Created in initialize and shared by the observer, which submits each non-empty page, and by
     * menu collapse, which clears it with null.
     */
    private var pagedBookAdapter: PagedBookListAdapter? = null
    private lateinit var binding: FragmentBookBinding
    private var actionListener: DashboardListener? = null
    private var semesterListener: SemesterClickListener? = null
    private var searchView: SearchView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host activity implements
        // DashboardListener and SemesterClickListener.
        actionListener = context as DashboardListener
        semesterListener = context as SemesterClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates against the container without attaching to it; the fragment manager attaches
        // the returned root.
        binding = FragmentBookBinding
            .bind(inflater.inflate(R.layout.fragment_book, container, false))
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Books"
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared filter. setText("") then fires the watcher's empty-text branch, and
        // the lines below force the semester grid back into view.
        actionListener?.setBookFilter("")
        binding.bookSearchView.setText("")
        binding.notFoundText.visibility = View.GONE
        binding.bookRecycler.visibility = View.GONE
        binding.semesterRecycler.visibility = View.VISIBLE
    }

    private fun initialize() {
        setHasOptionsMenu(true)
        val semesterAdapter = SemesterAdapter()
        pagedBookAdapter = PagedBookListAdapter()

        semesterAdapter.listener = semesterListener
        // Semesters use a two-column grid, while books use a single vertical list.
        binding.semesterRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.semesterRecycler.itemAnimator = DefaultItemAnimator()
        binding.semesterRecycler.adapter = semesterAdapter
        binding.bookRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.bookRecycler.itemAnimator = DefaultItemAnimator()
        binding.bookRecycler.adapter = pagedBookAdapter
        binding.bookSearchView.addTextChangedListener(watcher)

        // Clears the filter before observing, so observation starts from an empty filter.
        actionListener?.setBookFilter("")
        setUpPagedBookItemListener()
    }

    private fun setUpPagedBookItemListener() {
        // If the listener or its LiveData is null, the safe calls leave the book list unobserved.
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        actionListener?.getPaginatedBookList()?.observe(viewLifecycleOwner) { dataItems ->
            if (dataItems.isNullOrEmpty()) {
                // Any null or empty emission shows the not-found text and hides both lists,
                // including the semester grid.
                binding.notFoundText.visibility = View.VISIBLE
                binding.bookRecycler.visibility = View.GONE
                binding.semesterRecycler.visibility = View.GONE
                return@observe
            }
            binding.notFoundText.visibility = View.GONE
            binding.bookRecycler.visibility = View.VISIBLE
            binding.semesterRecycler.visibility = View.GONE
            // Only non-empty data reaches the adapter because the empty case returns above.
            pagedBookAdapter?.submitList(dataItems)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView!!.clearFocus()
        // Wraps the query in percent signs before passing it on, e.g. "calc" becomes "%calc%".
        // onQueryTextChange and the text watcher use the same wrapping.
        actionListener?.setBookFilter("%$query%")
        binding.bookRecycler.visibility = View.VISIBLE
        binding.semesterRecycler.visibility = View.GONE
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Unlike submit, this leaves visibility alone; the observer decides what shows once data
        // arrives.
        actionListener?.setBookFilter("%$newText%")
        return true
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Non-empty text applies the filter and calls setBookType. Emptying the field does not
            // reset the filter; it only swaps the book list back for the semester grid.
            if (s.isNotEmpty()) {
                isSearching = true
                actionListener?.setBookFilter("%$s%")
                actionListener?.setBookType()
            } else {
                isSearching = false
                if (binding.bookRecycler.visibility == View.VISIBLE) {
                    binding.bookRecycler.visibility = View.GONE
                }
                if (binding.semesterRecycler.visibility == View.GONE) {
                    binding.semesterRecycler.visibility = View.VISIBLE
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        binding.bookRecycler.visibility = View.VISIBLE
        binding.semesterRecycler.visibility = View.GONE
        return true
    }

    /**
     * Undoes expand: the semester grid returns, the filter is cleared, and submitList(null)
     * empties the book adapter so no earlier results remain in it.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        binding.bookRecycler.visibility = View.GONE
        binding.semesterRecycler.visibility = View.VISIBLE
        actionListener?.setBookFilter("")
        pagedBookAdapter?.submitList(null)
        return true
    }

    companion object {
        @JvmStatic
        fun getInstance(): BookFragment {
            return BookFragment()
        }
    }
}
