package com.dorvatra.resultsys.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ChatAdapter
import com.dorvatra.resultsys.databinding.DialogChatBinding
import com.dorvatra.resultsys.listener.ChatItemListener
import com.dorvatra.resultsys.listener.ChatListener
import com.dorvatra.resultsys.model.Chat
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.absoluteValue

class ChatDialog : DialogFragment(), View.OnClickListener, ChatItemListener {

    var reportId: Int = 0

    var reportTitle: String? = null

    private lateinit var binding: DialogChatBinding

    var listener: ChatListener? = null

    private var adapter: ChatAdapter? = null

    private val verticalScrollOffset = AtomicInteger(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_chat, container, false)
        binding = DialogChatBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is let go with the fragment, so it keeps no views or listener of a
        // destroyed activity, and getInstance makes a new one.
        if (instance === this) instance = null
    }

    /**
     * Initializes dialog content.
     */
    private fun initialize() {

        adapter = ChatAdapter(requireContext(), this)
        // Stable ids have to be set before the adapter is attached in setupRecyclerView, which is
        // why the adapter is created first.
        adapter?.setHasStableIds(true)

        setupRecyclerView()
        setupChatItemListener()

        binding.apply {
            chatTitle.text = reportTitle
            backArrow.setOnClickListener(this@ChatDialog)
            chatSendButton.setOnClickListener(this@ChatDialog)
        }
    }

    /**
     * Add an observer to the pagedlist, this observer will communicates with the
     * adapter to show recyclers items accordingly.
     *
     * If the instantiated listener == null ? the dismiss method will fire up.
     */
    private fun setupChatItemListener() {

        // A local copy lets the mutable property be smart-cast.
        val chatListener = listener
        if (chatListener != null) {
            val pagedList = chatListener.getChats(reportId)
            // Tied to the view's lifecycle, so updates stop once the view is destroyed.
            pagedList?.observe(viewLifecycleOwner) { chats ->
                adapter?.submitList(chats)
                scrollToBottom()
            }
        } else {
            // Without a listener there is nothing to load chats from or send to, so the dialog
            // closes.
            dismiss()
        }
    }

    /**
     * Keeps the recycler view scrolled down every time new items
     * are added or keyboard is shown.
     */
    private fun scrollToBottom() {
        if ((adapter?.itemCount ?: 0) > 0) {
            binding.chatsRecycler.scrollToPosition(0)
        }
    }

    /**
     * Responsible to configure the recycler view.
     */
    private fun setupRecyclerView() {

        // reverseLayout puts item 0 at the bottom, so position 0 is the bottom of the chat and new
        // items grow upward from it.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding.chatsRecycler.layoutManager = layoutManager
        binding.chatsRecycler.adapter = adapter

        (binding.chatsRecycler.itemAnimator as? SimpleItemAnimator)?.apply {
            // Without change animations, an updated item is redrawn in place instead of
            // cross-fading.
            supportsChangeAnimations = false
        }

        scrollToBottom()

        binding.chatsRecycler.apply {
            // Records how far the list has been scrolled, which the layout change below reads.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    verticalScrollOffset.getAndAdd(dy)
                }
            })
            // When the recycler's bottom edge moves, for example from 1800 to 1000 as the keyboard
            // opens, deltaBottom is 800 and the list scrolls by 800 so the same items stay in
            // view.
            addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->

                val deltaBottom = oldBottom - bottom

                if (deltaBottom.absoluteValue > 0) {
                    // Posted so the scroll runs after the layout pass that changed the size.
                    post {
                        // A growing height (negative delta) is scrolled back only when the
                        // recorded offset covers it; otherwise the list jumps to position 0.
                        if (deltaBottom > 0 || verticalScrollOffset.get()
                                .absoluteValue >= deltaBottom.absoluteValue
                        ) {
                            binding.chatsRecycler.scrollBy(0, deltaBottom)
                        } else {
                            scrollToBottom()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the clicks done by the user (backArrow button or the send).
     */
    override fun onClick(view: View?) {
        // Any click other than back_arrow counts as a send.
        when (view?.id) {
            R.id.back_arrow -> dismiss()
            else -> {
                if (binding.chatBox.text.toString().trim().isNotEmpty()) {
                    val chat = Chat()

                    chat.apply {
                        chatBody = binding.chatBox.text.toString().trim()
                        chatTimestamp = System.currentTimeMillis()
                        this.reportId = this@ChatDialog.reportId
                        replyType = 0
                    }

                    listener?.addNewMessage(chat)
                    // The box is cleared only after the message has been handed to the listener.
                    binding.chatBox.setText("")
                }
            }
        }
    }

    /**
     * Sends a message that is not sent again; further taps wait until the server has answered.
     */
    override fun resendMessageItem(chat: Chat, position: Int) {
        adapter?.resendEnabled = false
        listener?.resendMessage(chat)?.observe(viewLifecycleOwner) { adapter?.resendEnabled = true }
    }

    /**
     * One shared instance until it is destroyed, so reportId, reportTitle and listener must be set
     * before each show; initialize reads them in onViewCreated.
     */
    companion object {
        private var instance: ChatDialog? = null

        @JvmStatic
        fun getInstance(): ChatDialog {
            if (null == instance)
                instance = ChatDialog()
            return instance!!
        }
    }
}
