/*
 * Shows a web page in a WebView, taking its URL and toolbar title from the fragment arguments
 * stored under KEY_URL and KEY_TITLE. The binding inflated in onCreateView is used by the later
 * lifecycle callbacks, which load the page, set the host MainActivity's toolbar title and copy its
 * floating-player visibility into the binding.
 */
package com.qualenor.app.ui.moredetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualenor.app.databinding.FragmentMoreDetailsBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.more.MoreFragment

const val KEY_TITLE = "KEY_TITLE"
const val KEY_URL = "KEY_URL"

class MoreDetailsFragment : Fragment() {

    private lateinit var binding: FragmentMoreDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val url = arguments?.getString(KEY_URL)
        // No page is loaded when the URL argument is absent.
        url?.let { binding.webView.loadUrl(it) }

        // The about page is shown at a fixed 100% scale
        if (url != null && url == MoreFragment.ABOUT_US_URL) {
            binding.webView.setInitialScale(100)
        }
    }

    override fun onStart() {
        super.onStart()

        val title = arguments?.getString(KEY_TITLE)
        (activity as MainActivity).setToolbarTitle(title!!)
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, so a change the activity made while this fragment was paused
        // reaches the binding.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }
}
