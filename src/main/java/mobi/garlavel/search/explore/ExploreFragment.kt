/*
 * Loads the explore channel list from the REST API and shows it in a grid whose column count and
 * spacing come from resources. One callback object, shared by every instance, drives each request.
 * On start it begins loading, on a network error it shows a message, and on success it passes the
 * data to applyExploreResponse. Channels are kept on the fragment across view recreation.
 * ChannelsBinder binds the adapter only after it has both the items and the open-channels flag.
 * The list's view state is saved in fragmentViewStateHolder under a fixed tag. Subclasses hook in
 * through onExploreLoaded, getExploreType, exploreRecyclerView and exploreData.
 */
package mobi.garlavel.search.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.nets.NetError
import decoration.GridSpacingItemDecoration
import explorechannels.ChannelAdapter
import explorechannels.ExploreAdapterFactory
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder
import mobi.garlavel.common.CommonFeedAdapterComponent
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.gallery.explore.ExploreScreen
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion
import mobi.garlavel.rest.content.Explore
import mobi.garlavel.rest.content.ExploreItem
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse

open class ExploreFragment : CommonFeedAdapterComponent(), ExploreScreen {

    @Inject
    lateinit var adapterFactory: ExploreAdapterFactory

    @Inject
    lateinit var fragmentViewStateHolder: FragmentViewStateHolder

    @Inject
    lateinit var openChatAnnouncementExploreCriterion: OpenChatAnnouncementExploreCriterion
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads elsewhere assume a view
     * currently exists.
     */
    private var recyclerView: RecyclerView? = null
    /** The list, for the explore list's channel pages (of another version) that show it their own way. */
    @JvmField
    protected var exploreRecyclerView: RecyclerView? = null
    /** The last explore answer, for those pages. */
    @JvmField
    protected var exploreData: Explore? = null
    /**
     * Created anew with each view, so any flag or items set for an earlier view are dropped.
     */
    private var channelsBinder: ChannelsBinder? = null
    /**
     * Outlives the view, so a new view can show these channels without making a request. It is
     * stored only when the response's items are non-null.
     */
    private var channels: Explore.ExploreChannels? = null
    private var channelsAdapter: ChannelAdapter? = null
    /**
     * Lazy, so the resources are read on first use, not at construction.
     */
    private val columnCountProvider = lazy { resources.getInteger(R.integer.new_channel_column_count) }
    private val spacingProvider = lazy { resources.getDimensionPixelSize(R.dimen.new_channel_spacing) }
    private val layoutRes = R.layout.explore_fragment

    private fun createSpacingDecoration(columnsNumber: Int): GridSpacingItemDecoration {
        // With one column the second spacing argument is 0; with two columns the decoration gets
        // (spacing, spacing).
        val verticalSpacing = if (columnsNumber == 1) 0 else spacing
        return GridSpacingItemDecoration(spacing, verticalSpacing)
    }

    private val spacing: Int
        get() = spacingProvider.value

    private val columnCount: Int
        get() = columnCountProvider.value

    /**
     * A response whose channels or items are null leaves the earlier channels in place. For
     * example, a first response with items followed by one with null items keeps showing the first
     * list. exploreData is replaced on every call before the hook runs.
     */
    private fun applyExploreResponse(response: Explore) {
        hideError()
        val responseChannels = response.channels
        if (responseChannels != null && responseChannels.items != null) {
            channels = responseChannels
        }
        if (channels != null) {
            channelsBinder!!.setItems(channels!!.items)
            recyclerView!!.adapter = channelsAdapter
        }
        exploreData = response
        onExploreLoaded(response)
    }

    /** An explore answer came and is shown. */
    protected open fun onExploreLoaded(result: Explore) {
    }

    /** The kind of explore list a page asks for (the channel pages: 8); the built request has no kind. */
    protected open fun getExploreType(): Int = 0

    private fun loadExploreChannels() {
        // The tag "rest.explore" names the request and also guards against a second one while the
        // first is running, so a refresh during loading starts nothing new.
        if (!isRequestRunning("rest.explore")) {
            GarlaVelRestRequest.Channels.getChannels(this, "rest.explore", channelsCallback)
        }
    }

    /** The explore screens' graph injects it. */
    override fun inject(activityComponent: Any) {
        ExploreTwoInjector.inject(this)
    }

    /**
     * Refreshing takes priority. Otherwise an empty adapter shows the empty state, and a filled
     * one has its view state stored.
     */
    override fun updateContentState() {
        if (isRefreshing) {
            showRefreshing()
        } else if (recyclerView!!.adapter!!.itemCount == 0) {
            showEmptyState()
        } else {
            storeViewState()
        }
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        loadExploreChannels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view: View = inflater.inflate(layoutRes, container, false)
        recyclerView = view.findViewById(R.id.explore)
        exploreRecyclerView = recyclerView
        channelsAdapter = ChannelAdapter(container!!.context, adapterFactory)
        val layoutManager = GridLayoutManager(context, columnCount)
        // A lookup is needed only with several columns; with one column every item already fills
        // the row.
        if (columnCount > 1) {
            // With 3 columns, items of type 3 sit three to a row, while other items take a span of
            // 3, which is the full row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 3 take a single column, all others span the whole row
                override fun getSpanSize(position: Int): Int =
                    if (channelsAdapter!!.getItemViewType(position) == 3) 1 else columnCount
            }
        }
        recyclerView!!.addItemDecoration(createSpacingDecoration(columnCount))
        recyclerView!!.layoutManager = layoutManager
        return view
    }

    override fun onDestroyView() {
        // Saves the list's state before the references to it are dropped.
        fragmentViewStateHolder.put(VIEW_STATE_TAG, recyclerView!!)
        // The adapter lives on the fragment, so it is detached from the view that is being
        // discarded.
        recyclerView?.adapter = null
        recyclerView = null
        exploreRecyclerView = null
        channelsBinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channelsBinder = ChannelsBinder()
        restoreViewState()
        // Cached channels with an empty list trigger a reload. Otherwise the cached items are
        // bound again without a request.
        if (channels != null) {
            if (channels!!.items != null && channels!!.items.isEmpty()) {
                loadExploreChannels()
            } else {
                channelsBinder!!.setItems(channels!!.items)
                recyclerView!!.adapter = channelsAdapter
            }
        } else {
            loadExploreChannels()
        }
        // The flag is set last. Binding happens here if items were set above, or later when the
        // response arrives.
        channelsBinder!!.setOpenChannels(openChatAnnouncementExploreCriterion.isEnabled())
    }

    override fun applyVisibility(visibility: Int) {
        recyclerView!!.visibility = visibility
    }

    override fun storeViewState() {
        super.storeViewState()
        fragmentViewStateHolder.store(VIEW_STATE_TAG, recyclerView!!)
    }

    private inner class ChannelsBinder {
        private var openChannels: Boolean? = null
        private var items: List<ExploreItem>? = null
        /**
         * Stores the list's view state before binding, and does nothing until both values are
         * present.
         */
        private fun tryBind() {
            if (openChannels != null && items != null) {
                storeViewState()
                channelsAdapter!!.bind(items!!, openChannels!!)
            }
        }

        fun setItems(items: List<ExploreItem>) {
            this.items = items
            tryBind()
        }

        fun setOpenChannels(openChannels: Boolean) {
            this.openChannels = openChannels
            tryBind()
        }
    }

    companion object {
        /**
         * Receives the fragment as target on each call instead of holding one, so a single object
         * serves all instances.
         */
        private val channelsCallback: GarlaVelRestCallback<Explore, ExploreFragment> =
            object : FailoverGarlaVelRestCallback<Explore, ExploreFragment>(R.id.explore_layout) {
                override fun onStart(target: ExploreFragment) {
                    super.onStart(target)
                    target.beginLoading()
                    // Loading begins, then requestFeed is called, whenever a request starts.
                    target.requestFeed()
                }

                override fun onNetError(target: ExploreFragment, error: NetError) {
                    super.onNetError(target, error)
                    // Shows the no-internet text and ends loading.
                    target.showError(target.getString(R.string.feed_no_internet_error))
                    target.finishLoading()
                }

                override fun onSuccessResponse(
                    target: ExploreFragment,
                    status: Int,
                    response: RestResponse<Explore>
                ) {
                    super.onSuccessResponse(target, status, response)
                    // Passes the response data to applyExploreResponse, which shows the channels
                    // and calls onExploreLoaded.
                    target.applyExploreResponse(response.data)
                }
            }
        /**
         * The key used for both put and store in fragmentViewStateHolder.
         */
        private const val VIEW_STATE_TAG = "mobi.garlavel.search.explore.ExploreFragment.VIEW_STATE_TAG"
    }
}
