/*
 * Binds books from a paged list to rows showing name, author and subject. PagedListAdapter takes
 * each new list and works out row changes in the background through diffCallback, so only changed
 * rows are rebound rather than the whole list.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelBookBinding
import com.dorvatra.resultsys.model.Book

class PagedBookListAdapter : PagedListAdapter<Book, PagedBookListAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = getItem(position)

        // getItem is null for a placeholder not yet paged in, and such a row is shown empty.
        if (res != null) {
            with(holder.binding) {
                bookName.text = res.name
                authorName.text = res.author
                bookSubject.text = res.subject
            }
        } else {
            // Clearing every field matters because a recycled holder would otherwise keep the
            // previous book's text.
            with(holder.binding) {
                bookName.text = null
                authorName.text = null
                bookSubject.text = null
            }
        }
    }

    class ViewHolder(val binding: ModelBookBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        private val diffCallback = object : DiffUtil.ItemCallback<Book>() {
            override fun areItemsTheSame(oldBook: Book, newBook: Book): Boolean {
                return oldBook.id == newBook.id
            }

            override fun areContentsTheSame(oldBook: Book, newBook: Book): Boolean {
                return oldBook == newBook
            }
        }
    }

}
