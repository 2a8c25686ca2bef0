/*
 * Shows History entries by their regNo in a dropdown or autocomplete list and narrows them by the
 * typed text. Two lists are kept: completeList is what the filter searches, and histories is what
 * is shown. getCount, getItem and the row views all read histories, and publishResults rewrites
 * it. The filter matches by regNo prefix, ignoring case, and then notifies the list so it redraws.
 * Each row reuses or inflates the layout given as resource, which must contain a spinner_text
 * view.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatTextView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.model.History
import java.util.Locale

class AutoFillAdapter(
    context: Context,
    private val resource: Int,
    items: List<History>
) : ArrayAdapter<History>(context, resource, items) {

    private var listener: AutoFillItemListener? = null
    /**
     * The filter searches this list, not histories, so each new query is checked against all the
     * original items and not against the last result.
     */
    var completeList: ArrayList<History> = ArrayList(items)
    /**
     * The rows on screen, in order; position n of the list shows histories[n].
     */
    var histories: ArrayList<History> = ArrayList(items)

    override fun getCount(): Int {
        return histories.size
    }

    /**
     * When nothing is shown this returns null, and getCustomView then sets a null text instead of
     * indexing an empty list.
     */
    override fun getItem(positions: Int): History? {
        return if (histories.isNullOrEmpty())
            null
        else
            histories[positions]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are reused as they are, and only the text is reset below.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val history = getItem(position)
        val textView = view.findViewById<AppCompatTextView>(R.id.spinner_text)
        textView.text = history?.regNo
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                // This text is what the field gets when a suggestion is picked; !! makes a null
                // regNo throw, but filtered matches always have one because a null regNo fails the
                // prefix test.
                return (resultValue as History).regNo!!
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val matches = ArrayList<History>()
                // A null constraint leaves count at 0 and values unset, which publishResults
                // treats as an empty query.
                if (constraint != null) {
                    for (history in completeList) {
                        // Both sides are lowercased with Locale.US, so matching does not depend on
                        // the device locale; for example "ab1" matches "AB123" but not "XAB1".
                        if (history.regNo?.lowercase(Locale.US)?.startsWith(
                                constraint.toString().lowercase(
                                    Locale.US
                                )
                            ) == true
                        ) {
                            matches.add(history)
                        }
                    }
                    results.values = matches
                    results.count = matches.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Clearing first means a query with no matches leaves histories empty.
                histories.clear()
                if (results != null && results.count > 0) {
                    for (h in results.values as List<*>) {
                        if (h is History) {
                            histories.add(h)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null || constraint.isEmpty()) {
                    // An empty query shows the full list again
                    histories.addAll(completeList)
                    // Invalidated rather than changed after restoring every entry of completeList.
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    init {
        if (context is AutoFillItemListener) {
            this.listener = context
        }
    }

    interface AutoFillItemListener {
        fun onClicked(history: History?)
    }
}
