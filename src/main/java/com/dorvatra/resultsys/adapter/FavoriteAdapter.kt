/*
 * Shows favorite Student records as cards and forwards taps and like-button changes to a
 * ProfileListener. The listener comes from the context when that context implements
 * ProfileListener, and callers can also assign it directly, which replaces the context-derived
 * one. Binding reads the students list by position. The holder looks up the current student by
 * adapter position only when an event fires, so the list must still match the displayed rows at
 * that moment.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.like.LikeButton
import com.like.OnLikeListener
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelFavoriteBinding
import com.dorvatra.resultsys.listener.ProfileListener
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.utilty.Utility

/**
 * The context may be null; in that case the registration and institution labels get null text,
 * because their strings are built through it.
 */
class FavoriteAdapter(private val context: Context?) : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {

    var students: List<Student>? = null
    var listener: ProfileListener? = null

    init {
        if (context is ProfileListener) {
            listener = context
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAdapter.ViewHolder {
        return ViewHolder(
            ModelFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list means no rows are shown.
        return students?.size ?: 0
    }

    override fun onBindViewHolder(holder: FavoriteAdapter.ViewHolder, position: Int) {
        val student = students?.get(position)
        student?.let {
            holder.binding.favoriteStudentName.text = it.studentNameCamel
            // Both labels come from formatted string resources, with the student's value passed in
            // as the argument.
            holder.binding.favoriteStudentRegNo.text = context?.getString(R.string.reg_no, it.studentReg)
            holder.binding.favoriteStudentInstitution.text = context?.getString(R.string.institution_name, it.studentInstitution)
            holder.binding.favoriteStudentCgpa.text = Utility.formatNumberToTwoDecimalPoint(it.averageCgpa)
        }
    }

    /**
     * This holder is inner so that it reads the adapter's current students and listener each time
     * an event fires.
     */
    inner class ViewHolder(val binding: ModelFavoriteBinding) : RecyclerView.ViewHolder(binding.root), OnLikeListener, View.OnClickListener {

        init {
            binding.favoriteButton.setOnLikeListener(this)
            binding.root.setOnClickListener(this)
        }

        /**
         * Liking and unliking both send the same toggle call with the student's registration. The
         * callback names only the student, not the direction of the change.
         */
        override fun liked(likeButton: LikeButton?) {
            listener?.onFavoriteToggled(students?.get(adapterPosition)?.studentReg ?: "")
        }

        override fun unLiked(likeButton: LikeButton?) {
            listener?.onFavoriteToggled(students?.get(adapterPosition)?.studentReg ?: "")
        }

        override fun onClick(view: View?) {
            // Passes the whole Student, or null when no list is set.
            listener?.onFavoriteClicked(students?.get(adapterPosition))
        }
    }

}
