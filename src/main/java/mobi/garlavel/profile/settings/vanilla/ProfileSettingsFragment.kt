/*
 * Runs the account settings screen for the signed-in user: it links and unlinks six social
 * networks, edits email and phone, requests a password reset and opens the news, notification and
 * privacy screens. The User comes from the arguments or is fetched through OwnProfileRepository.
 * Every change mutates that one object, writes it to the host activity with saveResult and redraws
 * it with bindProfile. Linking runs socialTokenProvider.authenticate, keeps the pending network
 * and its Disposable in authInProgress so an interrupted sign-in can be restarted after
 * recreation, then posts the token with socialsPut. Unlinking goes through a confirmation child
 * dialog that calls back into this fragment to send socialsDelete.
 */
package mobi.garlavel.profile.settings.vanilla

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import mobi.garlavel.auth.AuthCriterion
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.entities.AuthError
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.utils.safeDispose
import fragmentprovider.FragmentProvider
import dagger.Lazy as LazyInstance
import mobi.garlavel.profile.settings.SettingsIntents
import mobi.garlavel.R
import mobi.garlavel.fragment.AlertDialogFragment
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserSocial
import mobi.garlavel.rest.content.UserSocials
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager
import mobi.garlavel.profile.settings.phone.PhoneIntents
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter
import mobi.garlavel.util.SdkVersion
import mobi.garlavel.secretKeeper.SecretKeeper
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.auth.social.token.SocialAuthenticator as Authenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import mobi.garlavel.profile.utils.SettingsNavigator
import mobi.garlavel.profile.utils.SocialStatusHelper
import toolbar.ToolbarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Arrays
import javax.inject.Inject
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator

open class ProfileSettingsFragment :
    ToolbarFragment(),
    ResetPasswordFragment.Callback {

    /**
     * Runs the interactive sign-in for one network at a time; each authWith* method hands it one
     * of the network-specific authenticators injected below.
     */
    @Inject
    lateinit var socialTokenProvider: SocialTokenProvider

    @Inject
    lateinit var socialAuth: AuthSessionManager

    /**
     * Read once in onViewCreated to show or hide each network row; a hidden row takes no clicks,
     * so its connect and disconnect paths can't be reached from this screen.
     */
    @Inject
    lateinit var authCriterion: AuthCriterion

    /**
     * Attached as the last step of onViewCreated and detached as the first step of onDestroyView,
     * so it is bound exactly as long as the view exists.
     */
    @Inject
    lateinit var privacyNoticeSettingsPresenter: PrivacyNoticeSettingsPresenter

    /**
     * Supplies the Google server client id that onGoogleAuthenticated sends in the id position of
     * socialsPut.
     */
    @Inject
    lateinit var secretKeeper: SecretKeeper

    /**
     * Bound to the scroll container in onViewCreated; highlightItem asks it to bring the reset
     * password row into view.
     */
    @Inject
    lateinit var itemScrollPresenter: ItemScrollPresenter

    /**
     * Dagger Lazy wrappers: the authenticator is only built when get() is first called, which
     * happens in the matching authWith* method when that network's sign-in starts.
     */
    @Inject
    @field:GoogleAuthenticator
    lateinit var googleAuthenticator: LazyInstance<Authenticator>

    @Inject
    @field:FacebookAuthenticator
    lateinit var facebookAuthenticator: LazyInstance<Authenticator>

    @Inject
    @field:TwitterAuthenticator
    lateinit var twitterAuthenticator: LazyInstance<Authenticator>

    @Inject
    @field:AppleAuthenticator
    lateinit var appleAuthenticator: LazyInstance<Authenticator>

    @Inject
    @field:OdnoklassnikiAuthenticator
    lateinit var odnoklassnikiAuthenticator: LazyInstance<Authenticator>

    @Inject
    @field:VkAuthenticator
    lateinit var vkAuthenticator: LazyInstance<Authenticator>

    /**
     * Loads the profile when none came in the arguments; fetchProfile guards each call with
     * TASK_FETCH_OWN_USER.
     */
    @Inject
    lateinit var ownProfileRepository: OwnProfileRepository

    /**
     * Records each confirmed password reset with the user id and the openedFrom label.
     */
    @Inject
    lateinit var passwordResetAnalyticsManager: PasswordResetAnalyticsManager

    /**
     * View references filled in onViewCreated and set back to null in onDestroyView; every method
     * that reads them with !! must only run while the view exists.
     */
    private var odnoklassnikiStatus: SettingsItemLayout? = null
    private var vkStatus: SettingsItemLayout? = null
    private var facebookStatus: SettingsItemLayout? = null
    private var twitterStatus: SettingsItemLayout? = null
    private var gplusStatus: SettingsItemLayout? = null
    private var applePlaceholderStatus: SettingsItemLayout? = null
    private var emailItem: SettingsItemLayout? = null
    private var myNewsSettingsItem: SettingsItemLayout? = null
    private var privacySettingsItem: SettingsItemLayout? = null
    /**
     * Anchor for the snack notifications shown by this fragment and by most of its REST callbacks.
     */
    private var coordinatorLayout: CoordinatorLayout? = null
    private var changePhoneItem: SettingsItemLayout? = null
    private var preferencesNotificationsView: View? = null
    private var notificationsSettingsHeader: View? = null
    private var settingsScrollContainer: NestedScrollView? = null
    private var resetPasswordItem: SettingsItemLayout? = null
    /**
     * The single in-memory copy of the user being edited. The set*Social, updateEmail, updatePhone
     * and privacy-result paths mutate it in place and then call saveResult and bindProfile; it is
     * null until the arguments or the fetch supply it.
     */
    private var profile: User? = null
    /**
     * The network whose sign-in is running, paired with its subscription. doFinally sets this back
     * to null when the flow succeeds, fails or is disposed, so a non-null value means a sign-in is
     * still open; onSaveInstanceState saves the network and onViewCreated restarts it.
     */
    private var authInProgress: Pair<AuthSystem, Disposable>? = null
    /**
     * Row key from the arguments; onCreate overwrites the initial empty string and may leave null.
     * Only ARG_PASSWORD_RESETTING_ITEM has any effect.
     */
    private var highlightedItem: String? = ""
    /**
     * Origin label passed to the password reset analytics; stays empty when the argument is
     * absent.
     */
    private var openedFrom = ""

    /**
     * requireArguments throws if the fragment has no bundle, so every instance needs the output of
     * createArguments set before it is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openedFrom = requireArguments().getString(ARG_OPENING_FROM) ?: ""
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload and deprecated the untyped one, so the
        // call is chosen by SDK level; both return null when ARG_USER holds no profile.
        profile = if (SdkVersion.isAtLeastTiramisu()) {
            bundle.getParcelable(ARG_USER, User::class.java)
        } else {
            bundle.getParcelable(ARG_USER)
        }
        highlightedItem = requireArguments().getString(ARG_HIGHLIGHTED_ITEM)
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.profile_settings,
            container,
            false
        )

    /**
     * Tears down in the reverse spirit of onViewCreated: presenters detach, any running sign-in is
     * disposed, listeners and view references are dropped, and only then does super run. Disposing
     * fires the doFinally in the authWith* chains, which clears authInProgress.
     */
    override fun onDestroyView() {
        privacyNoticeSettingsPresenter.detach()
        authInProgress?.second.safeDispose()
        itemScrollPresenter.detach()
        // Removing the listeners stops the rows from holding the ::onClick references to this
        // fragment after the view is gone.
        gplusStatus!!.setOnClickListener(null)
        applePlaceholderStatus!!.setOnClickListener(null)
        facebookStatus!!.setOnClickListener(null)
        twitterStatus!!.setOnClickListener(null)
        odnoklassnikiStatus!!.setOnClickListener(null)
        vkStatus!!.setOnClickListener(null)
        emailItem!!.setOnClickListener(null)
        resetPasswordItem!!.setOnClickListener(null)
        preferencesNotificationsView!!.setOnClickListener(null)
        myNewsSettingsItem!!.setOnClickListener(null)
        changePhoneItem!!.setOnClickListener(null)
        privacySettingsItem!!.setOnClickListener(null)
        // Clearing the fields lets the old view tree be collected while the fragment instance
        // lives on, for example on the back stack.
        odnoklassnikiStatus = null
        vkStatus = null
        facebookStatus = null
        twitterStatus = null
        gplusStatus = null
        applePlaceholderStatus = null
        emailItem = null
        myNewsSettingsItem = null
        privacySettingsItem = null
        changePhoneItem = null
        preferencesNotificationsView = null
        coordinatorLayout = null
        settingsScrollContainer = null
        resetPasswordItem = null
        super.onDestroyView()
    }

    /**
     * Only the AuthSystem is stored; a Disposable can't go into a Bundle, so the restored fragment
     * starts a fresh sign-in for that network instead of resuming the old one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        authInProgress?.let {
            outState.putSerializable(STATE_AUTH_SYSTEM_IN_PROGRESS, it.first)
        }
    }

    /**
     * Order matters here: views are bound and listeners set first, the scroll presenter is
     * attached before any bindProfile call can scroll, the profile is bound or fetched, then an
     * interrupted sign-in is restarted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        odnoklassnikiStatus = view.findViewById(R.id.odnoklassnikiStatus)
        vkStatus = view.findViewById(R.id.vkStatus)
        facebookStatus = view.findViewById(R.id.facebookStatus)
        twitterStatus = view.findViewById(R.id.twitterStatus)
        gplusStatus = view.findViewById(R.id.gplusStatus)
        applePlaceholderStatus = view.findViewById(R.id.appleStatus)
        emailItem = view.findViewById(R.id.email)
        myNewsSettingsItem = view.findViewById(R.id.myNewsSettings)
        privacySettingsItem = view.findViewById(R.id.privacySettings)
        changePhoneItem = view.findViewById(R.id.changePhone)
        coordinatorLayout = view.findViewById(R.id.coordinator)
        preferencesNotificationsView = view.findViewById(R.id.preferencesNotifications)
        notificationsSettingsHeader = view.findViewById(R.id.notificationsSettingsHeader)
        settingsScrollContainer = view.findViewById(R.id.settings_scrollable_container)
        resetPasswordItem = view.findViewById(R.id.resetPassword)
        // Every clickable row routes to onClick, which dispatches on the view id.
        gplusStatus!!.setOnClickListener(::onClick)
        applePlaceholderStatus!!.setOnClickListener(::onClick)
        facebookStatus!!.setOnClickListener(::onClick)
        twitterStatus!!.setOnClickListener(::onClick)
        odnoklassnikiStatus!!.setOnClickListener(::onClick)
        vkStatus!!.setOnClickListener(::onClick)
        emailItem!!.setOnClickListener(::onClick)
        resetPasswordItem!!.setOnClickListener(::onClick)
        preferencesNotificationsView!!.setOnClickListener(::onClick)
        myNewsSettingsItem!!.setOnClickListener(::onClick)
        changePhoneItem!!.setOnClickListener(::onClick)
        privacySettingsItem!!.setOnClickListener(::onClick)
        // Must precede bindProfile, because bindProfile may call highlightItem, which scrolls
        // through this presenter.
        itemScrollPresenter.attach(settingsScrollContainer!!)
        // Row visibility is decided once here; bindProfile only changes texts and colours of the
        // network rows, and only the phone row's visibility.
        myNewsSettingsItem!!.visibility = View.VISIBLE
        privacySettingsItem!!.visibility = View.VISIBLE
        gplusStatus!!.visibility = if (authCriterion.isGoogleEnabled()) View.VISIBLE else View.GONE
        odnoklassnikiStatus!!.visibility = if (authCriterion.isOdnoklassnikiEnabled()) View.VISIBLE else View.GONE
        vkStatus!!.visibility = if (authCriterion.isVkEnabled()) View.VISIBLE else View.GONE
        facebookStatus!!.visibility = if (authCriterion.isFacebookEnabled()) View.VISIBLE else View.GONE
        twitterStatus!!.visibility = if (authCriterion.isTwitterEnabled()) View.VISIBLE else View.GONE
        applePlaceholderStatus!!.visibility = if (authCriterion.isAppleEnabled()) View.VISIBLE else View.GONE
        preferencesNotificationsView!!.visibility = View.VISIBLE
        notificationsSettingsHeader!!.visibility = View.VISIBLE
        toolbar?.title = getString(R.string.general_settings)
        ToolbarHelper.setUpToolbar(context, this, toolbar)
        // Without a profile in the arguments the rows stay unbound until the fetch answers; the
        // callback stores the result in the field before binding, so later clicks see it.
        if (profile == null) {
            fetchProfile {
                profile = it
                bindProfile(profile)
            }
        } else {
            bindProfile(profile)
        }
        // Restarts only a sign-in that was open when state was saved. It calls startAuth directly,
        // so unlike the connect* methods it shows no new loading dialog here.
        if (savedInstanceState != null) {
            // Same SDK split as in onCreate: the typed overload on API 33 and above, a safe cast
            // to AuthSystem below it, so a missing or foreign value becomes null and nothing
            // restarts.
            val authSystem = if (SdkVersion.isAtLeastTiramisu()) {
                savedInstanceState.getSerializable(STATE_AUTH_SYSTEM_IN_PROGRESS, AuthSystem::class.java)
            } else {
                savedInstanceState.getSerializable(STATE_AUTH_SYSTEM_IN_PROGRESS) as? AuthSystem
            }
            if (authSystem != null) {
                startAuth(authSystem)
            }
        }
        // Attached after the rest of the screen is set up; Bundle.EMPTY passes no saved state to
        // the presenter.
        privacyNoticeSettingsPresenter.attach(view, Bundle.EMPTY)
    }

    /**
     * Sends the request only when isRunningTask reports no running task under TASK_FETCH_OWN_USER,
     * so a second onViewCreated while a fetch is pending starts no duplicate; in that case this
     * call's callback is not registered.
     */
    private fun fetchProfile(onProfileFetched: (User?) -> Unit) {
        if (!isRunningTask(TASK_FETCH_OWN_USER)) {
            ownProfileRepository.fetchProfile(
                this,
                TASK_FETCH_OWN_USER,
                onProfileFetched
            )
        }
    }

    /**
     * Only the password reset key does anything; any other value is ignored. bindProfile calls
     * this on every rebind while highlightedItem is non-empty, so the screen scrolls to the row
     * again after each change.
     */
    private fun highlightItem(highLightedItem: String?) {
        if (highLightedItem == ARG_PASSWORD_RESETTING_ITEM) {
            itemScrollPresenter.scrollToItem(resetPasswordItem!!)
        }
    }

    /**
     * Connected rows get the connection-finished text and white_75; unconnected rows get the
     * not-connected text and white_30. The main and bottom texts always share the same colour.
     */
    private fun updateSocialStatus(item: SettingsItemLayout, isConnected: Boolean) {
        val bottomText = when {
            isConnected -> R.string.messenger_connection_toast_finish
            else -> R.string.profile_edit_network_not_connected
        }
        item.setBottomText(bottomText)
        val color = ContextCompat.getColor(requireContext(), if (isConnected) R.color.white_75 else R.color.white_30)
        item.setMainTextColor(color)
        item.setBottomTextColor(color)
    }

    /**
     * Replaces the activity result on every call with the whole current profile under
     * "result.profile", so whichever edit came last is what the caller receives when the activity
     * finishes.
     */
    private fun saveResult() {
        val intent = Intent()
        intent.putExtra("result.profile", profile)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Refuses when canUnbindSocial is false and shows the cannot-unbind dialog instead; otherwise
     * it replaces any open copy of this dialog with a fresh confirmation. The other
     * showDisconnect*Alert methods follow the same steps with their own dialog class and tag.
     */
    private fun showDisconnectAppleAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            // executePendingTransactions makes the dismissal complete now, so the new dialog is
            // not added while an old one under the same tag is still in the manager.
            val fragment = fragmentManager.findFragmentByTag(DELETE_APPLE_ALLERT_TAG) as DeleteAppleAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteAppleAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            // Shown through childFragmentManager, which makes this fragment the dialog's
            // parentFragment; DeleteAppleAlert relies on that cast when the user confirms.
            alert.show(fragmentManager, DELETE_APPLE_ALLERT_TAG)
        }
    }

    /**
     * The loading dialog is shown before sign-in starts and is hidden by the REST callback's
     * onFinish after a link request, or by showAuthError when sign-in fails. The other connect*
     * methods follow the same steps.
     */
    private fun connectApple() {
        showLoadingDialog()
        startAuth(AuthSystem.APPLE)
    }

    /**
     * Informational only: CannotUnbindAlert does nothing on either button. An older copy under the
     * same tag is dismissed first, as in the disconnect dialogs.
     */
    protected fun showCannotUnbindAlert() {
        val fragmentManager = childFragmentManager
        val fragment = fragmentManager.findFragmentByTag(CANNOT_UNBIND_ALERT_TAG) as CannotUnbindAlert?
        if (fragment != null) {
            fragment.dismissAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        val alert = CannotUnbindAlert()
        alert.setUp(
            requireActivity(),
            0,
            R.string.profile_settings_last_network_cannot_unbind_error,
            R.string.general_ok,
            0
        )
        alert.show(fragmentManager, CANNOT_UNBIND_ALERT_TAG)
    }

    /**
     * Passes the current email, which may be null, under the key EmailActionActivity defines; the
     * new address comes back in handleActivityResult as "changed_email" under REQUEST_EDIT_EMAIL.
     */
    private fun openEmailEdit() {
        val intent = Intent(
            activity,
            EditEmailActivity::class.java
        )
        intent.putExtra(
            EmailActionActivity.getEmailExtraKey(),
            profile!!.email
        )
        startActivityForResult(intent, REQUEST_EDIT_EMAIL)
    }

    private fun connectFacebook() {
        showLoadingDialog()
        startAuth(AuthSystem.FACEBOOK)
    }

    private fun showDisconnectFacebookAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag(DELETE_FACEBOOK_ALERT_TAG) as DeleteFacebookAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteFacebookAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            alert.show(fragmentManager, DELETE_FACEBOOK_ALERT_TAG)
        }
    }

    private fun showDisconnectGplusAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag(DELETE_GPLUS_ALERT_TAG) as DeleteGPlusAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteGPlusAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            alert.show(fragmentManager, DELETE_GPLUS_ALERT_TAG)
        }
    }

    private fun connectGoogle() {
        showLoadingDialog()
        startAuth(AuthSystem.GOOGLE)
    }

    /**
     * showNow commits the dialog synchronously, so hideLoadingDialog can find it by
     * DIALOG_LOADING_TAG immediately, even if a callback finishes right away.
     */
    private fun showLoadingDialog() {
        StatusDialogFragment().showNow(
            childFragmentManager,
            DIALOG_LOADING_TAG
        )
    }

    /**
     * Does nothing when no dialog with the tag is present; dismissAllowingStateLoss also works
     * after state has been saved.
     */
    protected fun hideLoadingDialog() {
        val fragment = childFragmentManager.findFragmentByTag(DIALOG_LOADING_TAG) as DialogFragment?
        fragment?.dismissAllowingStateLoss()
    }

    private fun connectOk() {
        showLoadingDialog()
        startAuth(AuthSystem.ODNOKLASSNIKI)
    }

    private fun showDisconnectOkAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag(DELETE_ODNOKLASSNIKI_ALERT_TAG) as DeleteOdnoklassnikiAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteOdnoklassnikiAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            alert.show(fragmentManager, DELETE_ODNOKLASSNIKI_ALERT_TAG)
        }
    }

    /**
     * A reset needs an email on the profile, so without one the user gets a snack and no dialog.
     * The dialog goes on the activity's fragment manager with this fragment as target; confirming
     * arrives through onPasswordResetConfirmed, the ResetPasswordFragment.Callback override.
     */
    private fun openResetPassword() {
        if (profile!!.email == null) {
            NoteController.snacks().showNotification(coordinatorLayout!!, R.string.profile_settings_reset_password_no_email_error, 0)
            return
        }
        val dialog = ResetPasswordFragment()
        dialog.isCancelable = true
        dialog.setTargetFragment(this, 0)
        dialog.show(requireActivity().supportFragmentManager, "dialog.reset_password")
    }

    /**
     * Logs the request with the user id and origin before sending it; the success snack comes from
     * passwordChangeCallback.
     */
    override fun onPasswordResetConfirmed() {
        passwordResetAnalyticsManager.onPasswordResetRequested(
            profile!!.id,
            openedFrom
        )
        // Sends the current email under the "reset_password" request tag.
        GarlaVelRestRequest.Account.passwordChangeRequest(this, "reset_password", profile!!.email, passwordChangeCallback)
    }

    private fun connectTwitter() {
        showLoadingDialog()
        startAuth(AuthSystem.TWITTER)
    }

    private fun showDisconnectTwitterAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag(DELETE_TWITTER_ALERT_TAG) as DeleteTwitterAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteTwitterAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            alert.show(fragmentManager, DELETE_TWITTER_ALERT_TAG)
        }
    }

    private fun connectVk() {
        showLoadingDialog()
        startAuth(AuthSystem.VK)
    }

    private fun showDisconnectVkAlert() {
        if (!canUnbindSocial()) {
            showCannotUnbindAlert()
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag(DELETE_VK_ALERT_TAG) as DeleteVKAlert?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
            val alert = DeleteVKAlert()
            alert.setUp(
                requireActivity(),
                0,
                R.string.profile_settings_socnet_disconnect_confirmation,
                R.string.general_yes,
                R.string.general_no
            )
            alert.show(fragmentManager, DELETE_VK_ALERT_TAG)
        }
    }

    /**
     * Disposes any earlier sign-in first, so at most one runs at a time. Results are moved to the
     * main thread because success posts a REST request and errors touch views. doFinally sits
     * after observeOn, so it runs on a later main-thread pass, after the Pair below has been
     * stored, and clears it. The other authWith* methods differ only in network and success
     * handler.
     */
    private fun authWithApple() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.APPLE,
            socialTokenProvider.authenticate(appleAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { onAppleAuthenticated(it.user, it.token, it.secret) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    /**
     * Allows unlinking when an email exists or more than one network is linked. Example: no email
     * and the count from SocialStatusHelper is 2 gives true; no email and a count of 1 gives
     * false, so the last sign-in method can't be removed.
     */
    private fun canUnbindSocial(): Boolean =
        !TextUtils.isEmpty(profile!!.email) || SocialStatusHelper.getConnectedSocialsCount(profile) > 1

    /**
     * Each delete* method sends the same network code that the matching link request used
     * ("apple", "fb", "tw", "vk", "ok", "ggl"), all under DELETE_SOCIAL_REQUEST_TAG.
     */
    private fun deleteAppleSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, DELETE_SOCIAL_REQUEST_TAG, deleteAppleCallback, "apple")
    }

    private fun deleteFacebookSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, DELETE_SOCIAL_REQUEST_TAG, deleteFacebookCallback, "fb")
    }

    /**
     * Maps a network to its authWith* method. Any other AuthSystem value, including one restored
     * from saved state, falls into the empty else branch and starts nothing.
     */
    private fun startAuth(authSystem: AuthSystem) {
        when (authSystem) {
            AuthSystem.FACEBOOK -> authWithFacebook()
            AuthSystem.TWITTER -> authWithTwitter()
            AuthSystem.GOOGLE -> authWithGoogle()
            AuthSystem.APPLE -> authWithApple()
            AuthSystem.ODNOKLASSNIKI -> authWithOk()
            AuthSystem.VK -> authWithVk()
            else -> {
            }
        }
    }

    private fun deleteOkSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, DELETE_SOCIAL_REQUEST_TAG, deleteOkCallback, "ok")
    }

    /**
     * Facebook and Google sign-ins pass no secret on to the link request; Apple, Odnoklassniki, VK
     * and Twitter pass it.
     */
    private fun authWithFacebook() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.FACEBOOK,
            socialTokenProvider.authenticate(facebookAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { onFacebookAuthenticated(it.user, it.token) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    private fun deleteTwitterSocial() {
        GarlaVelRestRequest.Account.socialsDelete(
            this,
            DELETE_SOCIAL_REQUEST_TAG,
            deleteTwitterCallback,
            "tw"
        )
    }

    private fun deleteVkSocial() {
        GarlaVelRestRequest.Account.socialsDelete(
            this,
            DELETE_SOCIAL_REQUEST_TAG,
            deleteVkCallback,
            "vk"
        )
    }

    private fun authWithGoogle() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.GOOGLE,
            socialTokenProvider.authenticate(googleAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { onGoogleAuthenticated(it.user, it.token) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    /**
     * A cancelled sign-in ends silently; otherwise the error's own message is shown, or the
     * generic contact-failure text when that message is empty. The loading dialog is dismissed in
     * every case by the final call.
     */
    fun showAuthError(authError: AuthError) {
        if (!authError.isCancelled) {
            hideLoadingDialog()
        }
        if (authError.isCancelled) {
            // A cancelled flow shows no snack.
        } else if (!TextUtils.isEmpty(authError.errorMessage)) {
            NoteController.snacks().showNotification(coordinatorLayout!!, authError.errorMessage, 0)
        } else {
            NoteController.snacks().showNotification(coordinatorLayout!!, R.string.social_nets_error_contact_fail, 0)
        }
        hideLoadingDialog()
    }

    private fun authWithOk() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.ODNOKLASSNIKI,
            socialTokenProvider.authenticate(odnoklassnikiAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { onOkAuthenticated(it.user, it.token, it.secret) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    private fun authWithTwitter() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.TWITTER,
            socialTokenProvider.authenticate(twitterAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { appendTwitter(it.user, it.token, it.secret) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    private fun authWithVk() {
        authInProgress?.second.safeDispose()
        authInProgress = Pair(
            AuthSystem.VK,
            socialTokenProvider.authenticate(vkAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { authInProgress = null }
                .subscribe(
                    { onVkAuthenticated(it.user, it.token, it.secret) },
                    { showAuthError(AuthError.fromThrowable(it)) }
                )
        )
    }

    /**
     * Posts the network token to the account; the callback keeps nick and uid so that on success
     * the profile records the link without another fetch.
     */
    private fun onAppleAuthenticated(user: AuthUser, token: String?, secret: String?) {
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_apple",
            AppleAuthCallback(user.nick, user.uid),
            "apple",
            user.uid,
            token,
            secret,
            false
        )
    }

    /**
     * Connecting creates UserSocials when the profile has none, then replaces this network's entry
     * with a new one marked is_hidden and carrying id and nick; disconnecting clears the entry.
     * Both then save the result and rebind. The other set*Social methods do the same for their own
     * field.
     */
    private fun setAppleSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.apple = UserSocial()
            profile!!.social!!.apple!!.is_hidden = true
            profile!!.social!!.apple!!.id = id
            profile!!.social!!.apple!!.nick = nick
        } else {
            profile!!.social!!.apple = null
        }
        saveResult()
        bindProfile(profile)
    }

    private fun onFacebookAuthenticated(user: AuthUser, token: String?) {
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_facebook",
            FacebookAuthCallback(user.nick, user.uid),
            "fb",
            user.uid,
            token,
            null,
            false
        )
    }

    private fun setFacebookSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.fb = UserSocial()
            profile!!.social!!.fb!!.is_hidden = true
            profile!!.social!!.fb!!.id = id
            profile!!.social!!.fb!!.nick = nick
        } else {
            profile!!.social!!.fb = null
        }
        saveResult()
        bindProfile(profile)
    }

    private fun onGoogleAuthenticated(user: AuthUser, token: String?) {
        // Unlike the other networks, the id argument here is the Google server client id rather
        // than user.uid. The callback still records user.uid locally as the Google id.
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_gplus",
            GplusAuthCallback(user.nick, user.uid),
            "ggl",
            secretKeeper.getGoogleServerClientId(),
            token,
            null,
            false
        )
    }

    protected fun setGplusSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.ggl = UserSocial()
            profile!!.social!!.ggl!!.is_hidden = true
            profile!!.social!!.ggl!!.id = id
            profile!!.social!!.ggl!!.nick = nick
        } else {
            profile!!.social!!.ggl = null
        }
        saveResult()
        bindProfile(profile)
    }

    /**
     * The old email is read before it is overwritten, so the snack appears only when a profile
     * without an email gets one, not when an existing address changes.
     */
    private fun updateEmail(email: String?) {
        if (profile!!.email == null) {
            NoteController.snacks().showNotification(coordinatorLayout!!, R.string.profile_settings_reset_password_notification, 0)
        }
        profile!!.email = email
        saveResult()
        bindProfile(profile)
    }

    /**
     * Stores the returned phone as is; a null or empty value makes bindProfile show the empty
     * phone state.
     */
    private fun updatePhone(newPhone: String?) {
        profile!!.phone = newPhone
        saveResult()
        bindProfile(profile)
    }

    private fun onOkAuthenticated(user: AuthUser, token: String?, secret: String?) {
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_odnoklassniki",
            OkAuthCallback(user.nick, user.uid),
            "ok",
            user.uid,
            token,
            secret,
            false
        )
    }

    private fun setOkSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.ok = UserSocial()
            profile!!.social!!.ok!!.is_hidden = true
            profile!!.social!!.ok!!.id = id
            profile!!.social!!.ok!!.nick = nick
        } else {
            profile!!.social!!.ok = null
        }
        saveResult()
        bindProfile(profile)
    }

    private fun onVkAuthenticated(user: AuthUser, token: String?, secret: String?) {
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_vk",
            VkAuthCallback(user.nick, user.uid),
            "vk",
            user.uid,
            token,
            secret,
            false
        )
    }

    private fun setVkSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.vk = UserSocial()
            profile!!.social!!.vk!!.is_hidden = true
            profile!!.social!!.vk!!.id = id
            profile!!.social!!.vk!!.nick = nick
        } else {
            profile!!.social!!.vk = null
        }
        saveResult()
        bindProfile(profile)
    }

    private fun appendTwitter(user: AuthUser, token: String?, secret: String?) {
        GarlaVelRestRequest.Account.socialsPut(
            this,
            "append_twitter",
            TwitterAuthCallback(user.nick, user.uid),
            "tw",
            user.uid,
            token,
            secret,
            false
        )
    }

    private fun setTwitterSocial(isConnected: Boolean, nick: String?, id: String?) {
        if (isConnected) {
            if (profile!!.social == null) {
                profile!!.social = UserSocials()
            }
            profile!!.social!!.tw = UserSocial()
            profile!!.social!!.tw!!.is_hidden = true
            profile!!.social!!.tw!!.id = id
            profile!!.social!!.tw!!.nick = nick
        } else {
            profile!!.social!!.tw = null
        }
        saveResult()
        bindProfile(profile)
    }

    /**
     * Network rows toggle: a connected network opens the disconnect confirmation, an unconnected
     * one starts sign-in. Connection is judged from the in-memory profile, so it follows the last
     * bindProfile state.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.myNewsSettings -> SettingsNavigator.openMyNewsSettings(activity)
            R.id.preferencesNotifications -> SettingsNavigator.openNotificationsSettings(activity)
            R.id.email -> openEmailEdit()
            R.id.resetPassword -> openResetPassword()
            // An empty phone opens the add-phone flow, otherwise the change-phone flow; both use
            // REQUEST_CHANGE_PHONE, so one result branch handles either.
            R.id.changePhone -> if (TextUtils.isEmpty(profile!!.phone)) {
                startActivityForResult(
                    PhoneIntents.createAddPhoneIntent(context),
                    REQUEST_CHANGE_PHONE
                )
            } else {
                startActivityForResult(
                    SettingsIntents.createChangePhoneIntent(context),
                    REQUEST_CHANGE_PHONE
                )
            }
            // Passes the current profile to the privacy screen; the edited user returns under
            // "USER_PRIVACY_EXTRA".
            R.id.privacySettings -> startActivityForResult(
                SettingsIntents.createPrivacySettingsIntent(context, profile),
                REQUEST_CHANGE_USER_PRIVACY
            )
            R.id.odnoklassnikiStatus -> if (SocialStatusHelper.isOdnoklassnikiConnected(profile)) {
                showDisconnectOkAlert()
            } else {
                connectOk()
            }
            R.id.vkStatus -> if (SocialStatusHelper.isVkConnected(profile)) {
                showDisconnectVkAlert()
            } else {
                connectVk()
            }
            R.id.facebookStatus -> if (SocialStatusHelper.isFacebookConnected(profile)) {
                showDisconnectFacebookAlert()
            } else {
                connectFacebook()
            }
            R.id.twitterStatus -> if (SocialStatusHelper.isTwitterConnected(profile)) {
                showDisconnectTwitterAlert()
            } else {
                connectTwitter()
            }
            R.id.gplusStatus -> if (SocialStatusHelper.isGoogleConnected(profile)) {
                showDisconnectGplusAlert()
            } else {
                connectGoogle()
            }
            R.id.appleStatus -> if (SocialStatusHelper.isAppleConnected(profile)) {
                showDisconnectAppleAlert()
            } else {
                connectApple()
            }
        }
    }

    /**
     * Cancelled or failed results change nothing. The email check sits outside the when, but
     * REQUEST_EDIT_EMAIL differs from the other codes, so at most one branch runs for a given
     * result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_EDIT_EMAIL) {
            updateEmail(data!!.getStringExtra("changed_email"))
        }
        when (requestCode) {
            REQUEST_CHANGE_PHONE -> updatePhone(data!!.getStringExtra(PhoneSettingsActivity.RESULT_PHONE))
            // Copies only is_private and messaging_privacy_status from the returned user; every
            // other field of that object is ignored.
            REQUEST_CHANGE_USER_PRIVACY -> {
                val user = if (SdkVersion.isAtLeastTiramisu()) {
                    data!!.getParcelableExtra("USER_PRIVACY_EXTRA", User::class.java)
                } else {
                    data!!.getParcelableExtra<User>("USER_PRIVACY_EXTRA")
                }
                profile!!.is_private = user!!.is_private
                profile!!.messaging_privacy_status = user.messaging_privacy_status
                saveResult()
                bindProfile(profile)
            }
        }
    }

    // Keeps the first three digits (four with a leading '+') and the last three, masking the rest with '*'.
    private fun maskPhone(phone: String): String {
        // Strips everything but digits and '+'. Example: "+7 (912) 345-67-89" becomes
        // "+79123456789", length 12; the leading '+' makes indexFrom 4 and indexTo is 9, so
        // positions 4 to 8 are masked, giving "+791*****789".
        val result = phone.replace("[^0-9+]".toRegex(), "")
        val indexFrom =
            3 + if (!Character.isDigit(
                    result[0]
                )
            ) 1 else 0
        val indexTo = result.length - 3
        // Too short to mask: "12345" gives indexFrom 3 and indexTo 2, so the stripped number is
        // returned unchanged.
        if (indexTo <= indexFrom) {
            return result
        }
        val resultChars = result.toCharArray()
        Arrays.fill(resultChars, indexFrom, indexTo, '*')
        return String(resultChars)
    }

    /**
     * Redraws every row from the given profile and is called after each mutation. The phone row is
     * visible only when messenger_active is set, and its text is masked by maskPhone.
     */
    private fun bindProfile(profile: User?) {
        updateSocialStatus(
            odnoklassnikiStatus!!,
            SocialStatusHelper.isOdnoklassnikiConnected(profile)
        )
        updateSocialStatus(
            vkStatus!!,
            SocialStatusHelper.isVkConnected(profile)
        )
        updateSocialStatus(
            facebookStatus!!,
            SocialStatusHelper.isFacebookConnected(profile)
        )
        updateSocialStatus(
            twitterStatus!!,
            SocialStatusHelper.isTwitterConnected(profile)
        )
        updateSocialStatus(
            gplusStatus!!,
            SocialStatusHelper.isGoogleConnected(profile)
        )
        updateSocialStatus(
            applePlaceholderStatus!!,
            SocialStatusHelper.isAppleConnected(profile)
        )
        // An empty email sets the row's main text to the change-email title; a present email goes
        // into the bottom text.
        if (TextUtils.isEmpty(profile!!.email)) {
            emailItem!!.setMainText(getString(R.string.profile_settings_change_email_title))
        } else {
            emailItem!!.setBottomText(profile.email)
        }
        changePhoneItem!!.visibility = if (profile.messenger_active) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(profile.phone)) {
            changePhoneItem!!.setBottomText("")
            changePhoneItem!!.setEmptyState(true)
        } else {
            changePhoneItem!!.setBottomText(maskPhone(profile.phone))
            changePhoneItem!!.setEmptyState(false)
        }
        // Re-applied on each bind, so the reset password row is scrolled to again after every
        // change.
        if (!TextUtils.isEmpty(highlightedItem)) {
            highlightItem(highlightedItem)
        }
    }

    private fun deleteGplusSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, DELETE_SOCIAL_REQUEST_TAG, deleteGplusCallback, "ggl")
    }

    /**
     * The REST callbacks are stateless and receive the fragment as a target argument instead of
     * capturing it, so one instance serves every request.
     */
    companion object {

        /**
         * Link callback: success records the link through setAppleSocial, onFinish hides the
         * loading dialog, and errors get the handling below. The VK, Twitter, Odnoklassniki,
         * Google and Facebook callbacks follow the same shape.
         */
        private class AppleAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setAppleSocial(true, nick, uid)
            }

            /**
             * Hides the dialog that connectApple opened before the sign-in; the delete callbacks
             * have no such step, since unlinking shows no dialog.
             */
            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                // The server code social_register_duplicate gets its own snack and skips the
                // default handling; any other error, or a null body, goes to super.
                if (response != null && TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.sign_up_social_register_duplicate_error, 0)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        private class VkAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setVkSocial(true, nick, uid)
            }

            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                if (response != null && TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.sign_up_social_register_duplicate_error, 0)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        private class TwitterAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setTwitterSocial(true, nick, uid)
            }

            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                if (response != null && TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.sign_up_social_register_duplicate_error, 0)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        /**
         * Unlike the other link callbacks, the duplicate case here uses the showNotification
         * overload that takes the fragment and NtType.REST rather than the coordinator layout.
         */
        private class GplusAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setGplusSocial(true, nick, uid)
            }

            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                if (response != null && TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target, R.string.sign_up_social_register_duplicate_error, NoteController.NtType.REST)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        private class OkAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setOkSocial(true, nick, uid)
            }

            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                if (response != null && TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.sign_up_social_register_duplicate_error, 0)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        private class FacebookAuthCallback(private val nick: String?, private val uid: String) : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setFacebookSocial(true, nick, uid)
            }

            override fun onFinish(parent: ProfileSettingsFragment) {
                parent.hideLoadingDialog()
                super.onFinish(parent)
            }

            override fun onErrorResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: GarlaVelRestError?
            ) {
                // Only this callback handles a null error body itself, with the general error
                // text, instead of passing it to super.
                if (response == null) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.error_webapps_general, 0)
                    return
                }
                if (TextUtils.equals(response.error, "social_register_duplicate")) {
                    NoteController.snacks()
                        .showNotification(target.coordinatorLayout!!, R.string.sign_up_social_register_duplicate_error, 0)
                    return
                }
                super.onErrorResponse(target, status, response)
            }
        }

        /**
         * Delete requests show no loading dialog. On success the link is only cleared locally;
         * failures fall to the FailoverGarlaVelRestCallback default.
         */
        private val deleteAppleCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setAppleSocial(false, null, null)
            }
        }

        /**
         * Success clears the Facebook entry through setFacebookSocial(false, ...), which then
         * saves and rebinds like the Apple delete.
         */
        private val deleteFacebookCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setFacebookSocial(false, null, null)
            }
        }

        private val deleteTwitterCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setTwitterSocial(false, null, null)
            }
        }

        private val deleteGplusCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setGplusSocial(false, null, null)
            }
        }

        private val deleteOkCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setOkSocial(false, null, null)
            }
        }

        private val deleteVkCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                target.setVkSocial(false, null, null)
            }
        }

        /**
         * The success snack reuses the same text updateEmail shows when an email is first added.
         */
        private val passwordChangeCallback: GarlaVelRestCallback<Void, ProfileSettingsFragment> = object : FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {
            override fun onSuccessResponse(
                target: ProfileSettingsFragment,
                status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                NoteController.snacks()
                    .showNotification(target.coordinatorLayout!!, R.string.profile_settings_reset_password_notification, 0)
            }
        }
        /**
         * Request codes must stay distinct, because handleActivityResult dispatches on them.
         */
        private const val REQUEST_EDIT_EMAIL = 0
        private const val REQUEST_CHANGE_PHONE = 1001
        private const val DELETE_SOCIAL_REQUEST_TAG = "delete_social"
        private const val STATE_AUTH_SYSTEM_IN_PROGRESS = "STATE_AUTH_SYSTEM_IN_PROGRESS"
        private const val ARG_USER = "arg.profile"
        private const val ARG_OPENING_FROM = "arg.opening.from"
        /**
         * A value for ARG_HIGHLIGHTED_ITEM rather than a bundle key; highlightItem compares
         * against it.
         */
        private const val ARG_PASSWORD_RESETTING_ITEM = "password_resetting"
        private const val ARG_HIGHLIGHTED_ITEM = "arg.highlighted.item"
        /**
         * Task name that fetchProfile checks with isRunningTask and passes to the repository,
         * tying the running state to the fetch.
         */
        private const val TASK_FETCH_OWN_USER = "task.profile"
        /**
         * Each dialog class has its own tag, so the dismiss-before-show lookup in each method
         * finds only its own kind of dialog.
         */
        private const val DELETE_APPLE_ALLERT_TAG = "DELETE_APPLE_ALLERT_TAG"
        private const val DELETE_FACEBOOK_ALERT_TAG = "DELETE_FACEBOOK_ALERT_TAG"
        private const val DELETE_GPLUS_ALERT_TAG = "DELETE_GPLUS_ALERT_TAG"
        private const val DELETE_ODNOKLASSNIKI_ALERT_TAG = "DELETE_ODNOKLASSNIKI_ALERT_TAG"
        private const val DELETE_VK_ALERT_TAG = "DELETE_VK_ALERT_TAG"
        private const val REQUEST_CHANGE_USER_PRIVACY = 5001
        private const val DIALOG_LOADING_TAG = "dialog.loading"
        private const val DELETE_TWITTER_ALERT_TAG = "DELETE_TWITTER_ALERT_TAG"
        private const val CANNOT_UNBIND_ALERT_TAG = "CANNOT_UNBIND_ALERT_TAG"

        /**
         * Builds a bare fragment; arguments from createArguments still have to be attached, since
         * onCreate calls requireArguments.
         */
        fun createPresenterFactory(): FragmentProvider<ProfileSettingsFragment> =
            FragmentProvider.create { ProfileSettingsFragment() }

        /**
         * Every value may be null: a null profile makes onViewCreated fetch it, a null openedFrom
         * becomes an empty string in onCreate, and a null focused item disables highlighting.
         */
        fun createArguments(profile: User?, focusedItem: String?, openedFrom: String?): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_USER, profile)
            args.putString(ARG_HIGHLIGHTED_ITEM, focusedItem)
            args.putString(ARG_OPENING_FROM, openedFrom)
            return args
        }
    }

    /**
     * Both buttons do nothing; the dialog only tells the user the last sign-in method can't be
     * removed.
     */
    class CannotUnbindAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
        }

        override fun onNegativeButtonClick() {
        }
    }

    /**
     * Confirming calls back into the parent fragment, which works because showDisconnectGplusAlert
     * shows it through childFragmentManager; the cast throws if the dialog is hosted anywhere
     * else. The other Delete*Alert classes do the same for their own network.
     */
    class DeleteGPlusAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteGplusSocial()
        }

        override fun onNegativeButtonClick() {}
    }

    class DeleteTwitterAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteTwitterSocial()
        }

        override fun onNegativeButtonClick() {}
    }

    class DeleteFacebookAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteFacebookSocial()
        }

        override fun onNegativeButtonClick() {}
    }

    class DeleteAppleAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteAppleSocial()
        }

        override fun onNegativeButtonClick() {}
    }

    class DeleteOdnoklassnikiAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteOkSocial()
        }

        override fun onNegativeButtonClick() {}
    }

    class DeleteVKAlert : AlertDialogFragment() {
        override fun onPositiveButtonClick() {
            (parentFragment as ProfileSettingsFragment).deleteVkSocial()
        }

        override fun onNegativeButtonClick() {}
    }
}
