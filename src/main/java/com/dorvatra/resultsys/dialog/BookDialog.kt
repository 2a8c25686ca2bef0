/*
 * Shows a list of books in a frameless dialog that fills the screen. onCreate sets the style and
 * onCreateView inflates the layout. onViewCreated wires a vertical RecyclerView to a new
 * BookAdapter fed with the stored books. onStart then sets the window animation and onResume
 * stretches the window to full size.
 */
package com.dorvatra.resultsys.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.BookAdapter
import com.dorvatra.resultsys.databinding.DialogBookBinding
import com.dorvatra.resultsys.model.Book

/**
 * getInstance returns the same instance until it is destroyed. setBooks must be called before the
 * view is created, because initialize reads books only once.
 */
class BookDialog : DialogFragment() {

    companion object{
        private var instance: BookDialog? = null

        @JvmStatic
        fun getInstance(): BookDialog {
            if (instance == null) instance = BookDialog()
            return instance!!
        }
    }

    private lateinit var binding: DialogBookBinding
    /**
     * Null until setBooks runs; initialize passes whatever is here to the adapter.
     */
    private var books: List<Book>? = null
    private var adapter: BookAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DialogBookBinding.bind(inflater.inflate(R.layout.dialog_book, container,false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the frame and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is shown embedded instead of as a dialog, and then
        // there is no window to animate.
        if(dialog == null) return
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onResume() {
        super.onResume()
        val win = dialog?.window
        // Runs after onStart has shown the dialog, so the full-screen size applies to the
        // displayed window.
        win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        win?.setGravity(Gravity.CENTER_HORIZONTAL)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    private fun initialize() {
        adapter = BookAdapter()
        binding.bookListRecycler.layoutManager = LinearLayoutManager(binding.bookListRecycler.context, LinearLayoutManager.VERTICAL, false)
        binding.bookListRecycler.itemAnimator = DefaultItemAnimator()
        binding.bookListRecycler.adapter = adapter
        adapter?.books = books
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the list; a list already on screen is not refreshed.
     */
    fun setBooks(books: List<Book>){
        this.books = books
    }
}
