/*
 * A debug-panel screen that lets a tester override the ad unit IDs used for banner, native and
 * native-comments placements, and pick the Facebook native ad type for two placements.
 * onCreateView inflates the layout and builds a ViewHolder, whose init fills every spinner from
 * DebugMopubManager's stored values and checks one radio button per placement. Between onStart and
 * onStop, a disable-ads stream turns the override block on or off. Radio and spinner changes are
 * announced at once through AdsIdChoiceNotifier, but the manager's stored values change only when
 * save() copies the holder's selections back.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.transition.TransitionManager
import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnItemSelected
import co.`milavia`.FacebookNativeAdType
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.debugpanel.ads.AdsIdChoiceNotifier
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.MopubNamedId
import mobi.garlavel.debugpanel.ads.MopubNetworkWithUnits
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.util.viewholder.safeUnbind
import mobi.garlavel.view.settings.SettingsItemLayout

class AdIdsModule(
    private val debugMopubManager: DebugMopubManager,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val adsIdChoiceNotifier: AdsIdChoiceNotifier
) : GarlaVelDebugModule() {

    /**
     * Null before onCreateView and after onClosed. save() and the save helpers dereference it with
     * !!, so they may run only while the view exists. The onStart subscriber uses ?. instead, so
     * emissions that arrive with no view are dropped.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Holds the onStart subscription. clear() in onStop disposes it but keeps the container
     * usable, so the next onStart can subscribe again.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view is inflated with attachToRoot false. The parent is handed to the holder so the
     * override toggle can animate it. Building the holder fills all spinners and radio groups at
     * once from the manager's current values.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.dp_ad_ids_customization_module, parent, false)
        viewHolder = ViewHolder(view, parent, debugMopubManager, adsIdChoiceNotifier)
        return view
    }

    /**
     * Writes in a fixed order: the override flag, then the banner, native and native-comments IDs,
     * then both Facebook types. Any helper that throws stops the later writes, leaving the manager
     * partly updated.
     */
    override fun save() {
        debugMopubManager.isAdIdsOverrideEnable = viewHolder!!.adIdsSwitcher.switchState
        saveBannerIds()
        saveNativeIds()
        saveNativeCommentsIds()
        debugMopubManager.facebookNativeAdType = viewHolder!!.facebookAdTypeSelected
        debugMopubManager.facebookNativeCommentsAdType = viewHolder?.facebookCommentsAdTypeSelected!!
    }

    override fun onStart() {
        super.onStart()
        // Each emission is the "ads disabled" flag. A true value forces the override switch off
        // and hides the ID block, whatever the user toggled.
        disableAdsPanelStateController.disableAdsPanelStateObservable
            .subscribe {
                viewHolder?.updateEnableState(it)
            }
            .addToDisposable(disposables)
    }

    override fun onStop() {
        // clear() runs before super.onStop(), so no emission reaches the holder once stopping has
        // begun.
        disposables.clear()
        super.onStop()
    }

    override fun onClosed() {
        super.onClosed()
        // The holder is unbound before the reference is dropped. After this, save() would fail on
        // its !! until onCreateView runs again.
        safeUnbind(viewHolder)
        viewHolder = null
    }

    /**
     * Both the common and the custom selection are stored, whichever button is checked. Only the
     * checked one becomes currentNativeCommentsId. Keeping both lets checkRadioGroups later tell
     * which button was chosen by comparing the current ID with each. Example: custom checked →
     * currentNativeCommentsId equals currentNativeCommentsCustomId, so next time the custom button
     * is rechecked.
     */
    private fun saveNativeCommentsIds() {
        val nativeCommentsCommonSelected = viewHolder!!.nativeCommentsCommonSelected
        // Resolved before the when, so the custom title must match a unit of the last selected
        // network even when the common button is checked. Otherwise !! throws.
        val nativeCommentsCustomSelected = viewHolder!!.nativeCommentsCustomSelected!!
        val nativeCommentsIdsGroupCheckedId = viewHolder!!.nativeCommentsIdsGroup.checkedRadioButtonId
        // A radio group with no checked button (checkedRadioButtonId is -1) reaches the else
        // branch and aborts the save.
        val nativeCommentsDebugMopubId = when (nativeCommentsIdsGroupCheckedId) {
            R.id.nativeCommentsCommon -> nativeCommentsCommonSelected
            R.id.nativeCommentsCustom -> nativeCommentsCustomSelected
            else -> throw IllegalStateException("Unknown debug native mopub id")
        }
        debugMopubManager.currentNativeCommentsCommonId = nativeCommentsCommonSelected
        debugMopubManager.currentNativeCommentsCustomId = nativeCommentsCustomSelected
        debugMopubManager.currentNativeCommentsId = nativeCommentsDebugMopubId
    }

    /**
     * Same pattern as saveNativeCommentsIds, applied to the native placement's radio group and
     * spinners.
     */
    private fun saveNativeIds() {
        val nativeCommonSelected = viewHolder!!.nativeCommonSelected
        val nativeCustomSelected = viewHolder!!.nativeCustomSelected!!
        val nativeIdsGroupCheckedId = viewHolder!!.nativeIdsGroup.checkedRadioButtonId
        val nativeDebugMopubId = when (nativeIdsGroupCheckedId) {
            R.id.nativeCommon -> nativeCommonSelected
            R.id.nativeCustom -> nativeCustomSelected
            else -> throw IllegalStateException("Unknown debug native mopub id")
        }
        debugMopubManager.currentNativeCommonId = nativeCommonSelected
        debugMopubManager.currentNativeCustomId = nativeCustomSelected
        debugMopubManager.currentNativeId = nativeDebugMopubId
    }

    /**
     * Same pattern for the banner placement. Its else message names the banner, so a failure here
     * can be told apart from the two native ones.
     */
    private fun saveBannerIds() {
        val bannerCommonSelected = viewHolder!!.bannerCommonSelected
        val bannerCustomSelected = viewHolder!!.bannerCustomSelected!!
        val bannerIdsGroupCheckedId = viewHolder!!.bannerIdsGroup.checkedRadioButtonId
        val bannerDebugMopubId = when (bannerIdsGroupCheckedId) {
            R.id.bannerCommon -> bannerCommonSelected
            R.id.bannerCustom -> bannerCustomSelected
            else -> throw IllegalStateException("Unknown debug banner mopub id")
        }
        debugMopubManager.currentBannerCommonId = bannerCommonSelected
        debugMopubManager.currentBannerCustomId = bannerCustomSelected
        debugMopubManager.currentBannerId = bannerDebugMopubId
    }

    /**
     * Owns the bound views plus three lastSelected*Network fields. Each field decides which
     * ad-unit list a custom spinner shows, and which list the matching custom getter searches by
     * title.
     */
    class ViewHolder(
        view: View,
        private val parent: ViewGroup,
        private val debugMopubManager: DebugMopubManager,
        private val adsIdChoiceNotifier: AdsIdChoiceNotifier
    ) : BaseControllerViewHolder(view) {
        @BindView(R.id.bannerIdCommonSpinner)
        lateinit var spinnerBannerCommonId: Spinner

        @BindView(R.id.bannerIdsGroup)
        lateinit var bannerIdsGroup: RadioGroup

        @BindView(R.id.bannerIdCustomSpinner)
        lateinit var spinnerBannerCustomId: Spinner

        @BindView(R.id.facebookAdTypeSpinner)
        lateinit var spinnerFacebookAdType: Spinner

        @BindView(R.id.facebookAdTypeTitle)
        lateinit var facebookAdTypeTitle: TextView

        @BindView(R.id.facebookCommentsAdTypeSpinner)
        lateinit var spinnerCommentsFacebookAdType: Spinner

        @BindView(R.id.facebookCommentsAdTypeTitle)
        lateinit var facebookCommentsAdTypeTitle: TextView

        @BindView(R.id.nativeIdCommonSpinner)
        lateinit var spinnerNativeCommonId: Spinner

        @BindView(R.id.nativeIdsGroup)
        lateinit var nativeIdsGroup: RadioGroup

        @BindView(R.id.nativeIdCustomSpinner)
        lateinit var spinnerNativeCustomId: Spinner

        @BindView(R.id.nativeCommentsIdCommonSpinner)
        lateinit var spinnerNativeCommentsCommonId: Spinner

        @BindView(R.id.nativeCommentsNetworkSpinner)
        lateinit var spinnerNativeCommentsNetwork: Spinner

        @BindView(R.id.nativeCommentsIdCustomSpinner)
        lateinit var spinnerNativeCommentsCustomId: Spinner

        @BindView(R.id.nativeCommentsIdsGroup)
        lateinit var nativeCommentsIdsGroup: RadioGroup

        @BindView(R.id.bannerNetworkSpinner)
        lateinit var spinnerBannerNetwork: Spinner

        @BindView(R.id.adIdsSwitcher)
        lateinit var adIdsSwitcher: SettingsItemLayout

        @BindView(R.id.adIdsBlock)
        lateinit var adIdsBlock: ViewGroup

        @BindView(R.id.nativeNetworkSpinner)
        lateinit var spinnerNativeNetwork: Spinner

        /**
         * Set during init by bindSpinners, then replaced by select*Network whenever the user picks
         * another network. Reading any of them before init finishes throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var lastSelectedBannerNetwork: MopubNetworkWithUnits
        private lateinit var lastSelectedNativeNetwork: MopubNetworkWithUnits
        private lateinit var lastSelectedNativeCommentsNetwork: MopubNetworkWithUnits

        init {
            bindSpinners(debugMopubManager)
        }

        /**
         * Spinner items are plain strings (titles, network names or type values). The getters and
         * select*Network map a selection back to an object by comparing its toString() with those
         * strings, so the first equal title in a list wins.
         */
        private fun createAdapter(spinnerValuesList: List<String?>): ArrayAdapter<*> =
            ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerValuesList
            )

        /**
         * Falls back to the first entry when the stored value is absent. Example: list [A, B, C]
         * with any = C gives 2; with any = D, indexOf gives -1 and the method returns 0, so the
         * spinner shows A.
         */
        private fun indexOfOrZero(list: Collection<Any>, any: Any?): Int {
            val index = list.indexOf(any)
            if (index == -1) {
                return 0
            }
            return index
        }

        private fun bindNativeCommentsSpinners(mopubManager: DebugMopubManager) {
            val commonIdsNative = mopubManager.nativeCommonIdsNamed
            val commonNativeCommentsIdCheckedPosition: Int =
                indexOfOrZero(commonIdsNative, mopubManager.currentNativeCommentsCommonId)
            fillSpinner(
                spinnerNativeCommentsCommonId,
                commonIdsNative.map { it.title },
                commonNativeCommentsIdCheckedPosition
            )
            spinnerNativeCommentsCommonId.isEnabled = false

            val networksNative = mopubManager.getNativeNetworks()
            val currentNativeCommentsCustomId = mopubManager.currentNativeCommentsCustomId
            // The network comes from the stored custom ID, not a separately saved network. If that
            // ID sits in several networks' lists, whatever getNetworkByAdUnitId returns decides
            // the preselected network.
            lastSelectedNativeCommentsNetwork =
                MopubNetworkWithUnits.getNetworkByAdUnitId(currentNativeCommentsCustomId)
            val networkNativePosition =
                indexOfOrZero(networksNative, lastSelectedNativeCommentsNetwork)
            val customAdsIdNative = lastSelectedNativeCommentsNetwork.adUnits
            val customNativeCommentsIdCheckedPosition: Int =
                indexOfOrZero(customAdsIdNative, currentNativeCommentsCustomId)

            fillSpinner(
                spinnerNativeCommentsNetwork,
                networksNative.map { it.networkName },
                networkNativePosition
            )
            spinnerNativeCommentsNetwork.isEnabled = false

            fillSpinner(
                spinnerNativeCommentsCustomId,
                customAdsIdNative.map { it.title },
                customNativeCommentsIdCheckedPosition
            )
            spinnerNativeCommentsCustomId.isEnabled = false

            // Run after lastSelectedNativeCommentsNetwork is set, since visibility depends on it.
            updateFacebookCommentsVisibility()
            // The spinner lists the enum's constants in declaration order by their value text.
            // facebookCommentsAdTypeSelected maps the chosen text back through getByType.
            val facebookAdTypeNativeComments = FacebookNativeAdType.values().toList()
            val commentsFacebookAdTypePosition: Int = indexOfOrZero(
                facebookAdTypeNativeComments,
                mopubManager.facebookNativeCommentsAdType
            )
            fillSpinner(
                spinnerCommentsFacebookAdType,
                facebookAdTypeNativeComments.map { it.value },
                commentsFacebookAdTypePosition
            )
        }

        /**
         * For each placement, the current ID is compared first with the common ID, then with the
         * custom ID. If both match, common wins; if neither matches, common is checked as the
         * default. Example: current = X, common = Y, custom = X → custom button.
         */
        private fun checkRadioGroups(mopubManager: DebugMopubManager) {
            val currentBannerId = mopubManager.currentBannerId
            if (currentBannerId == mopubManager.currentBannerCommonId) {
                bannerIdsGroup.check(R.id.bannerCommon)
            } else if (currentBannerId == mopubManager.currentBannerCustomId) {
                bannerIdsGroup.check(R.id.bannerCustom)
            } else {
                bannerIdsGroup.check(R.id.bannerCommon)
            }
            val currentNativeId = mopubManager.currentNativeId
            if (currentNativeId == mopubManager.currentNativeCommonId) {
                nativeIdsGroup.check(R.id.nativeCommon)
            } else if (currentNativeId == mopubManager.currentNativeCustomId) {
                nativeIdsGroup.check(R.id.nativeCustom)
            } else {
                nativeIdsGroup.check(R.id.nativeCommon)
            }
            val currentNativeCommentsId = mopubManager.currentNativeCommentsId
            if (currentNativeCommentsId == mopubManager.currentNativeCommentsCommonId) {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCommon)
            } else if (currentNativeCommentsId == mopubManager.currentNativeCommentsCustomId) {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCustom)
            } else {
                nativeCommentsIdsGroup.check(R.id.nativeCommentsCommon)
            }
        }

        /**
         * Besides the banner rows, this also fills the native placement's common, network, custom
         * and Facebook-type spinners. It is the only place lastSelectedNativeNetwork gets its
         * first value.
         */
        private fun bindBannerSpinners(mopubManager: DebugMopubManager) {
            val commonIdsBanner = mopubManager.bannerCommonIdsNamed
            val commonIdCheckedPosition = indexOfOrZero(commonIdsBanner, mopubManager.currentBannerCommonId)
            fillSpinner(spinnerBannerCommonId, commonIdsBanner.map { it.title }, commonIdCheckedPosition)
            spinnerBannerCommonId.isEnabled = false

            val networksBanner = mopubManager.getBannerNetworks()
            val currentBannerCustomId = mopubManager.currentBannerCustomId
            // Same derivation as for native comments. The network spinner's position is that
            // network's index in getBannerNetworks(), or 0 if it is not listed.
            lastSelectedBannerNetwork = MopubNetworkWithUnits.getNetworkByAdUnitId(currentBannerCustomId)
            val networkBannerPosition = indexOfOrZero(networksBanner, lastSelectedBannerNetwork)
            val customAdsIdBanner = lastSelectedBannerNetwork.adUnits
            val customIdCheckedPosition = indexOfOrZero(customAdsIdBanner, currentBannerCustomId)

            fillSpinner(
                spinnerBannerNetwork,
                networksBanner.map { it.networkName },
                networkBannerPosition
            )
            // Disabled like the other banner spinners until onBannerCustomChecked enables the
            // network and custom pair.
            spinnerBannerNetwork.isEnabled = false

            fillSpinner(
                spinnerBannerCustomId,
                customAdsIdBanner.map { it.title },
                customIdCheckedPosition
            )
            spinnerBannerCustomId.isEnabled = false

            val commonIdsNative = mopubManager.nativeCommonIdsNamed
            val commonNativeIdCheckedPosition: Int =
                indexOfOrZero(commonIdsNative, mopubManager.currentNativeCommonId)
            fillSpinner(
                spinnerNativeCommonId,
                commonIdsNative.map { it.title },
                commonNativeIdCheckedPosition
            )
            spinnerNativeCommonId.isEnabled = false

            val networksNative = mopubManager.getNativeNetworks()
            val currentNativeCustomId = mopubManager.currentNativeCustomId
            lastSelectedNativeNetwork = MopubNetworkWithUnits.getNetworkByAdUnitId(currentNativeCustomId)
            val networkNativePosition = indexOfOrZero(networksNative, lastSelectedNativeNetwork)
            val customAdsIdNative = lastSelectedNativeNetwork.adUnits
            val customNativeIdCheckedPosition: Int = indexOfOrZero(customAdsIdNative, currentNativeCustomId)

            fillSpinner(
                spinnerNativeNetwork,
                networksNative.map { it.networkName },
                networkNativePosition
            )
            spinnerNativeNetwork.isEnabled = false

            fillSpinner(
                spinnerNativeCustomId,
                customAdsIdNative.map { it.title },
                customNativeIdCheckedPosition
            )
            spinnerNativeCustomId.isEnabled = false

            // The Facebook type row is shown only while the native network is FACEBOOK_NATIVE. It
            // is still filled when hidden, so facebookAdTypeSelected can always read a selection.
            updateFacebookAdTypeVisibility()
            val facebookAdTypeBanner = FacebookNativeAdType.values().toList()
            val facebookAdTypePosition: Int = indexOfOrZero(facebookAdTypeBanner, mopubManager.facebookNativeAdType)
            fillSpinner(
                spinnerFacebookAdType,
                facebookAdTypeBanner.map { it.value },
                facebookAdTypePosition
            )
        }

        /**
         * The radio groups are checked last. Any check handler they trigger reads the spinners'
         * selected items and the lastSelected networks, so those must already be set.
         */
        private fun bindSpinners(mopubManager: DebugMopubManager) {
            bindBannerSpinners(mopubManager)
            bindNativeCommentsSpinners(mopubManager)
            checkRadioGroups(mopubManager)
        }

        /**
         * Each of the six radio handlers fires for the button being unchecked as well as the one
         * being checked. The enabled state mirrors isChecked, and only the newly checked side
         * notifies. Example: moving bannerCommon → bannerCustom disables the common spinner,
         * enables the network and custom spinners, and notifies with the custom selection.
         */
        @OnCheckedChanged(R.id.bannerCommon)
        protected fun onBannerCommonChecked(isChecked: Boolean) {
            spinnerBannerCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCommonSelected)
            }
        }

        @OnCheckedChanged(R.id.bannerCustom)
        protected fun onBannerCustomChecked(isChecked: Boolean) {
            spinnerBannerNetwork.isEnabled = isChecked
            spinnerBannerCustomId.isEnabled = isChecked
            if (isChecked) {
                // !! throws if the custom spinner's title is not among the current banner
                // network's units.
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCustomSelected!!)
            }
        }

        @OnCheckedChanged(R.id.nativeCommon)
        protected fun onNativeCommonChecked(isChecked: Boolean) {
            spinnerNativeCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCommonSelected)
            }
        }

        @OnCheckedChanged(R.id.nativeCustom)
        protected fun onNativeCustomChecked(isChecked: Boolean) {
            spinnerNativeNetwork.isEnabled = isChecked
            spinnerNativeCustomId.isEnabled = isChecked
            if (isChecked) {
                // Same condition as the banner case: the title shown in the native custom spinner
                // must belong to lastSelectedNativeNetwork.
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCustomSelected!!)
            }
        }

        @OnCheckedChanged(R.id.nativeCommentsCommon)
        protected fun onNativeCommentsCommonChecked(isChecked: Boolean) {
            spinnerNativeCommentsCommonId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCommonSelected)
            }
        }

        @OnCheckedChanged(R.id.nativeCommentsCustom)
        protected fun onNativeCommentsCustomChecked(isChecked: Boolean) {
            spinnerNativeCommentsNetwork.isEnabled = isChecked
            spinnerNativeCommentsCustomId.isEnabled = isChecked
            if (isChecked) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCustomSelected!!)
            }
        }

        /**
         * Item-selection handlers notify only when their spinner belongs to the checked radio
         * button. Changing the inactive choice updates the spinner quietly, and it is still saved
         * later as the stored common or custom ID.
         */
        @OnItemSelected(R.id.bannerIdCommonSpinner)
        protected fun onBannerCommonItemSelected() {
            if (bannerIdsGroup.checkedRadioButtonId == R.id.bannerCommon) {
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCommonSelected)
            }
        }

        @OnItemSelected(R.id.bannerIdCustomSpinner)
        protected fun onBannerCustomItemSelected() {
            if (bannerIdsGroup.checkedRadioButtonId == R.id.bannerCustom) {
                // The custom lookup runs against lastSelectedBannerNetwork, so it depends on the
                // network spinner handler having already updated that field.
                adsIdChoiceNotifier.notifyBannerAdIdChanged(bannerCustomSelected!!)
            }
        }

        @OnItemSelected(R.id.nativeIdCommonSpinner)
        protected fun onNativeCommonItemSelected() {
            if (nativeIdsGroup.checkedRadioButtonId == R.id.nativeCommon) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCommonSelected)
            }
        }

        @OnItemSelected(R.id.nativeIdCustomSpinner)
        protected fun onNativeCustomItemSelected() {
            if (nativeIdsGroup.checkedRadioButtonId == R.id.nativeCustom) {
                adsIdChoiceNotifier.notifyNativeAdIdChanged(nativeCustomSelected!!)
            }
        }

        @OnItemSelected(R.id.nativeCommentsIdCommonSpinner)
        protected fun onNativeCommentsCommonItemSelected() {
            if (nativeCommentsIdsGroup.checkedRadioButtonId == R.id.nativeCommentsCommon) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCommonSelected)
            }
        }

        @OnItemSelected(R.id.nativeCommentsIdCustomSpinner)
        protected fun onNativeCommentsCustomItemSelected() {
            if (nativeCommentsIdsGroup.checkedRadioButtonId == R.id.nativeCommentsCustom) {
                adsIdChoiceNotifier.notifyNativeCommentsAdIdChanged(nativeCommentsCustomSelected!!)
            }
        }

        /**
         * The old network's units are captured before the switch. Then the custom title still on
         * screen is looked up in the new network. Example: switching from N1 to N2, the shown N1
         * title usually matches nothing in N2, so null !in adUnits is true and the custom spinner
         * is refilled with N2's units at position 0. Reselecting the same network finds the unit
         * again, so the selection stays.
         */
        @OnItemSelected(R.id.bannerNetworkSpinner)
        protected fun onBannerNetworkSelected() {
            val adUnits = lastSelectedBannerNetwork.adUnits
            selectBannerNetwork()
            if (bannerCustomSelected !in adUnits) {
                fillSpinner(spinnerBannerCustomId, lastSelectedBannerNetwork.adUnits.map { it.title }, 0)
            }
        }

        /**
         * Notifies on every selection, even while the row is hidden because the native network is
         * not FACEBOOK_NATIVE.
         */
        @OnItemSelected(R.id.facebookAdTypeSpinner)
        protected fun onFacebookSpinnerSelected() {
            adsIdChoiceNotifier.notifyFacebookTypeChanged(
                AdsFeatureNames.FACEBOOK_NATIVE_HEADER_BIDDING,
                facebookAdTypeSelected
            )
        }

        @OnItemSelected(R.id.facebookCommentsAdTypeSpinner)
        protected fun onFacebookCommentsSpinnerSelected() {
            adsIdChoiceNotifier.notifyFacebookTypeChanged(
                AdsFeatureNames.FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING,
                facebookCommentsAdTypeSelected
            )
        }

        /**
         * Same refill rule as onBannerNetworkSelected. selectNativeNetwork also updates the
         * Facebook type row's visibility.
         */
        @OnItemSelected(R.id.nativeNetworkSpinner)
        protected fun onNativeNetworkSelected() {
            val adUnits = lastSelectedNativeNetwork.adUnits
            selectNativeNetwork()
            if (nativeCustomSelected !in adUnits) {
                fillSpinner(spinnerNativeCustomId, lastSelectedNativeNetwork.adUnits.map { it.title }, 0)
            }
        }

        @OnItemSelected(R.id.nativeCommentsNetworkSpinner)
        protected fun onNativeCommentsNetworkSelected() {
            // Same refill rule, here for the native-comments network and its custom spinner.
            val adUnits = lastSelectedNativeCommentsNetwork.adUnits
            selectNativeCommentsNetwork()
            if (nativeCommentsCustomSelected !in adUnits) {
                fillSpinner(
                    spinnerNativeCommentsCustomId,
                    lastSelectedNativeCommentsNetwork.adUnits.map { it.title },
                    0
                )
            }
        }

        /**
         * The toggle only changes the on-screen switch and the block's visibility. The manager's
         * flag is written in save(). beginDelayedTransition is called before the changes so the
         * show or hide animates.
         */
        @OnClick(R.id.adIdsOverride)
        protected fun onAdIdsOverrideClick() {
            TransitionManager.beginDelayedTransition(parent)
            adIdsSwitcher.changeSwitcherState()
            ViewUtils.setViewVisibility(adIdsBlock, adIdsSwitcher.switchState)
        }

        /**
         * Tracks the network spinner, not the radio button, so the row can be visible while the
         * common native ID is checked.
         */
        private fun updateFacebookAdTypeVisibility() {
            ViewUtils.setViewsVisibility(
                lastSelectedNativeNetwork == MopubNetworkWithUnits.FACEBOOK_NATIVE,
                spinnerFacebookAdType,
                facebookAdTypeTitle
            )
        }

        /**
         * Same rule for the native-comments placement, keyed on lastSelectedNativeCommentsNetwork.
         */
        private fun updateFacebookCommentsVisibility() {
            ViewUtils.setViewsVisibility(
                lastSelectedNativeCommentsNetwork == MopubNetworkWithUnits.FACEBOOK_NATIVE,
                spinnerCommentsFacebookAdType,
                facebookCommentsAdTypeTitle
            )
        }

        /**
         * When enabled, the switch goes back to the manager's stored flag, which discards an
         * unsaved toggle. Example: isDisabled = false with stored flag true → switch on and
         * clickable, block visible. isDisabled = true → switch off and not clickable, block
         * hidden.
         */
        fun updateEnableState(isDisabled: Boolean) {
            adIdsSwitcher.setSwitcherState(!isDisabled && debugMopubManager.isAdIdsOverrideEnable)
            adIdsSwitcher.isEnabled = !isDisabled
            ViewUtils.setViewVisibility(adIdsBlock, adIdsSwitcher.switchState)
        }

        private fun selectBannerNetwork() {
            // Maps the displayed network name back to its object. !! throws if no name matches,
            // which requires the network list to match what the spinner was filled with.
            lastSelectedBannerNetwork = debugMopubManager.getBannerNetworks().firstOrNull { network ->
                network.networkName == spinnerBannerNetwork.selectedItem.toString()
            }!!
        }

        private fun selectNativeNetwork() {
            // Must run before nativeCustomSelected is read in onNativeNetworkSelected, because
            // that getter searches this network's units.
            lastSelectedNativeNetwork = debugMopubManager.getNativeNetworks().firstOrNull { network ->
                network.networkName == spinnerNativeNetwork.selectedItem.toString()
            }!!
            updateFacebookAdTypeVisibility()
        }

        private fun selectNativeCommentsNetwork() {
            // Uses getNativeNetworks() like the native placement, so both native placements offer
            // the same networks.
            lastSelectedNativeCommentsNetwork = debugMopubManager.getNativeNetworks().firstOrNull { network ->
                network.networkName == spinnerNativeCommentsNetwork.selectedItem.toString()
            }!!
            updateFacebookCommentsVisibility()
        }

        /**
         * Setting a new adapter replaces all items, then the position is applied. Callers pass 0
         * when the previous selection no longer applies.
         */
        private fun fillSpinner(spinner: Spinner, spinnerValues: List<String?>, curPosition: Int) {
            spinner.adapter = createAdapter(spinnerValues)
            spinner.setSelection(curPosition)
        }

        /**
         * The common getters use first, so a spinner title with no match in the manager's list
         * throws NoSuchElementException.
         */
        val bannerCommonSelected: MopubNamedId
            get() = debugMopubManager.bannerCommonIdsNamed.first { bannerIdNamed ->
                bannerIdNamed.title == spinnerBannerCommonId.selectedItem.toString()
            }

        /**
         * The custom getters return null instead of throwing. The network handlers rely on that
         * null to detect that the shown title is not in the new network.
         */
        val bannerCustomSelected: MopubNamedId?
            get() = lastSelectedBannerNetwork.adUnits.firstOrNull { adUnit ->
                adUnit.title == spinnerBannerCustomId.selectedItem.toString()
            }

        val nativeCommonSelected: MopubNamedId
            get() = debugMopubManager.nativeCommonIdsNamed.first { adUnit ->
                adUnit.title == spinnerNativeCommonId.selectedItem.toString()
            }

        val nativeCustomSelected: MopubNamedId?
            get() = lastSelectedNativeNetwork.adUnits.firstOrNull { adUnit ->
                adUnit.title == spinnerNativeCustomId.selectedItem.toString()
            }

        /**
         * Searches the native common list, the same one bindNativeCommentsSpinners used to fill
         * this spinner.
         */
        val nativeCommentsCommonSelected: MopubNamedId
            get() = debugMopubManager.nativeCommonIdsNamed.first { adUnit ->
                adUnit.title == spinnerNativeCommentsCommonId.selectedItem.toString()
            }

        val nativeCommentsCustomSelected: MopubNamedId?
            get() = lastSelectedNativeCommentsNetwork.adUnits.firstOrNull { adUnit ->
                adUnit.title == spinnerNativeCommentsCustomId.selectedItem.toString()
            }

        val facebookAdTypeSelected: FacebookNativeAdType
            get() = FacebookNativeAdType.getByType(spinnerFacebookAdType.selectedItem.toString())

        /**
         * Unlike facebookAdTypeSelected, this tolerates a missing selection by passing empty text
         * to getByType instead of calling toString on null.
         */
        val facebookCommentsAdTypeSelected: FacebookNativeAdType
            get() = FacebookNativeAdType.getByType(spinnerCommentsFacebookAdType.selectedItem?.toString() ?: "")
    }
}
