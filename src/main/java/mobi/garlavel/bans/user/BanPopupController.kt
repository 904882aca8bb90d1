/*
 * Shows the signed-in user's ban and strike notices as a slide-up popup over the gallery view and
 * sends the user's responses to the server. As a lifecycle observer, it subscribes to the ban
 * store and the session listener on create, re-checks updated bans and shows queued ones on
 * resume, and tears these down on destroy. Bans arrive from the store stream, from a fetch by id,
 * or from the list requests in loadBans, and every one goes through showBan, which closes any open
 * popup before building a new one. The ban on screen is held in banUpdateHelper.currentBan and the
 * others wait in pendingBans; closing a ban reports it viewed, drops it from the queue and shows
 * the next.
 */
package mobi.garlavel.bans.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.inflateLayout
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.dispose
import com.google.gson.Gson
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.bans.BanTextProvider
import mobi.garlavel.bans.BanType
import mobi.garlavel.bans.unification.BanStore
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.messenger.backend.account.AccountUpdater
import mobi.garlavel.messenger.ui.common.BaseViewHolder
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionBase
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.ErrorMessage
import mobi.garlavel.util.ExpandableLayout
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.util.insetSidesOf
import mobi.garlavel.view.sliding.CustomSlidingPanelScrollView
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper
import java.util.Locale

/**
 * Has to be registered on its activity's lifecycle, because the store subscription, the session
 * listener and the first ban check all start in onCreate.
 */
class BanPopupController @Inject constructor(

		@Named(NetworkModule.NAME_FUN_REST_INTERFACE) private val funRestInterfaceLazy: Lazy<Retrofit.FunRestInterface>,
		private val activity: AppCompatActivity,
		private val galleryViewProvider: GalleryViewProvider,
		private val snackHelper: SnackHelper,
		private val banUpdateHelper: BanUpdateHelper,
		private val gson: Gson,
		private val accountUpdater: AccountUpdater,
		private val authSessionManager: AuthSessionManager,
		private val banStore: BanStore,
		private val inputMethodManager: InputMethodManager,
) : DefaultLifecycleObserver {

	/**
	 * Set by showBan when forced is on, in place of hiding the gallery; dismissPopup resets it to
	 * false.
	 */
	private var pending: Boolean = false
	/**
	 * Set by forceShowBan and cleared by the close and confirm buttons; while true, showBan leaves
	 * the gallery visible.
	 */
	private var forced: Boolean = false

	/**
	 * Root of the inflated popup inside the gallery container, or null when no popup is attached,
	 * in which case showMessage shows nothing.
	 */
	private var popupView: View? = null
	/**
	 * Kept after dismissPopup until the next popup replaces it or onDestroy clears it, so
	 * setLoading and updateAppealLabel act on the latest holder.
	 */
	private var popupHolder: BanPopupView? = null
	private var galleryUxController: GalleryUXStateController? = null
	/**
	 * Replaced whole by each loadBans result; its head is shown only while no ban is current, and
	 * removeBan deletes entries as they are closed.
	 */
	private var pendingBans: MutableList<BanInfo>? = null

	/**
	 * Passed to the strike text; set from the caller in loadStrike, or in the zipped load to the
	 * combined list size, so 2 bans plus 3 strikes give 5.
	 */
	private var strikeCount = 0
	private var slideAnimation: Animation? = null
	private var banSubscription: Disposable? = null
	/**
	 * An ArraySet, so a callback added twice is kept once.
	 */
	private val overlayVisibilityCallbacks: ArraySet<OverlayVisibilityCallback> = ArraySet()

	/**
	 * Reused for every popup without clearing, so keys written for an earlier ban stay until
	 * overwritten.
	 */
	private val popupArgs: Bundle = Bundle()
	/**
	 * Any profile or session change re-checks for bans; loadBans sends nothing unless the session
	 * reports unnotified bans or strikes.
	 */
	private val sessionListener = object : AuthSessionBase.SessionListener {
		override fun onProfileInfoUpdate(profile: User?) {
			loadBans(false)
		}

		override fun onSessionUpdate(session: AuthSessionBase?) {
			loadBans(false)
		}
	}

	fun addOverlayCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
		overlayVisibilityCallbacks.add(overlayVisibilityCallback)
	}

	fun removeOverlayCallback(overlayVisibilityCallback: OverlayVisibilityCallback){
		overlayVisibilityCallbacks.remove(overlayVisibilityCallback)
	}

	/**
	 * The stored controller is what hideGallery, freeze, unfreeze and pauseGallery act on; each
	 * does nothing while it is null.
	 */
	fun attachGalleryUx(view: View, galleryUXStateController: GalleryUXStateController?) {
		galleryUxController = galleryUXStateController
	}

	fun detachGalleryUx() {
		galleryUxController = null
	}

	fun hideGallery() {
		galleryUxController?.hide()
	}

	/** A freeze of the gallery that waits for the next page selection. */
	var needFreezeLater: Boolean = false

	fun freeze() {
		galleryUxController?.freeze()
	}

	fun unfreeze() {
		galleryUxController?.unfreeze()
	}

	fun isPending(): Boolean = pending

	fun setPending(pending: Boolean) {
		this.pending = pending
	}

	fun setForced(forced: Boolean) {
		this.forced = forced
	}

	fun pauseGallery() {
		galleryUxController?.pause()
	}

	fun hideKeyboard(activity: Activity) {
		// With nothing focused, a new unattached View is used, whose window token is null.
		val currentFocus = activity.currentFocus ?: View(activity)
		inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
	}

	@SuppressLint("CheckResult")
	fun loadBan(banId: String) {
		// Fetches on the io scheduler and shows on the main thread; an error only becomes a snack
		// if a popup is already attached.
		getApi().getBan(banId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ result ->
					showBan(result.data.getBan())
				}, { error ->
					showMessage(ErrorMessage.of(error, activity, gson))
				})
	}

	@SuppressLint("CheckResult")
	fun loadStrike(strikeId: String?, countFromActivity: Int) {
		// A null id does nothing and leaves strikeCount unchanged; otherwise the count is stored
		// first so the popup's strike text uses it.
		if (strikeId != null) {
			strikeCount = countFromActivity
			getApi().getStrike(strikeId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ result ->
						showBan(result.data.getStrike())
					}, { error ->
						showMessage(ErrorMessage.of(error, activity, gson))
					})
		}
	}

	/**
	 * Returns false, leaving back to the activity, while the appeals or gallery fragment is
	 * visible; otherwise consumes back by marking the current ban viewed, which closes it and
	 * moves on to the next queued ban.
	 */
	fun onBackPressed(): Boolean {
		val appealsFragment = activity.supportFragmentManager.findFragmentByTag("AppealsFragment")
		if (appealsFragment != null && appealsFragment.isVisible) {
			return false
		}
		val galleryFragment = activity.supportFragmentManager.findFragmentByTag("MonoGalleryFragment")
		if (galleryFragment != null && galleryFragment.isVisible) {
			return false
		}
		val ban = banUpdateHelper.currentBan
		if (ban != null) {
			markBanViewed(ban)
			return true
		}
		return false
	}

	/**
	 * Does nothing without a current ban; otherwise re-shows it with forced set, so the gallery
	 * stays visible and pending becomes true.
	 */
	fun forceShowBan() {
		banUpdateHelper.currentBan
				?.run {
					forced = true
					showBan(this)
				}
	}

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		authSessionManager.authSession.addListener(sessionListener)
		subscribeBans(owner)
		// A screen opened after the session learnt of unseen bans (the start's account refresh
		// arrives while the splash is up) shows them too.
		loadBans(false)
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		// An intent carrying NEW_BAN asks for an account refresh on each resume.
		if (activity.intent.hasExtra("NEW_BAN")) {
			accountUpdater.updateAccount()
		}
		// For each id recorded as updated, the current ban and the first queued ban with that id
		// get their appeal flag cleared and the label refreshed; the ids are cleared afterwards so
		// each is applied once.
		for (banId in banUpdateHelper.updatedBanIds) {
			banUpdateHelper.currentBan?.run {
				if (id.contentEquals(banId)) {
					setBanViewed(this, false)
				}
			}
			pendingBans?.run {
				for (ban in this) {
					if (ban.id.contentEquals(banId)) {
						setBanViewed(ban, false)
						break
					}
				}
			}
		}
		banUpdateHelper.updatedBanIds.clear()
		// A screen that comes back (the main screen under the sign-in) shows the bans it was given
		// while another screen's ban was up; that screen, finishing, left the ban to it.
		showNextPendingBan()
	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		// A screen that goes away (the splash, once it handed on) with a ban on its popup, not yet
		// seen, leaves it to the next screen.
		if (activity.isFinishing && popupView != null) {
			banUpdateHelper.currentBan = null
		}
	}

	/**
	 * Undoes onCreate and resets forced and pending; popupHolder is dropped but popupView is left
	 * as it is.
	 */
	override fun onDestroy(owner: LifecycleOwner) {
		authSessionManager.authSession.removeListener(sessionListener)
		slideAnimation?.cancel()
		slideAnimation = null
		pending = false
		forced = false
		banSubscription.dispose()
		popupHolder = null
		super.onDestroy(owner)
	}

	/**
	 * The REST interface is created on first use and the same instance is returned after that.
	 */
	private fun getApi(): Retrofit.FunRestInterface = funRestInterfaceLazy.get()

	private fun navigateToAppeals() {
		activity.startActivity(Intent(activity, AppealsActivity::class.java))
	}

	/**
	 * Disposing first keeps a single subscription; the filter drops bans emitted while the owner
	 * is below STARTED, so this stream does not show them later.
	 */
	private fun subscribeBans(lifecycleOwner: LifecycleOwner) {
		banSubscription.dispose()
		banSubscription = banStore.observeBans()
				.subscribeOn(Schedulers.io())
				.filter { lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::showBan,
						{ SoftAssert.fail(it.message) }
				)
	}

	@SuppressLint("CheckResult")
	private fun loadBans(clearCache: Boolean) {
		val hasBans = authSessionManager.authSession.haveUnnotifiedBans()
		val hasStrikes = authSessionManager.authSession.haveUnnotifiedStrikes()
		if (hasBans || hasStrikes || clearCache) {
			val api = getApi()
			// Both lists are zipped into one when forced or when both flags are set
			@Suppress("UNCHECKED_CAST")
			val request = api.run {
				when {
					// Waits for both responses and puts bans before strikes; a null body or null
					// list adds nothing.
					clearCache || (hasBans && hasStrikes) -> bans.zipWith(strikes) { bans, strikes ->
						ArrayList<BanInfo>().apply {
							bans.data?.let {
								if (bans.data.banInfos != null) {
									this.addAll(bans.data.banInfos)
								}
							}
							strikes.data?.let {
								if (strikes.data.banInfos != null) {
									this.addAll(strikes.data.banInfos)
									this@BanPopupController.strikeCount = this.size
								}
							}
						}
					}
					hasBans -> bans
					hasStrikes -> strikes
					else -> null
				}
			} as Observable<Any>?
			request
					?.subscribeOn(Schedulers.io())
					?.observeOn(AndroidSchedulers.mainThread())
					// A screen that has finished (the splash, once it handed on) leaves them to the next one.
					?.filter { !activity.isFinishing }
					?.subscribe({
						// A single request yields a RestResponse whose data type selects the list,
						// the zipped one yields the ArrayList itself; any other data type throws
						// and ends this subscription, and dismissed bans are dropped.
						@Suppress("UNCHECKED_CAST")
						val bans: MutableList<BanInfo> = when (it) {
							is RestResponse<*> -> when (val data = it.data) {
								is BansResponse -> data.banInfos
								is StrikesResponse -> data.banInfos
								else -> throw Exception()
							}
							else -> it as ArrayList<BanInfo>
						}.filterNot { it.isDismissed }.toMutableList()
						// showNextPendingBan shows the new head only if no ban is currently on
						// screen.
						pendingBans = bans
						showNextPendingBan()
					}, {
						showMessage(ErrorMessage.of(it, activity, gson))
					})
		}
	}

	// region Ban popup
	private fun dismissPopup() {
		// Removes the fragment by tag and the popup view and clears pending; currentBan is left to
		// the caller.
		activity.supportFragmentManager.findFragmentByTag("BAN_FRAGMENT_TAG")?.let { fragment ->
			activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
		}

		popupView?.let { popupView ->
			popupView.visibility = View.GONE
			(galleryViewProvider.view as ViewGroup).removeView(popupView)
			this.popupView = null
		}
		pending = false
	}

	/**
	 * currentBan is cleared before showNextPendingBan, which would otherwise see a ban still
	 * showing and skip the queue.
	 */
	private fun removeBan(ban: BanInfo) {
		banUpdateHelper.currentBan = null
		setLoading(false)
		dismissPopup()
		pendingBans?.remove(ban)
		showNextPendingBan()
	}

	/**
	 * doFinally runs removeBan whether the viewed request succeeds or fails, so the popup always
	 * closes; PROFILE_ACCESS pops the back stack at once without waiting for the reply.
	 */
	private fun markBanViewed(ban: BanInfo) {
		pauseGallery()
		setLoading(true)
		createAppealOrView(ban, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally { removeBan(ban) }
				.subscribe(LoadViewedResponseHandler::invoke, UnauthorizedErrorHandler::invoke)
		if (ban.type == BanType.PROFILE_ACCESS) {
			activity.supportFragmentManager.popBackStack()
		}
	}

	/**
	 * currentBan is set before inflating, so even when inflation returns null the ban counts as
	 * shown and holds back the queue.
	 */
	private fun showBanPopup(ban: BanInfo) {
		banUpdateHelper.currentBan = ban
		val panelContainer = galleryViewProvider.view as ViewGroup
		val popup = panelContainer.inflateLayout(R.layout.slidable_ban_popup_layout_content)
		popupView = popup
		if (popup != null) {
			panelContainer.addView(popup)
			ExpandableLayout.builder().withInsets(insetSidesOf(true, true))
					.applyTo(popup)
			popupHolder = BanPopupView(popup, ban)
			when (ban) {
				is StrikeInfo -> {
					popupArgs.putString("ARG_BAN",
							activity.getString(R.string.strike_received).lowercase(Locale.getDefault()))
				}
				else -> {
					popupArgs.putString("BAN_TEXT", ban.text?.lowercase(Locale.getDefault()))
					popupArgs.putBoolean("BAN_ACTIVE", ban.isActive)
				}
			}
			val fragment = BanFragmentFactory.create(ban)
			// Comment, content and strike bans get a fresh bundle with the ban and its formatted
			// reason; all other types get the shared popupArgs.
			fragment.arguments = when {
				ban.type == BanType.COMMENT
						|| ban.type == BanType.CONTENT
						|| ban is StrikeInfo -> {
					val reasonFormat = BanTextProvider.getReasonFormat(activity.applicationContext, ban)
					createBundle {
						put("ARG_BAN", ban)
						putString("BAN_REASON_COMMENT", reasonFormat.format(ban.reason))
					}
				}
				else -> popupArgs
			}
			activity.supportFragmentManager.beginTransaction()
					.add(R.id.popupContentContainer, fragment, "BAN_FRAGMENT_TAG")
					.commitAllowingStateLoss()

			popupHolder?.slidingLayout?.setScrollableView(popupHolder?.scrollView)
			popup.visibility = View.VISIBLE
			slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
			popup.startAnimation(slideAnimation)
		}
	}

	/**
	 * Strikes and bans use separate appeal endpoints, chosen by the ban's class.
	 */
	private fun createAppeal(ban: BanInfo): Observable<RestResponse<Void>> = when (ban) {
		is StrikeInfo -> getApi().createAppealForStrike(ban.id)
		else -> getApi().createAppealForBan(ban.id)
	}

	/**
	 * Sends only the viewed flag, to the strike or ban endpoint chosen by the ban's class.
	 */
	private fun createAppealOrView(ban: BanInfo, viewed: Boolean): Observable<RestResponse<Void>> = when (ban) {
		is StrikeInfo -> getApi().strikeViewed(ban.id, viewed)
		else -> getApi().banViewed(ban.id, viewed)
	}

	@SuppressLint("CheckResult")
	private fun submitAppeal(ban: BanInfo) {
		setLoading(true)
		createAppeal(ban)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally { setLoading(false) }
				.subscribe({
					setBanViewed(ban, true)
					navigateToAppeals()
				},
						{ showMessage(ErrorMessage.of(it, activity, gson)) }
				)
	}

	/**
	 * The head stays in the queue while shown and is removed only when closed, through removeBan.
	 */
	private fun showNextPendingBan() {
		if (banUpdateHelper.currentBan == null) {
			pendingBans?.firstOrNull()?.let { next ->
				showBan(next)
			}
		}
	}

	/**
	 * Content and repub bans delete the content, comment bans the comment, then mark the ban
	 * viewed; if that item is null nothing happens. For other types the snack still finds
	 * popupView, since removeBan runs only when the viewed request ends.
	 */
	private fun handleBanAction(ban: BanInfo) {
		when (ban.type) {
			BanType.CONTENT,
			BanType.REPUB -> ban.content
					?.let { content ->
						setLoading(true)
						getApi().deleteBanContent(content.id)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe({
									markBanViewed(ban)
								}, {
									showMessage(ErrorMessage.of(it, activity, gson))
								})
					}
			BanType.COMMENT -> ban.comment
					?.let { comment ->
						setLoading(true)
						getApi().deleteBanComment(comment.cid, comment.id, null, null)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe({
									markBanViewed(ban)
								}, {
									showMessage(ErrorMessage.of(it, activity, gson))
								}
								)
					}
			else -> {
				markBanViewed(ban)
				showMessage(activity.getString(R.string.error_webapps_general))
			}
		}
	}

	/**
	 * Bans of kind collective_shadow still hide the gallery and close the open popup, but get no
	 * popup and never become currentBan.
	 */
	private fun showBan(ban: BanInfo) {
		hideKeyboard(activity)
		dismissPopup()
		if (forced) {
			pending = true
		} else {
			hideGallery()
		}
		if (ban.kind != "collective_shadow") {
			showBanPopup(ban)
		}
	}

	/**
	 * A null message is shown as empty text.
	 */
	private fun showMessage(message: String?) {
		popupView
				?.let { snackHelper.showSnack(it, message.orEmpty()) }
	}

	private fun setLoading(loading: Boolean) {
		popupHolder?.progressView?.let {
			it.visibility = if (loading) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Sets the ban's appeal flag, not a viewed state, and refreshes the label on the popup
	 * currently held.
	 */
	private fun setBanViewed(ban: BanInfo, viewed: Boolean) {
		ban.setHasAppeal(viewed)
		popupHolder?.updateAppealLabel()
	}

	// endregion
	inner class BanPopupView(
			containerView: View,
			val ban: BanInfo
	) : BaseViewHolder(containerView) {
		/**
		 * Every view is looked up once from the inflated popup; an id missing from the layout
		 * fails here, since the fields are non-null.
		 */
		private val appealButton: Button = containerView.findViewById(R.id.appeal)
		private val confirmButton: Button = containerView.findViewById(R.id.confirm)
		private val removeButton: Button = containerView.findViewById(R.id.remove)
		private val conditionText: TextView = containerView.findViewById(R.id.condition)
		private val infoFrame: FrameLayout = containerView.findViewById(R.id.info)
		private val closeButton: AppCompatImageView = containerView.findViewById(R.id.close)
		val scrollView: CustomSlidingPanelScrollView = containerView.findViewById(R.id.ban_content_scrollview)
		val progressView: View = containerView.findViewById(R.id.general_progress)
		val slidingLayout: SlidingUpPanelLayout = containerView.findViewById(R.id.sliding_layout)

		/**
		 * For an active, appealable ban with no removable item, remove is hidden and appeal and
		 * confirm are both shown.
		 */
		private fun isRemovable(ban: BanInfo): Boolean = ban.isActive && ban.isDeletable && ban.removableItem != null
		private fun canConfirm(ban: BanInfo): Boolean = (ban.isAppealable || ban is StrikeInfo) && ban.isActive
		private fun hasNoConfirm(ban: BanInfo): Boolean = !isRemovable(ban) || !canConfirm(ban)

		init {
			removeButton.visibility = if (isRemovable(ban)) View.VISIBLE else View.GONE
			appealButton.visibility = if (canConfirm(ban)) View.VISIBLE else View.GONE
			confirmButton.visibility = if (hasNoConfirm(ban)) View.VISIBLE else View.GONE
			updateAppealLabel()
			// Content and comment bans show condition text only when their item is present and
			// otherwise hide the info frame; strikes use strikeCount, other bans the formatted
			// reason.
			when (ban.type) {
				BanType.CONTENT -> if (ban.content != null) {
					conditionText.text = BanTextProvider.getConditionText(context, ban)
				} else {
					infoFrame.visibility = View.GONE
				}
				BanType.COMMENT -> if (ban.comment != null) {
					conditionText.text = BanTextProvider.getConditionText(context, ban)
				} else {
					infoFrame.visibility = View.GONE
				}
				else -> {
					val text = if (ban is StrikeInfo) {
						BanTextProvider.getStrikeText(context, ban, strikeCount)
					} else {
						BanTextProvider.getReasonFormat(context, ban).format(ban.reason)
					}
					conditionText.text = text
				}
			}
			// Dragging the panel to collapsed marks the ban viewed, the same as pressing close.
			slidingLayout.addPanelSlideListener(PanelCollapseListener(this@BanPopupController, this))
			slidingLayout.setScrollableViewHelper(GalleryScrollableChildViewHelper())
			// Close and confirm both mark the ban viewed and clear forced.
			closeButton.setOnClickListener {
				dismiss()
				setForced(false)
			}
			removeButton.setOnClickListener {
				onActionClicked()
			}
			appealButton.setOnClickListener {
				onAppealPressed()
			}
			confirmButton.setOnClickListener {
				dismiss()
				setForced(false)
			}
		}

		private fun onActionClicked() {
			handleBanAction(ban)
		}

		private fun onAppealPressed() {
			// The first press submits an appeal; once the ban has one, the button opens the
			// appeals screen.
			if (ban.hasAppeal()) navigateToAppeals() else submitAppeal(ban)
		}

		private fun dismiss() {
			markBanViewed(ban)
		}

		fun updateAppealLabel() {
			val stringId: Int = when (ban.hasAppeal()) {
				true -> R.string.ban_popup_button_show_appeal
				else -> R.string.ban_popup_button_open_appeal
			}
			appealButton.setText(stringId)
		}

	}


	/**
	 * Only the COLLAPSED state acts; sliding and every other state are ignored.
	 */
	inner class PanelCollapseListener(private val controller: BanPopupController , private val holder: BanPopupView) : SlidingUpPanelLayout.PanelSlideListener {
		override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
			when (newState) {
				SlidingUpPanelLayout.PanelState.COLLAPSED -> controller.markBanViewed(holder.ban)
				else -> {}
			}
		}

		override fun onPanelSlide(panel: View?, slideOffset: Float) {}
	}


	/**
	 * Only a rest error whose code is unauthorized raises a soft assertion; every other error is
	 * dropped without notice.
	 */
	object UnauthorizedErrorHandler : Function1<Throwable, Unit> {
		override fun invoke(error: Throwable) {
			(error as? GarlaVelRestErrorException)?.garlaVelRestError?.run {
				if (this.error == "unauthorized") {
					SoftAssert.fail(errorDescription)
				}
			}
		}
	}

	/**
	 * Ignores the reply; closing the popup is left to markBanViewed's doFinally.
	 */
	object LoadViewedResponseHandler : (RestResponse<Void>) -> Unit {

		override fun invoke(result: RestResponse<Void>) {
		}
	}

	companion object
}
