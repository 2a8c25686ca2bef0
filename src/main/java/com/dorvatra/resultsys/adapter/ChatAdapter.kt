/*
 * Shows a paged list of Chat messages as chat bubbles. Each bubble sits on the left or the right
 * and takes a shape from where it falls in a run of messages from the same side. getItemViewType
 * reads the replyType of an item and of its neighbours to pick one of eight bubble kinds.
 * onBindViewHolder turns that kind into constraints, margins and a bubble drawable. Every kind
 * inflates the same ModelChatBinding, so the kind matters only at bind time. Taps on an unsent
 * message go to ChatItemListener, gated by the public resendEnabled flag.
 */
package com.dorvatra.resultsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.databinding.ModelChatBinding
import com.dorvatra.resultsys.listener.ChatItemListener
import com.dorvatra.resultsys.model.Chat

/**
 * The Context is used for dimension and drawable lookups while binding, and diffCallback lets
 * PagedListAdapter work out what changed when a new list arrives.
 */
class ChatAdapter(private val context: Context, private val listener: ChatItemListener) : PagedListAdapter<Chat, ChatAdapter.ViewHolder>(diffCallback) {

    /**
     * replyType 1 maps to the seek codes 5 to 8 and any other replyType to the user codes 1 to 4;
     * within a run, END is given to the lowest position, START to the highest and MID to those in
     * between, while SINGLE marks a message with no same-side neighbour.
     */
    companion object {
        private const val VIEW_TYPE_EMPTY = -1
        private const val VIEW_TYPE_MULTIPLE_USER_SENDER_START = 1
        private const val VIEW_TYPE_MULTIPLE_USER_SENDER_MID = 2
        private const val VIEW_TYPE_MULTIPLE_USER_SENDER_END = 3
        private const val VIEW_TYPE_SINGLE_USER_SENDER = 4
        private const val VIEW_TYPE_MULTIPLE_SEEK_SENDER_START = 5
        private const val VIEW_TYPE_MULTIPLE_SEEK_SENDER_MID = 6
        private const val VIEW_TYPE_MULTIPLE_SEEK_SENDER_END = 7
        private const val VIEW_TYPE_SINGLE_SEEK_SENDER = 8

        /**
         * Items are matched by id and then compared with ==, so a row rebinds whenever Chat.equals
         * reports a difference for the same id.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Chat>() {
            override fun areItemsTheSame(oldChat: Chat, newChat: Chat): Boolean = oldChat.id == newChat.id

            override fun areContentsTheSame(oldChat: Chat, newChat: Chat): Boolean = oldChat == newChat
        }
    }

    /**
     * Read only inside the click listener at tap time, so changing it takes effect without a
     * rebind.
     */
    var resendEnabled = true

    inner class ViewHolder(val binding: ModelChatBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is not used here, because every kind shares one layout and onBindViewHolder rewires
     * it for each kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ModelChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null item, such as a paging placeholder, maps to id 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id?.toLong() ?: 0

    override fun getItemViewType(position: Int): Int {
        /*
            CASES
            -1 -> empty
            1  -> multiple user sender start
            2  -> multiple user sender mid
            3  -> multiple user sender last/end
            4  -> single user sender
            5  -> multiple seek sender start
            6  -> multiple seek sender mid
            7  -> multiple seek sender last/end
            8  -> single seek sender
         */
        if (itemCount == 0) return VIEW_TYPE_EMPTY

        // Example with replyTypes 1, 1, 1, 0 at positions 0 to 3: position 0 is seek and position
        // 1 is seek, so 7 (end); position 1 has seek on both sides, so 6 (mid); position 2 has
        // seek below and a user item above, so 5 (start); position 3 is last with a seek item
        // below, so 4 (single user).
        val item = getItem(position)

        // Position 0 has no lower neighbour, so only the next item chooses between END and SINGLE;
        // for a seek item any next replyType other than 0 counts as the same side, and for a user
        // item any replyType other than 1 does.
        if (position == 0) {
            return if (item?.replyType == 1) {
                if (position + 1 != itemCount && getItem(position + 1)?.replyType != 0) {
                    VIEW_TYPE_MULTIPLE_SEEK_SENDER_END
                } else {
                    VIEW_TYPE_SINGLE_SEEK_SENDER
                }
            } else {
                if (position + 1 != itemCount && getItem(position + 1)?.replyType != 1) {
                    VIEW_TYPE_MULTIPLE_USER_SENDER_END
                } else {
                    VIEW_TYPE_SINGLE_USER_SENDER
                }
            }
        } else if (position + 1 == itemCount) {
            return if (item?.replyType == 1) {
                if (getItem(position - 1)?.replyType == 1) {
                    VIEW_TYPE_MULTIPLE_SEEK_SENDER_START
                } else {
                    VIEW_TYPE_SINGLE_SEEK_SENDER
                }
            } else {
                if (getItem(position - 1)?.replyType == 0) {
                    VIEW_TYPE_MULTIPLE_USER_SENDER_START
                } else {
                    VIEW_TYPE_SINGLE_USER_SENDER
                }
            }
        } else {
            return if (item?.replyType == 1) {
                // A seek item whose lower neighbour is not seek begins a run at its lowest end:
                // END if the next item is seek, otherwise SINGLE.
                if (getItem(position - 1)?.replyType != 1) {
                    if (getItem(position + 1)?.replyType == 1) {
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_END
                    } else {
                        VIEW_TYPE_SINGLE_SEEK_SENDER
                    }
                } else {
                    // Inside a seek run, the item is MID while the next item is not a user message
                    // with replyType 0, and START when the next one is.
                    if (position + 1 != itemCount && getItem(position + 1)?.replyType != 0) {
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_MID
                    } else {
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_START
                    }
                }
            } else {
                // A user item after an item whose replyType is not 0 is SINGLE when the next item
                // is seek, and otherwise END, since it opens a user run.
                if (getItem(position - 1)?.replyType != 0) {
                    if (position + 1 < itemCount && getItem(position + 1)?.replyType == 1) {
                        VIEW_TYPE_SINGLE_USER_SENDER
                    } else {
                        VIEW_TYPE_MULTIPLE_USER_SENDER_END
                    }
                } else {
                    // After another user item, the item is MID while the next one is not seek, and
                    // START when it is.
                    if (position + 1 != itemCount && getItem(position + 1)?.replyType != 1) {
                        VIEW_TYPE_MULTIPLE_USER_SENDER_MID
                    } else {
                        VIEW_TYPE_MULTIPLE_USER_SENDER_START
                    }
                }
            }
        }
    }

    /**
     * The constraint set is cloned from the holder's current layout, which may still hold the
     * other side's constraints from a recycled binding. Each branch therefore clears the opposite
     * edge before connecting its own; without the clear, chatText would stay connected to both
     * parent edges.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val newConstraintSet = ConstraintSet()

        val params = holder.binding.chatText.layoutParams as ConstraintLayout.LayoutParams

        newConstraintSet.clone(holder.binding.root)

        if (item != null) {
            when (getItemViewType(position)) {
                VIEW_TYPE_SINGLE_SEEK_SENDER, VIEW_TYPE_MULTIPLE_SEEK_SENDER_MID, VIEW_TYPE_MULTIPLE_SEEK_SENDER_END, VIEW_TYPE_MULTIPLE_SEEK_SENDER_START -> {
                    // add the margin for error warning
                    newConstraintSet.clear(holder.binding.chatText.id, ConstraintSet.END)
                    newConstraintSet.clear(holder.binding.notSentIcon.id, ConstraintSet.END)
                    // Seek messages hug the parent's start edge, and the not-sent icon follows the
                    // bubble at a gap of 10sdp.
                    newConstraintSet.connect(holder.binding.chatText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    newConstraintSet.connect(
                        holder.binding.notSentIcon.id,
                        ConstraintSet.START,
                        holder.binding.chatText.id,
                        ConstraintSet.END,
                        context.resources.getDimension(R.dimen._10sdp).toInt()
                    )
                    newConstraintSet.applyTo(holder.binding.root)

                    // setMargins takes pixels: the first bubble of a run (START or SINGLE) gets 24
                    // above it and the others 8, the right margin is fixed at 20, and left and
                    // bottom are kept.
                    params.setMargins(
                        params.leftMargin,
                        if (getItemViewType(position) == VIEW_TYPE_MULTIPLE_SEEK_SENDER_START || getItemViewType(position) == VIEW_TYPE_SINGLE_SEEK_SENDER) 24 else 8,
                        20, params.bottomMargin
                    )
                    holder.binding.chatText.layoutParams = params

                    // The drawable follows the position in the run: separate shapes for end, mid
                    // and start, and the regular shape for SINGLE.
                    holder.binding.chatText.background = when (getItemViewType(position)) {
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_END -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_left_end)
                        }
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_MID -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_left_mid)
                        }
                        VIEW_TYPE_MULTIPLE_SEEK_SENDER_START -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_left_start)
                        }
                        else -> ContextCompat.getDrawable(context, R.drawable.chat_bubble_left_regular)
                    }
                }

                else -> {
                    // add the margin for error warning
                    newConstraintSet.clear(holder.binding.chatText.id, ConstraintSet.START)
                    newConstraintSet.clear(holder.binding.notSentIcon.id, ConstraintSet.START)
                    // User messages mirror the seek case, with the bubble on the parent's end edge
                    // and the icon placed before it.
                    newConstraintSet.connect(holder.binding.chatText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    newConstraintSet.connect(
                        holder.binding.notSentIcon.id,
                        ConstraintSet.END,
                        holder.binding.chatText.id,
                        ConstraintSet.START,
                        context.resources.getDimension(R.dimen._10sdp).toInt()
                    )
                    newConstraintSet.applyTo(holder.binding.root)

                    // Mirrored margins: left margin 20, top margin 24 for SINGLE or START and 8
                    // for the rest, with right and bottom kept.
                    params.setMargins(
                        20,
                        if (getItemViewType(position) == VIEW_TYPE_SINGLE_USER_SENDER || getItemViewType(position) == VIEW_TYPE_MULTIPLE_USER_SENDER_START) 24 else 8,
                        params.rightMargin, params.bottomMargin
                    )
                    holder.binding.chatText.layoutParams = params

                    holder.binding.chatText.background = when (getItemViewType(position)) {
                        VIEW_TYPE_MULTIPLE_USER_SENDER_END -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_right_end)
                        }
                        VIEW_TYPE_MULTIPLE_USER_SENDER_MID -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_right_mid)
                        }
                        VIEW_TYPE_MULTIPLE_USER_SENDER_START -> {
                            ContextCompat.getDrawable(context, R.drawable.chat_bubble_right_start)
                        }
                        else -> ContextCompat.getDrawable(context, R.drawable.chat_bubble_right_regular)
                    }
                }
            }

            holder.binding.chatText.text = item.chatBody

            // GONE rather than INVISIBLE, so a sent message keeps no space for the icon.
            if (!item.isSent) {
                holder.binding.notSentIcon.visibility = View.VISIBLE
            } else
                holder.binding.notSentIcon.visibility = View.GONE

            // Only a message that is not sent is sent again, and only while no resend is pending.
            val resend = View.OnClickListener { if (resendEnabled && !item.isSent) listener.resendMessageItem(item, position) }
            // The same listener goes on both the bubble and the icon, so a tap on either triggers
            // the resend, passing the position captured at bind time along with the item.
            holder.binding.chatText.setOnClickListener(resend)
            holder.binding.notSentIcon.setOnClickListener(resend)
        }
    }
}
