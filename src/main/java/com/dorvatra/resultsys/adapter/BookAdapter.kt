/*
 * Shows a flat list of Book entries in a RecyclerView, where some entries are subject headings and
 * others are book rows. getItemViewType picks the row kind from isBook, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills the row according to the holder's
 * class. The caller sets books, and a null list shows no rows.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelBookBinding
import com.dorvatra.resultsys.databinding.ModelBookTitleBinding
import com.dorvatra.resultsys.model.Book

class BookAdapter : RecyclerView.Adapter<BookAdapter.BaseViewHolder>() {
    var books: List<Book>? = null

    /**
     * Shared base class, so the adapter can return either holder type.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ContentViewHolder(val binding: ModelBookBinding) : BaseViewHolder(binding.root)
    class TitleViewHolder(val binding: ModelBookTitleBinding) : BaseViewHolder(binding.root)

    override fun getItemCount(): Int {
        return books?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: BaseViewHolder?

        if (viewType == 1) {
            val binding = ModelBookTitleBinding.inflate(inflater, parent, false)
            holder = TitleViewHolder(binding)
        } else {
            val binding = ModelBookBinding.inflate(inflater, parent, false)
            holder = ContentViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // books is non-null here, because getItemCount returns 0 when it is null.
        val book: Book? = books?.get(position)

        book?.let { b ->
            if (holder is TitleViewHolder) {
                holder.binding.bookSubjectName.text = b.subject
            } else if (holder is ContentViewHolder) {
                holder.binding.bookName.text = b.name
                holder.binding.authorName.text = b.author
                // Book rows always hide their subject field, and the subject text shows only in
                // heading rows.
                holder.binding.bookSubject.visibility = View.GONE
            }
        }
    }

    // 1 = subject title row, 2 = book row
    override fun getItemViewType(position: Int): Int {
        // Only isBook == false makes a heading; true or null both give 2, a book row.
        return if (books?.get(position)?.isBook == false)
            1
        else
            2
    }
}
