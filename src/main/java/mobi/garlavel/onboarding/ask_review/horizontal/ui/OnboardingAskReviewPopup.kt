package mobi.garlavel.onboarding.ask_review.horizontal.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import component.parentComponent
import dependency.FragmentDependencies
import injection.FragmentInjector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewController
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewViewImpl

/**
 * The ask-review popup: the card's text and its two answers (and its close, when the experiment
 * does not block); every answer ends it. It takes its dependencies, so the activity makes it
 * through a FragmentBuilder (ActivityModule).
 */
class OnboardingAskReviewPopup(
    private val dependencies: FragmentDependencies
) : DialogFragment() {

    @Inject
    lateinit var controller: OnboardingAskReviewController

    override fun onAttach(context: Context) {
        FragmentInjector.get()
            .prepare(dependencies, parentComponent(this))
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.popup_onboarding_ask_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(
            OnboardingAskReviewViewImpl(view, ::dismissAllowingStateLoss),
            viewLifecycleOwner.essentyLifecycle()
        )
    }
}
