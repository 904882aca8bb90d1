/*
 * Lets the user choose which news types they are shown and sends that choice to the server. The
 * types already disabled arrive as a string list in the arguments built by newInstance. onCreate
 * copies them into disabledTypes, onViewCreated finds the switch rows and sets each from that
 * list, and tapping a row only flips its switch on screen. Nothing is sent until the save action
 * turns the current switch states back into a list of disabled types and posts it. A successful
 * response marks the profile for update and closes the activity. The view fields below hold values
 * only between onViewCreated and onDestroyView.
 */
package mobi.garlavel.profile.settings.vanilla

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import toolbar.ToolbarHelper
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.profile.ProfileUpdateHelper

class MyNewsSettingsFragment : ToolbarFragment() {
    @Inject
    lateinit var mProfileUpdateHelper: ProfileUpdateHelper
    @Inject
    lateinit var mRenameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
    /**
     * Each row field is set in onViewCreated and nulled in onDestroyView, and every !! use assumes
     * a live view.
     */
    private var saveView: TextView? = null
    private var smilesWorksLayout: SettingsItemLayout? = null
    private var smilesRepubsLayout: SettingsItemLayout? = null
    private var smilesCommentsLayout: SettingsItemLayout? = null
    private var repubsOriginalLayout: SettingsItemLayout? = null
    private var repubsRepubsLayout: SettingsItemLayout? = null
    private var commentsWorksLayout: SettingsItemLayout? = null
    private var commentsRepubsLayout: SettingsItemLayout? = null
    private var mentionsContentLayout: SettingsItemLayout? = null
    private var mentionUsersLayout: SettingsItemLayout? = null
    private var repliesLayout: SettingsItemLayout? = null
    private var subscribersLayout: SettingsItemLayout? = null
    private var smileTrackerLayout: SettingsItemLayout? = null
    private var reportsLayout: SettingsItemLayout? = null

    // News types the user has turned off; a switch is on while its types are absent here.
    private val disabledTypes = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing list, including one stored as null by newInstance, becomes empty, which leaves
        // every switch on.
        disabledTypes.addAll(
            requireArguments().getStringArrayList(
                ARG_DISABLED_TYPES
            ) ?: arrayListOf()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.my_news_settings, container, false)
    }

    /** Its title, and the arrow (in its layout) back. */
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration().state(ToolbarState.BACK).title(getString(R.string.profile_settings_activity_filter_title)).showTitle(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar field is assigned before super.onViewCreated runs, so it is already in place
        // while the base method runs.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)

        saveView = view.findViewById(R.id.action_view)
        ToolbarHelper.setupActionView(context, this, toolbar, saveView, getString(R.string.general_save))

        smilesWorksLayout = view.findViewById(R.id.settingsSmilesWorks)
        smilesRepubsLayout = view.findViewById(R.id.settingsSmilesRepubs)
        smilesCommentsLayout = view.findViewById(R.id.settingsSmilesComments)
        repubsOriginalLayout = view.findViewById(R.id.settingsRepubsOriginal)
        repubsRepubsLayout = view.findViewById(R.id.settingsRepubsRepubs)
        commentsWorksLayout = view.findViewById(R.id.settingsCommentsWorks)
        commentsRepubsLayout = view.findViewById(R.id.settingsCommentsRepubs)
        mentionsContentLayout = view.findViewById(R.id.settingsMentionsContent)
        mentionUsersLayout = view.findViewById(R.id.settingsMentionUsers)
        repliesLayout = view.findViewById(R.id.settingsReplies)
        subscribersLayout = view.findViewById(R.id.settingsSubscribers)
        // Only the label of the subscribers row changes here; it still maps to the "subscribe"
        // type when saving.
        if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled()) {
            subscribersLayout!!.setMainText(R.string.my_news_settings_followers)
        }
        smileTrackerLayout = view.findViewById(R.id.settingsSmileTracker)
        reportsLayout = view.findViewById(R.id.settingsReports)

        saveView!!.setOnClickListener { onSaveClick() }

        // Every row shares one handler, which works out which switch to flip from the clicked view
        // itself.
        smilesWorksLayout!!.setOnClickListener { onSettingsItemClick(it) }
        smilesRepubsLayout!!.setOnClickListener { onSettingsItemClick(it) }
        smilesCommentsLayout!!.setOnClickListener { onSettingsItemClick(it) }
        repubsOriginalLayout!!.setOnClickListener { onSettingsItemClick(it) }
        repubsRepubsLayout!!.setOnClickListener { onSettingsItemClick(it) }
        commentsWorksLayout!!.setOnClickListener { onSettingsItemClick(it) }
        commentsRepubsLayout!!.setOnClickListener { onSettingsItemClick(it) }
        mentionsContentLayout!!.setOnClickListener { onSettingsItemClick(it) }
        repliesLayout!!.setOnClickListener { onSettingsItemClick(it) }
        subscribersLayout!!.setOnClickListener { onSettingsItemClick(it) }
        smileTrackerLayout!!.setOnClickListener { onSettingsItemClick(it) }
        mentionUsersLayout!!.setOnClickListener { onSettingsItemClick(it) }
        reportsLayout!!.setOnClickListener { onSettingsItemClick(it) }

        // This must follow the lookups above, because refreshSwitchStates dereferences every row
        // with !!.
        refreshSwitchStates()
    }

    override fun onDestroyView() {
        // Listeners are removed before the references are dropped, so the views no longer hold
        // lambdas that call back into this fragment.
        saveView!!.setOnClickListener(null)

        smilesWorksLayout!!.setOnClickListener(null)
        smilesRepubsLayout!!.setOnClickListener(null)
        smilesCommentsLayout!!.setOnClickListener(null)
        repubsOriginalLayout!!.setOnClickListener(null)
        repubsRepubsLayout!!.setOnClickListener(null)
        commentsWorksLayout!!.setOnClickListener(null)
        commentsRepubsLayout!!.setOnClickListener(null)
        mentionsContentLayout!!.setOnClickListener(null)
        repliesLayout!!.setOnClickListener(null)
        subscribersLayout!!.setOnClickListener(null)
        smileTrackerLayout!!.setOnClickListener(null)
        mentionUsersLayout!!.setOnClickListener(null)
        reportsLayout!!.setOnClickListener(null)

        saveView = null

        smilesWorksLayout = null
        smilesRepubsLayout = null
        smilesCommentsLayout = null
        repubsOriginalLayout = null
        repubsRepubsLayout = null
        commentsWorksLayout = null
        commentsRepubsLayout = null
        mentionsContentLayout = null
        mentionUsersLayout = null
        repliesLayout = null
        subscribersLayout = null
        smileTrackerLayout = null
        reportsLayout = null

        // The list is emptied along with the view; only onCreate fills it again from the
        // arguments.
        disabledTypes.clear()

        super.onDestroyView()
    }

    private fun onSaveClick() {
        submitDisabledTypes()
    }

    /**
     * Views that are not a SettingsItemLayout are ignored, and the new state stays local until
     * save.
     */
    private fun onSettingsItemClick(v: View) {
        if (v is SettingsItemLayout) {
            v.toggleSwitch()
        }
    }

    /**
     * Rebuilds the full disabled list from scratch on every save, so the server receives the whole
     * set rather than the changes. Some rows stand for several types: smiles on comments adds two
     * and reports adds three. For example, with only the first smiles row and the reports row
     * switched off, the list is "smile", "reported_user_banned", "reported_content_banned",
     * "reported_comment_banned", in the order of the checks below. With every switch on, an empty
     * list is sent.
     */
    private fun submitDisabledTypes() {
        val types = ArrayList<String>()

        if (!smilesWorksLayout!!.switchState) {
            types.add("smile")
        }
        if (!smilesRepubsLayout!!.switchState) {
            types.add("smile_for_repub")
        }
        if (!smilesCommentsLayout!!.switchState) {
            types.add("smile_for_comment")
            types.add("smile_for_reply")
        }
        if (!repubsOriginalLayout!!.switchState) {
            types.add("repub")
        }
        if (!repubsRepubsLayout!!.switchState) {
            types.add("repub_of_repub")
        }
        if (!commentsWorksLayout!!.switchState) {
            types.add("comment")
        }
        if (!commentsRepubsLayout!!.switchState) {
            types.add("comment_for_repub")
        }
        if (!mentionsContentLayout!!.switchState) {
            types.add("mention_content")
        }
        if (!mentionUsersLayout!!.switchState) {
            types.add("mention_user")
        }
        if (!repliesLayout!!.switchState) {
            types.add("reply_for_comment")
        }
        if (!subscribersLayout!!.switchState) {
            types.add("subscribe")
        }
        if (!smileTrackerLayout!!.switchState) {
            types.add("smile_tracker")
        }
        if (!reportsLayout!!.switchState) {
            types.add("reported_user_banned")
            types.add("reported_content_banned")
            types.add("reported_comment_banned")
        }

        // The fragment goes in as the request target and is handed back to the shared callback,
        // which finishes the activity on success.
        GarlaVelRestRequest.Users.disableNewsTypes(this, DISABLE_NEWS_TYPES_TAG, types, disableTypesCallback)
    }

    /**
     * The reverse of submitDisabledTypes: a switch is on when none of its types are in
     * disabledTypes. The smiles-on-comments row reads only "smile_for_comment".
     */
    private fun refreshSwitchStates() {
        smilesWorksLayout!!.setSwitcherState(!disabledTypes.contains("smile"))
        smilesRepubsLayout!!.setSwitcherState(!disabledTypes.contains("smile_for_repub"))
        smilesCommentsLayout!!.setSwitcherState(!disabledTypes.contains("smile_for_comment"))
        repubsOriginalLayout!!.setSwitcherState(!disabledTypes.contains("repub"))
        repubsRepubsLayout!!.setSwitcherState(!disabledTypes.contains("repub_of_repub"))
        commentsWorksLayout!!.setSwitcherState(!disabledTypes.contains("comment"))
        commentsRepubsLayout!!.setSwitcherState(!disabledTypes.contains("comment_for_repub"))
        mentionsContentLayout!!.setSwitcherState(!disabledTypes.contains("mention_content"))
        mentionUsersLayout!!.setSwitcherState(!disabledTypes.contains("mention_user"))
        repliesLayout!!.setSwitcherState(!disabledTypes.contains("reply_for_comment"))
        subscribersLayout!!.setSwitcherState(!disabledTypes.contains("subscribe"))
        smileTrackerLayout!!.setSwitcherState(!disabledTypes.contains("smile_tracker"))
        // The reports switch is on only when all three report types are absent. A list holding
        // just "reported_content_banned" turns it off, and saving then sends all three.
        reportsLayout!!.setSwitcherState(
            !disabledTypes.contains("reported_user_banned") &&
                !disabledTypes.contains("reported_content_banned") &&
                !disabledTypes.contains("reported_comment_banned")
        )
    }

    companion object {
        /**
         * Tag passed with the disable request.
         */
        private const val DISABLE_NEWS_TYPES_TAG = "DISABLE_NEWS_TYPES_TAG"
        private const val ARG_DISABLED_TYPES = "ARG_DISABLED_TYPES"

        /**
         * A null list is stored as it is; onCreate then falls back to an empty list.
         */
        @JvmStatic
        fun newInstance(
            disabledTypes: ArrayList<String>?
        ): MyNewsSettingsFragment {
            val args = Bundle()
            args.putStringArrayList(ARG_DISABLED_TYPES, disabledTypes)
            val fragment = MyNewsSettingsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * One callback object is shared by every instance and holds no fragment of its own; the
         * fragment it acts on arrives as the target parameter.
         */
        private val disableTypesCallback: GarlaVelRestCallback<Void, MyNewsSettingsFragment> =
            object : FailoverGarlaVelRestCallback<Void, MyNewsSettingsFragment>() {
                public override fun onSuccessResponse(target: MyNewsSettingsFragment, status: Int, response: RestResponse<Void>) {
                    super.onSuccessResponse(target, status, response)
                    // mProfileUpdateHelper is lateinit and throws here if it was never set. The
                    // flag is set before finish() so it is in place when the activity closes.
                    target.mProfileUpdateHelper.setNeedsUpdate(true)
                    target.requireActivity().finish()
                }
            }
    }
}
