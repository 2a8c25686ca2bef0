/*
 * Shows notifications in a RecyclerView, one inflated row per entry, with title, content and a
 * date that Utility.formatDate builds from the entry's timestamp.
 */
package com.dorvatra.resultsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.databinding.ModelNotificationBinding
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.utilty.Utility

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * A plain property with no setter logic, so assigning a list does not refresh rows by itself;
     * a null list shows zero rows.
     */
    var notifications: List<NotificationModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModelNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notifications?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = notifications?.get(position)

        with(holder.binding) {
            modelNotificationTitle.text = model?.notificationTitle
            modelNotificationContent.text = model?.notificationContent
            // The timestamp is null when the model is, and it is passed on as it is for
            // Utility.formatDate to render.
            modelNotificationDate.text = Utility.formatDate(model?.notificationTimestamp)
        }
    }

    inner class ViewHolder(val binding: ModelNotificationBinding) : RecyclerView.ViewHolder(binding.root)

}
