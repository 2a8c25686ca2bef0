/*
 * Shows a plain list of Developer entries, each row filling its name, designation, email and
 * institute text from one item.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelDeveloperBinding
import com.dorvatra.resultsys.model.Developer

class DeveloperAdapter : RecyclerView.Adapter<DeveloperAdapter.ViewHolder>() {

    /**
     * Assigning this list does not notify the adapter, so rows change only after the caller
     * triggers a refresh; null shows no rows.
     */
    var items: List<Developer>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.model_developer, parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.binding.developerDesignationText.text = it.designation
            holder.binding.developerContactText.text = it.email
            holder.binding.developerNameText.text = it.name
            holder.binding.developerInstitutionText.text = it.institute
        }
    }

    /**
     * The binding is attached once per holder to the view inflated in onCreateViewHolder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ModelDeveloperBinding = ModelDeveloperBinding.bind(view)
    }
}
