/*
 * Renders one onboarding page from values that createScreen packs into its arguments. It reports
 * the page's start and its button clicks to OnboardingTracker as the OnboardingStep named by the
 * action label. View references are looked up in onViewCreated and dropped in onDestroyView.
 * Missing or empty arguments leave the page unfilled and are sent to ExceptionReporter instead.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import mobi.garlavel.R
import reporting.ExceptionReporter

class WalletOnboardingScreen : Fragment() {

    private var nextButton: Button? = null
    private var backgroundView: ImageView? = null
    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var descriptionView: TextView? = null

    /**
     * Filled from the arguments in onViewCreated, which runs before onStart reads it. onStart and
     * clicks need it to equal an OnboardingStep constant name such as THIRD_SCREEN, since valueOf
     * accepts nothing else.
     */
    private var actionLabel = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this fragment instance across configuration changes rather than recreating it.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_wallet_onboarding_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener and the references lets the destroyed view hierarchy be released
        // while the retained fragment lives on.
        nextButton?.setOnClickListener(null)
        nextButton = null
        backgroundView = null
        imageView = null
        titleView = null
        descriptionView = null
        subtitleView = null
    }

    override fun onStart() {
        super.onStart()
        OnboardingTracker.onScreenStart(OnboardingStep.valueOf(actionLabel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nextButton = view.findViewById(R.id.btnNext)
        imageView = view.findViewById(R.id.ivWalletOnboardingImage)
        backgroundView = view.findViewById(R.id.ivWalletOnboardingBackground)
        titleView = view.findViewById(R.id.tvWalletOnboardingTitle)
        subtitleView = view.findViewById(R.id.tvWalletOnboardingSubtitle)
        descriptionView = view.findViewById(R.id.tvWalletOnboardingDescription)

        arguments?.run {
            // Only a non-empty bundle is applied. The return inside run exits onViewCreated, so
            // the report below runs only for null or empty arguments.
            if (!isEmpty) {
                // getInt yields 0 for a missing key, and getString yields null, which shows as
                // empty text.
                val imageResId = getInt(ARG_IMAGE_RES_ID)
                val backgroundResId = getInt(ARG_IMAGE_BACKGROUND_RES_ID)
                val titleText = getString(ARG_TITLE_TEXT)
                val subtitleText = getString(ARG_SUBTITLE_TEXT)
                val descriptionText = getString(ARG_DESCRIPTION_TEXT)
                val buttonText = getString(ARG_BUTTON_TEXT)
                actionLabel = getString(ARG_ACTION_LABEL) ?: ""
                backgroundResId?.let { backgroundView?.setImageResource(it) }
                imageView?.setImageResource(imageResId)
                titleView?.text = titleText
                subtitleView?.text = subtitleText
                descriptionView?.text = descriptionText
                nextButton?.text = buttonText
                nextButton?.setOnClickListener { onNextClicked(it) }
                return
            }
        }
        ExceptionReporter.report("WalletOnboardingScreen arguments are null or empty")
    }

    private fun onNextClicked(view: View?) {
        OnboardingTracker.onNextClick(OnboardingStep.valueOf(actionLabel))
    }

    companion object {
        /**
         * Packs the page content into an arguments bundle so the fragment can be rebuilt from it.
         * backgroundResId defaults to null, and the second and third wallet screens leave it out.
         */
        fun createScreen(
            imageResId: Int,
            backgroundResId: Int? = null,
            titleText: String,
            subtitleText: String,
            descriptionText: String,
            buttonText: String,
            actionLabel: String
        ): WalletOnboardingScreen {
            return WalletOnboardingScreen().apply {
                arguments = BundleBuilder()
                    .putInt(ARG_IMAGE_RES_ID, imageResId)
                    .putInteger(ARG_IMAGE_BACKGROUND_RES_ID, backgroundResId)
                    .putString(ARG_TITLE_TEXT, titleText)
                    .putString(ARG_SUBTITLE_TEXT, subtitleText)
                    .putString(ARG_DESCRIPTION_TEXT, descriptionText)
                    .putString(ARG_BUTTON_TEXT, buttonText)
                    .putString(ARG_ACTION_LABEL, actionLabel)
                    .build()
            }
        }

        /**
         * Bundle keys shared by createScreen and onViewCreated; both sides must use the same
         * constant.
         */
        private const val ARG_IMAGE_RES_ID = "imageResId"
        private const val ARG_IMAGE_BACKGROUND_RES_ID = "imageBackgroundResId"
        private const val ARG_TITLE_TEXT = "titleText"
        private const val ARG_SUBTITLE_TEXT = "subtitleText"
        private const val ARG_DESCRIPTION_TEXT = "descriptionText"
        private const val ARG_BUTTON_TEXT = "buttonText"
        private const val ARG_ACTION_LABEL = "actionLabel"
    }
}
