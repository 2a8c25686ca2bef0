/*
 * Shows the About screen: a list of developers supplied by the hosting activity, and two contact
 * views that open an email draft or a web link. The list comes from the activity through
 * FeatureListener, is observed for as long as the fragment's view lives, and replaces the
 * adapter's items whole on each emission. Both contact views share one click handler that tells
 * them apart by view id.
 */
package com.dorvatra.resultsys.view.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.DeveloperAdapter
import com.dorvatra.resultsys.databinding.FragmentAboutBinding
import com.dorvatra.resultsys.listener.FeatureListener

import kotlin.jvm.JvmStatic

class AboutFragment : Fragment(), View.OnClickListener {

    /**
     * Takes no arguments, so a new instance needs nothing in its bundle.
     */
    companion object {

        @JvmStatic
        fun getInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentAboutBinding
    /**
     * Created with the fragment, so it outlives view recreation and is attached to each new
     * RecyclerView.
     */
    private val adapter = DeveloperAdapter()
    /**
     * Stays null when the host activity does not implement FeatureListener; the developer list
     * then simply stays empty.
     */
    private var listener: FeatureListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FeatureListener) {
            listener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that the title returns when the user comes back to this screen.
        activity?.title = "About"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later emission cannot reach a stale binding.
        listener?.getDevelopers()?.observe(viewLifecycleOwner) { list ->
            adapter.items = list
            // The whole list is swapped at once, so the adapter is told that everything changed.
            adapter.notifyDataSetChanged()
        }
        binding.aboutRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.aboutRecycler.itemAnimator = DefaultItemAnimator()
        binding.aboutRecycler.adapter = adapter
        binding.contactEmail.setOnClickListener(this)
        binding.contactFacebook.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Any click that is not on contact_email opens the link shown in urlFacebook.
        val intent = if (view?.id == R.id.contact_email) {
            Intent(Intent.ACTION_SENDTO, "mailto:${getString(R.string.contact_email)}".toUri())
        } else {
            Intent(Intent.ACTION_VIEW, binding.urlFacebook.text.toString().toUri())
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}
