/*
 * Builds a screen for editing a post that is already scheduled. It reads a ScheduleContentInfo
 * from the fragment arguments and splits it into small per-section bundles, one for each injected
 * presenter, all attached to the same root view. Injection happens in onCreate before super,
 * presenters attach in onViewCreated once the toolbar is found, and they detach in reverse order
 * in onDestroyView. The toolbar field is exposed to the base class through getFragmentToolbar.
 */
package mobi.garlavel.studio.v2.publish

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import co.milavia.bricks.utils.bundle.createBundle
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostEditActionPresenter
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostRemovePresenter

class StudioScheduledPostEditFragment : NewToolbarFragment() {

    @Inject
    lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

    @Inject
    lateinit var studioPublishPreviewPresenter: StudioPublishPreviewPresenter

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    @Inject
    lateinit var studioPublishLocationPresenter: StudioPublishLocationPresenter

    @Inject
    lateinit var studioPublishSubscribersOnlyPresenter: StudioPublishSubscribersOnlyPresenter

    @Inject
    lateinit var studioPublishScheduledPostPresenter: StudioPublishScheduledPostPresenter

    @Inject
    lateinit var studioScheduledPostRemovePresenter: StudioScheduledPostRemovePresenter

    @Inject
    lateinit var studioScheduledPostEditActionPresenter: StudioScheduledPostEditActionPresenter

    private var toolbar: Toolbar? = null

    /**
     * Injection runs before super.onCreate, so the lateinit presenters are already set when the
     * base class lifecycle code runs. The hosting activity must implement StudioComponentProvider,
     * or this cast throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as StudioComponentProvider).provideStudioComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_studio_scheduled_post_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is assigned before super.onViewCreated, so getFragmentToolbar already
        // returns it while the base class sets up the view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The cast throws if the key is missing or holds another type. The companion createBundle
        // is the way to supply a valid value.
        val scheduledPost = arguments[SCHEDULED_POST_KEY] as ScheduleContentInfo
        // Only the toolbar presenter receives the fragment's whole argument bundle. The other
        // presenters get only the keys they need.
        studioPublishToolbarPresenter.attach(view, arguments)
        studioPublishPreviewPresenter.attach(view, createBundle {
            // When thumbUrl is null, the preview falls back to the post's main url.
            put("content_thumb_uri_key", Uri.parse(scheduledPost.thumbUrl ?: scheduledPost.url))
            put("content_mime_type_key", scheduledPost.mimeType)
        })
        studioPublishTagsPresenter.attach(view, createBundle {
            put("content_tags_key", scheduledPost.tags.toTypedArray())
        })
        studioPublishLocationPresenter.attach(view, createBundle {
            // The location entry is written only when both coordinates are non-null. If either one
            // is null, there is no location key at all.
            if (scheduledPost.lat != null && scheduledPost.lon != null) {
                put("location_key", LatLng(scheduledPost.lat, scheduledPost.lon))
            }
        })
        studioPublishSubscribersOnlyPresenter.attach(view, createBundle {
            // TextUtils.equals handles null. It yields true only when visibility is exactly
            // "subscribers", so a null or any other value gives false.
            put("subscribers_only_key", TextUtils.equals("subscribers", scheduledPost.visibility))
        })
        studioPublishScheduledPostPresenter.attach(view, createBundle {
            put("scheduled_content_date_time", scheduledPost.publishAtSec)
            // The ban date entry is left out entirely when banUntilDateSec is null, rather than
            // stored as null.
            if (scheduledPost.banUntilDateSec != null) {
                put("content_creation_ban_date_time_key", scheduledPost.banUntilDateSec)
            }
        })
        // The remove presenter and the edit action presenter both receive the same contentId under
        // the same key.
        studioScheduledPostRemovePresenter.attach(view, createBundle {
            put("content_id_key", scheduledPost.contentId)
        })
        studioScheduledPostEditActionPresenter.attach(view, createBundle {
            put("content_id_key", scheduledPost.contentId)
        })
    }

    /**
     * Presenters detach in the reverse of their attach order. The toolbar is then cleared so the
     * destroyed view is not kept, and getFragmentToolbar returns null afterwards.
     */
    override fun onDestroyView() {
        studioScheduledPostEditActionPresenter.detach()
        studioScheduledPostRemovePresenter.detach()
        studioPublishScheduledPostPresenter.detach()
        studioPublishSubscribersOnlyPresenter.detach()
        studioPublishLocationPresenter.detach()
        studioPublishTagsPresenter.detach()
        studioPublishPreviewPresenter.detach()
        studioPublishToolbarPresenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    companion object {
        /**
         * The key is prefixed with the fully qualified class name.
         */
        const val SCHEDULED_POST_KEY = "mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.SCHEDULED_POST_KEY"

        /** Builds the fragment arguments for editing the given scheduled post. */
        fun createBundle(scheduleContentInfo: ScheduleContentInfo): Bundle = createBundle { put(SCHEDULED_POST_KEY, scheduleContentInfo) }
    }
}
