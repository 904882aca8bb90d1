/*
 * Drives the GDPR dialog's buttons by showing the button group that matches the dialog type the
 * view model emits and by turning clicks into navigation, analytics and consent storage. Customise
 * moves to layer 1, and back-and-dismiss rebuilds the notification data from the vendor list and
 * returns to layer 0. Agree, not agree and consent-with-current-choice share one ending that
 * stores consent and closes the dialog. That ending reads viewModel.notifications with !!, so it
 * must already be set.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.privacy.common.PrivacyDialogController
import mobi.garlavel.privacy.common.PrivacyScreenCriterion
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.privacy.gdpr.data.setAllAccepted

@FragmentScope
class IabGdprButtonsPresenter @Inject constructor(
    private val viewModel: IabGdprViewModel,
    private val dialogFragment: Fragment,
    private val screenCriterion: PrivacyScreenCriterion,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val dialogController: PrivacyDialogController
) : SimpleViewPresenter() {

    /**
     * Consent is stored first. The dialog controller is told only outside settings. The view model
     * goes back to layer 0 before the fragment closes. dialogFragment must be a DialogFragment, or
     * the cast throws.
     */
    private fun acceptAndDismiss(type: PrivacyType) {
        storeConsent()
        if (!screenCriterion.isSettings) {
            dialogController.onAccept(type)
        }
        viewModel.moveTo(0)
        (dialogFragment as DialogFragment).dismissAllowingStateLoss()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {

        // A missing or non-PrivacyType value under TYPE_KEY makes this cast throw during attach.
        val type = args.getSerializable(TYPE_KEY) as PrivacyType

        // buttons visibility
        addDisposable(viewModel.dialogTypeObservable
            .doOnNext { setButtonGroupsVisibility(this, it) }
            .subscribe()
        )

        // buttons actions
        addDisposable(containerView.findViewById<Button>(R.id.bCustomiseButton).clicks()
            .doOnNext { analyticsTracker.trackGDPRCustomizeTapped() }
            .subscribe { viewModel.moveTo(1) } // second layer
        )

        // switchMap drops the previous wait on viewModel.gvl at each click. Any gvl emission while
        // subscribed resets the notifications and layer again.
        addDisposable(containerView.findViewById<Button>(R.id.dBackAndDismiss).clicks()
            .switchMap { viewModel.gvl }
            .subscribe {
                analyticsTracker.trackGDPRPreferenceReset()
                viewModel.notifications = GvlNotificationData.of(it)
                viewModel.moveTo(0) // first layer
            }
        )

        // These doOnNext steps run upstream of the merge, so the notifications are marked through
        // setAllAccepted before storeConsent reads them.
        val agreeButton = containerView.findViewById<Button>(R.id.bPrivacyAgree).clicks().doOnNext {
            analyticsTracker.trackGDPRAccepted()
            viewModel.notifications!!.setAllAccepted(true)
        }
        val notAgreeButton = containerView.findViewById<Button>(R.id.bPrivacyNotAgree).clicks().doOnNext {
            analyticsTracker.trackGDPRNotAccepted()
            viewModel.notifications!!.setAllAccepted(false)
        }
        // This path leaves the notifications as they are and stores whatever was chosen on the
        // second layer.
        val consentButton = containerView.findViewById<Button>(R.id.bConsentWithCurrentChoice).clicks()
            .doOnNext { analyticsTracker.trackGDPRCustomAccepted() }

        // All three consent paths end in acceptAndDismiss with the type captured at attach.
        addDisposable(Observable
            .merge(agreeButton, notAgreeButton, consentButton)
            .subscribe { acceptAndDismiss(type) }
        )
    }

    /**
     * Type 1 shows the customise group and 0 the privacy group. null or any other value hides
     * both.
     */
    private fun setButtonGroupsVisibility(holder: NewBaseControllerViewHolder, dialogType: Int?) {
        ViewUtils.setVisibility(
            arrayOf<View>(holder.containerView.findViewById<Group>(R.id.gCustomizeButtons)), dialogType == 1
        )
        ViewUtils.setVisibility(
            arrayOf<View>(holder.containerView.findViewById<Group>(R.id.gPrivacyButtons)), dialogType == 0
        )
    }

    /**
     * Throws if notifications is still null, for example when neither a gvl emission nor a reset
     * has set it.
     */
    private fun storeConsent() {
        IabConsentStringRepository.storeAccepted(viewModel.notifications!!)
    }

    companion object {
        const val TYPE_KEY = "mobi.garlavel.privacy.gdpr.presenters.TYPE_KEY"
    }
}
