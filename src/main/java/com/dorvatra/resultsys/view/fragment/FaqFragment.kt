/*
 * Shows FAQs grouped by tag, with a horizontal strip of tags above a vertical list of questions
 * for the selected tag. The data comes from the host's FeatureListener. Tags are observed for the
 * life of the view, and each tag emission loads the FAQs for the first tag. Tapping a tag goes
 * through the tag adapter's listener to onTagClicked, which switches the observed FAQ LiveData.
 * Both lists use the FaqAdapter class, with isTag set only on the tag adapter.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.adapter.FaqAdapter
import com.dorvatra.resultsys.databinding.FragmentFaqBinding
import com.dorvatra.resultsys.listener.FaqInteractionListener
import com.dorvatra.resultsys.listener.FeatureListener
import com.dorvatra.resultsys.model.FaqItem

class FaqFragment : Fragment(), View.OnClickListener, FaqInteractionListener {
    /**
     * Stays null if the host does not implement FeatureListener; every call on it is then skipped
     * by safe calls.
     */
    private var listener: FeatureListener? = null
    private lateinit var binding: FragmentFaqBinding
    private var faqTagsAdapter: FaqAdapter? = null
    private var faqContentAdapter: FaqAdapter? = null

    /**
     * Copy of the latest tag list, replaced on each emission; its first entry chooses which FAQs
     * load first.
     */
    private val tagList: MutableList<String?> = ArrayList()
    /**
     * The FAQ LiveData being observed now, kept so fetchFaqsByTag can remove its observer before
     * switching tags.
     */
    private var faqs: LiveData<List<FaqItem>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container; the fragment manager attaches the returned root.
        binding = FragmentFaqBinding.inflate(inflater)
        return binding.root
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // Clears the title and hides the support action bar on each resume. The cast requires an
        // AppCompatActivity host.
        activity?.title = ""
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun initialize() {
        binding.buttonBack.setOnClickListener(this)
        this.faqTagsAdapter = FaqAdapter(requireContext())
        this.faqContentAdapter = FaqAdapter(requireContext())
        // Only the tag adapter is marked as tags and given this fragment as listener, so tag taps
        // reach onTagClicked while the question adapter has no listener.
        this.faqTagsAdapter!!.isTag = true
        this.faqTagsAdapter!!.listener = this
        setupRecyclerView()
        setupTagsListener()
    }

    private fun setupRecyclerView() {
        this.binding.tagRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.binding.tagRecycler.itemAnimator = DefaultItemAnimator()
        this.binding.tagRecycler.adapter = faqTagsAdapter
        this.binding.questionsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.binding.questionsRecycler.itemAnimator = DefaultItemAnimator()
        this.binding.questionsRecycler.adapter = faqContentAdapter
    }

    private fun setupTagsListener() {
        listener?.getFaqTags()?.observe(viewLifecycleOwner) { tList: List<String>? ->
            faqTagsAdapter!!.tags = tList
            faqTagsAdapter!!.notifyDataSetChanged()
            this.tagList.clear()
            this.tagList.addAll(tList!!)
            if (this.tagList.isNotEmpty())
                fetchFaqsByTag(this.tagList[0])
        }
    }

    private fun fetchFaqsByTag(tag: String? = "") {
        // The observer ends with the view lifecycle. Each call stops observing the previous tag's
        // LiveData and observes the one returned for this tag.
        faqs?.removeObservers(viewLifecycleOwner)
        // If getFaqByTag returns null, nothing is observed until the next call.
        faqs = listener?.getFaqByTag(tag)
        faqs?.observe(viewLifecycleOwner) { faqList ->
            faqContentAdapter!!.setFaqItems(faqList)
            // Reassigns the adapter after each update, which makes the RecyclerView rebind every
            // row.
            binding.questionsRecycler.adapter = faqContentAdapter
        }
    }

    override fun onClick(v: View) {
        // Only the back button registers this listener, so any click is handled as back.
        listener?.onBackButtonPressed()
    }

    override fun onTagClicked(tag:String?) {
        fetchFaqsByTag(tag)
    }

    companion object {
        @JvmStatic
        fun getInstance(): FaqFragment {
            return FaqFragment()
        }
    }


}
