/*
 * Drives either a row of selectable tag chips or a list of expandable FAQ entries, chosen by
 * isTag. onCreateViewHolder and getItemCount both read isTag, so it must be set before the
 * RecyclerView first asks for views, and a change of mode needs a full refresh to recreate
 * holders. Tag taps go through the shared ViewHolder.onClick, which moves the highlight and
 * reports the tag to the listener. FAQ taps toggle the tapped entry and collapse the one opened
 * before it, found through the RecyclerView saved on attach.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.expandablelayout.ExpandableLayout
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelFaqItemBinding
import com.dorvatra.resultsys.databinding.ModelTagBinding
import com.dorvatra.resultsys.listener.FaqInteractionListener
import com.dorvatra.resultsys.model.FaqItem

class FaqAdapter(
    private val context: Context
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    private val items: MutableList<FaqItem> = ArrayList()
    /**
     * Adapter position of the entry last tapped, or -1 after setFaqItems; it is not reset when
     * that entry is collapsed again.
     */
    private var expandedPosition = -1
    private var recyclerView: RecyclerView? = null
    var isTag = false
    var tags: List<String>? = null
    var listener: FaqInteractionListener? = null
    /**
     * Index of the highlighted tag; starting at 0 highlights the first tag before any tap.
     */
    private var prevSelectedTag = 0

    /**
     * Replaces the entries in place and resets expandedPosition, so a position left from the old
     * data is not collapsed in the new data.
     */
    fun setFaqItems(items: List<FaqItem>) {
        if (this.items.isNotEmpty()) this.items.clear()
        this.items.addAll(items)
        expandedPosition = -1
        notifyDataSetChanged()
    }

    inner class TextViewHolder(val binding: ModelFaqItemBinding) : ViewHolder(binding.root) {
        init {
            binding.expandableLayout.setOnClickListener {
                if (binding.expandableLayout.isExpanded) {
                    binding.expandableLayout.collapse()

                } else {
                    binding.expandableLayout.expand()
                }

                // collapse the previously expanded item
                if (expandedPosition != adapterPosition && expandedPosition != -1) {
                    val expandableLayout = recyclerView?.layoutManager
                        ?.findViewByPosition(expandedPosition)
                        ?.findViewById<ExpandableLayout>(R.id.expandable_layout)

                    if (expandableLayout != null && expandableLayout.isExpanded) {
                        expandableLayout.collapse()
                    }
                }
                if (expandedPosition != adapterPosition) {
                    expandedPosition = adapterPosition
                }

            }
        }
    }

    /**
     * Registers itself as the tag title's click listener; the handling is in the base
     * ViewHolder.onClick.
     */
    inner class TagViewHolder(val binding: ModelTagBinding) : ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.modelTagTitle.setOnClickListener(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (isTag) TagViewHolder(ModelTagBinding.inflate(layoutInflater, parent, false))
        else TextViewHolder(ModelFaqItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int = if (isTag) tags?.size ?: 0 else items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isTag && holder is TagViewHolder) {
            // The selected tag gets the filled background with white text, and every other tag
            // gets the outline with black text.
            if (prevSelectedTag == position) {
                holder.binding.tagRoot.background = ContextCompat.getDrawable(context, R.drawable.background_tag)
                holder.binding.modelTagTitle.setTextColor(Color.WHITE)
            } else {
                holder.binding.tagRoot.background = ContextCompat.getDrawable(context, R.drawable.background_tag_outline)
                holder.binding.modelTagTitle.setTextColor(Color.BLACK)
            }
            holder.binding.modelTagTitle.text = tags?.get(position)
        } else if (holder is TextViewHolder) {
            val expandableLayout = holder.binding.expandableLayout
            // The parent and child layouts are set on each bind before their title and content
            // views are looked up.
            expandableLayout.setParentLayoutResource(R.layout.layout_faq_parent)
            expandableLayout.setSecondLayoutResource(R.layout.layout_faq_child)
            // Null content becomes an empty string; the trimmed text is then parsed as HTML, with
            // list items separated by a single line break.
            val content = items[position].faqContent?.trim() ?: ""
            expandableLayout.parentLayout.findViewById<AppCompatTextView>(R.id.model_faq_dropdown_title).text =
                items[position].faqTitle
            expandableLayout.secondLayout.findViewById<AppCompatTextView>(R.id.model_faq_dropdown_content).text =
                HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Declared inner so it can read the selection state and call notifyItemChanged on the adapter.
     */
    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        override fun onClick(v: View?) {
            if (v?.id == R.id.model_tag_title) {
                // A tap on the tag that is already selected does nothing, so the listener hears
                // only of changes; both the old and the new positions are rebound so their colours
                // swap.
                if (prevSelectedTag != adapterPosition) {
                    if (prevSelectedTag != -1) notifyItemChanged(prevSelectedTag)
                    prevSelectedTag = adapterPosition
                    notifyItemChanged(adapterPosition)
                    listener?.onTagClicked(tags?.get(adapterPosition))
                }
            }
        }
    }
}
