/*
 * Shows the More tab and acts as its data-binding click listener. Three rows open the shared
 * details screen, each passing a page address and a localised title. Another row opens the
 * subscription screen, and feedback opens the app's store listing. The fragment also registers
 * itself on the activity-scoped `MainActivityViewModel` as its `moreListener`. Each time it
 * resumes, it refreshes the navigation bar and floating-player state from `MainActivity`.
 */
package com.qualenor.app.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.qualenor.app.BuildConfig
import com.qualenor.app.R
import com.qualenor.app.databinding.FragmentMoreBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.moredetails.KEY_TITLE
import com.qualenor.app.ui.moredetails.KEY_URL
import com.qualenor.app.util.checkScrollable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(), MoreListener {

    private lateinit var binding: FragmentMoreBinding

    /**
     * Shared with `MainActivity` and any other fragment that asks for it through
     * `activityViewModels`.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Clicks in the layout call the `MoreListener` methods below through this binding
        // variable.
        binding.setListener(this)
        return context?.let {
            binding.root
        } ?: binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewmodel(viewModel)

        // Lets the shared view model call back into this fragment. The reference is replaced when
        // another instance registers.
        viewModel.moreListener = this

        // Check the scrollable state of the sub-page
        checkScrollable(binding.svMore, binding.fabScrollMoreContent)
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).showNavBar()

        // Re-read on every resume so the layout follows the activity's current floating-player
        // state after returning from another screen.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onUserManualSectionClicked() {
        // The details screen reads the page address and title from the `KEY_URL` and `KEY_TITLE`
        // arguments.
        findNavController().navigate(
                R.id.action_navigation_more_to_more_details,
            bundleOf(
                KEY_URL to USER_MANUAL_URL,
                KEY_TITLE to getString(R.string.label_user_manual)
            )
        )
    }

    override fun onMedicalDisclaimerSectionClicked() {
        findNavController().navigate(
                R.id.action_navigation_more_to_more_details,
            bundleOf(
                KEY_URL to MEDICAL_DISCLAIMER_URL,
                KEY_TITLE to getString(R.string.label_medical_disclaimer)
            )
        )
    }

    override fun onAboutUsSectionClicked() {
        findNavController().navigate(
            R.id.action_navigation_more_to_more_details,
            bundleOf(
                KEY_URL to ABOUT_US_URL,
                KEY_TITLE to getString(R.string.label_about_us)
            )
        )
    }

    override fun onFeedbackSectionClicked() {
        try {
            // Tries the store app's `market` scheme first. The application id is appended as the
            // value of the `id` query parameter.
            val appMarketLink = PLAY_MARKET_APP_URL + BuildConfig.APPLICATION_ID
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appMarketLink)))
        } catch (e: ActivityNotFoundException) {
            val siteMarketLink = PLAY_MARKET_SITE_URL + BuildConfig.APPLICATION_ID
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(siteMarketLink)))
        }
    }

    override fun onSubscribeSectionClicked() {
        findNavController().navigate(R.id.action_navigation_more_to_subscription)
    }

    /**
     * Base strings for the pages and store listings opened from this screen.
     */
    companion object {
        const val USER_MANUAL_URL = "http://manual-site.example/app_user_guide.html"
        const val MEDICAL_DISCLAIMER_URL = "https://docs-host.example/disclaimer_en.html"
        const val ABOUT_US_URL = "http://www.vendor-site.example/about.htm"

        const val PLAY_MARKET_APP_URL = "market://details?id="
        const val PLAY_MARKET_SITE_URL = "https://play.google.com/store/apps/details?id="
    }
}
