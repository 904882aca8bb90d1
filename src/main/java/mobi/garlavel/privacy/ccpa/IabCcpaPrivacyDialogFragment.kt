/*
 * Shows the CCPA consent popup and handles its two buttons. Agreeing reports acceptance to the
 * dialog controller and closes the fragment. Refusing reports the refusal, then picks a branch
 * based on whether the screen is settings. On settings it asks the backend to delete the CCPA and
 * PRIVACY permissions, with a progress indicator and an HTTP cache reset. Otherwise it shows an
 * info alert that completes when confirmed. The three notice texts are rendered from HTML with
 * clickable links.
 */
package mobi.garlavel.privacy.ccpa

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.util.PrivacyHttpCacheUtil
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

class IabCcpaPrivacyDialogFragment : PrivacyDialogFragment() {

    @Inject
    lateinit var customTagHandler: CustomTagHandler

    /**
     * Lazy because requireActivity only works once the fragment is attached. It is first used when
     * a delete request is subscribed.
     */
    private val progressControllerLazy: Lazy<CancelableProgressDialogController> = lazy { CancelableProgressDialogController(requireActivity().supportFragmentManager) }
    private val progressController: CancelableProgressDialogController by progressControllerLazy
    private val privacyType: PrivacyType = PrivacyType.CCPA

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.dialog_privacy_ccpa_popup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.bPrivacyPopupAgree)
                .clicks()
                .doOnNext { onAcceptClicked(it) }
                .subscribe()
                .addToDisposable(getDisposables())

        // switchMap disposes the previous refuse action on each new click. This cancels a delete
        // request still in flight or dismisses an alert still showing.
        requireView().findViewById<Button>(R.id.bPrivacyPopupDontAgree)
                .clicks()
                .doOnNext { onRefuseClicked(it) }
                .switchMap { chooseDontAgreeAction(it) }
                .subscribe()
                .addToDisposable(getDisposables())

        requireView().findViewById<TextView>(R.id.tvPrivacyNoticeText).setHtmlText(
                getString(R.string.ccpa_privacy_notice_popup_text))
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyText).setHtmlText(
                getString(R.string.ccpa_privacy_policy_popup_text))
        requireView().findViewById<TextView>(R.id.tvCcpaNoticeText).setHtmlText(
                getString(R.string.ccpa_notice_popup_text))
    }

    override fun getPrivacyType(): PrivacyType = privacyType

    private fun onAcceptClicked(any: Unit) {
        dialogController.onAccept(privacyType)
        dismissAllowingStateLoss()
    }

    private fun onRefuseClicked(any: Unit) {
        dialogController.onRefuse(privacyType)
    }

    /**
     * Neither branch ends in an error, so the outer click stream, whose subscribe has no error
     * handler, keeps running.
     */
    private fun chooseDontAgreeAction(any: Unit): Observable<*> = when {
            screenCriterion.isSettings -> deletePrivacyWithPermissions()
            else -> createDialogObservable()
    }

    /**
     * The permission list is the names of CCPA and PRIVACY joined with commas. Each response
     * resets the HTTP privacy cache before the controller is told about the reset.
     */
    private fun deletePrivacyWithPermissions() = GarlaVelPrivacyRequest.Privacy.deletePrivacyWithPermissions(listOf(PrivacyType.CCPA, PrivacyType.PRIVACY).joinToString(separator = ",", transform = ::privacyTypeLabel))
            .concatMap { resetCacheOnResponse(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressController.showProgress() }
            .doFinally { progressController.hideProgress() }
            .doOnNext { dialogController.onResetPrivacy(PrivacyType.CCPA) }
            .doOnError { NoteController.snacks().showNotification(this, R.string.error_connection_general, 0) }
            .onErrorResumeNext(Function<Throwable, Observable<Unit>> { Observable.empty() })

    private fun privacyTypeLabel(type: PrivacyType): CharSequence = type.name

    /**
     * The response content is ignored: any response triggers the reset and emits Unit once.
     */
    private fun resetCacheOnResponse(response: RestResponse<*>): Observable<Unit> {
        return Observable.fromCallable {
            resetPrivacyCache()
            Unit
        }
    }

    /**
     * Emits no items. It completes when the alert's positive button is pressed, and disposing it
     * dismisses the alert.
     */
    private fun createDialogObservable(): Observable<*> = Observable.create<Any> { emitter ->
                val dialog = createDialog { emitter.onComplete() }
                emitter.setCancellable { dismissDialog(dialog) }
                dialog.show()
            }

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun createDialog(positiveAction: () -> Unit): AlertDialog = AlertBuilder(requireActivity())
                .setTitle(R.string.privacy_gdpr_alert_dialog_title)
                .setMessage(R.string.privacy_policy_please_agree_dialog_text)
                .setPositiveButton(R.string.privacy_policy_popup_got_it) { _, _ -> positiveAction.invoke() }
                .create()

    private fun resetPrivacyCache() {
        PrivacyHttpCacheUtil.resetPrivacyStatusCache()
    }

    /**
     * Unknown tags in the HTML go to the injected handler, and the link movement method makes its
     * links respond to taps.
     */
    private fun TextView.setHtmlText(html: String) {
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler)
        movementMethod = LinkMovementMethod.getInstance()
    }

}
