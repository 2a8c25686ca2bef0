/*
 * Shows a list of strings in a RecyclerView, one text row each. Taps go to the context when it
 * implements OnClickListener. The caller sets dataList and type. A tap reports type together with
 * the row's adapter position, so one receiver can tell several lists apart.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.databinding.ModelDefaultListItemBinding

import timber.log.Timber

class ListAdapter(context: Context) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    private var listener: OnClickListener?=null

    /**
     * Null yields zero rows.
     */
    var dataList: List<String>?=null
    //only for identification of which spinner is clicked
    var type: Int = -1

    init {
        if(context is OnClickListener){
            listener = context
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ModelDefaultListItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.spinnerText.text = dataList?.get(position)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    inner class ViewHolder(val binding: ModelDefaultListItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the text view is clickable. type is read at tap time, so changing it later also
            // changes what existing rows report.
            binding.spinnerText.setOnClickListener {
                Timber.d("List Item Clicked")
                listener?.onListItemSelected(type, adapterPosition)
            }
        }
    }

    interface OnClickListener{
        fun onListItemSelected(type: Int, position: Int)
    }
}
