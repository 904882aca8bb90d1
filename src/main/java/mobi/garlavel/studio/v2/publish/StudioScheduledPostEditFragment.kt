package mobi.garlavel.studio.v2.publish

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import iu.ToolbarAttacher
import iu.ToolbarOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarData.ToolbarBuilder
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import nc.createBundle
import w11.StudioComponentProvider
import x41.DaggerStudioPublishComponent
import z41.StudioPublishPreviewPresenter
import z41.StudioPublishLocationPresenter
import z41.StudioPublishSubscribersOnlyPresenter
import z41.StudioPublishTagsPresenter
import z41.StudioPublishToolbarPresenter
import z41.StudioPublishScheduledPostPresenter
import z41.StudioScheduledPostEditActionPresenter
import z41.StudioScheduledPostRemovePresenter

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenters exist before any base-class
        // setup. The host activity must implement StudioComponentProvider, or the cast throws.
        DaggerStudioPublishComponent.factory().create(
            (requireActivity() as StudioComponentProvider).studioComponent(),
            this,
            requireActivity() as AppCompatActivity
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_studio_scheduled_post_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so getToolbar() already returns this view's toolbar
        // during that call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Throws if the fragment was not created with arguments from
        // createBundle(ScheduleContentInfo).
        val scheduledPost = arguments[SCHEDULED_POST_KEY] as ScheduleContentInfo
        studioPublishToolbarPresenter.bind(view, arguments)
        studioPublishPreviewPresenter.bind(view, createBundle {
            // Falls back to the full content url when the post has no thumbnail url.
            put("content_thumb_uri_key", Uri.parse(scheduledPost.thumbUrl ?: scheduledPost.url))
            put("content_mime_type_key", scheduledPost.mimeType)
        })
        studioPublishTagsPresenter.bind(view, createBundle {
            put("content_tags_key", scheduledPost.tags.toTypedArray())
        })
        studioPublishLocationPresenter.bind(view, createBundle {
            // The location key is omitted unless both coordinates are present, so a post with only
            // one coordinate shows no location.
            if (scheduledPost.lat != null && scheduledPost.lon != null) {
                put("location_key", LatLng(scheduledPost.lat, scheduledPost.lon))
            }
        })
        studioPublishSubscribersOnlyPresenter.bind(view, createBundle {
            // TextUtils.equals accepts null, so a null visibility gives false.
            put("subscribers_only_key", TextUtils.equals("subscribers", scheduledPost.visibility))
        })
        studioPublishScheduledPostPresenter.bind(view, createBundle {
            put("scheduled_content_date_time", scheduledPost.publishAtSec)
            // The ban date key is present only when the post carries a ban date.
            if (scheduledPost.banUntilDateSec != null) {
                put("content_creation_ban_date_time_key", scheduledPost.banUntilDateSec)
            }
        })
        studioScheduledPostRemovePresenter.bind(view, createBundle {
            put("content_id_key", scheduledPost.contentId)
        })
        studioScheduledPostEditActionPresenter.bind(view, createBundle {
            put("content_id_key", scheduledPost.contentId)
        })
        // The layout must contain R.id.toolbar, since the non-null assertion throws otherwise.
        ToolbarAttacher.defaultStyle().build(
            ToolbarOptions.create(paddingTop = true)
        ).attach(toolbar!!)
    }

    /**
     * Presenters are released in the reverse order of binding.
     */
    override fun onDestroyView() {
        studioScheduledPostEditActionPresenter.release()
        studioScheduledPostRemovePresenter.release()
        studioPublishScheduledPostPresenter.release()
        studioPublishSubscribersOnlyPresenter.release()
        studioPublishLocationPresenter.release()
        studioPublishTagsPresenter.release()
        studioPublishPreviewPresenter.release()
        studioPublishToolbarPresenter.release()
        // Dropping the reference keeps the destroyed view hierarchy from being held past
        // onDestroyView.
        toolbar = null
        super.onDestroyView()
    }

    override fun getToolbar(): Toolbar? = toolbar

    override fun getToolbarConfig(): ToolbarBuilder = super.getToolbarConfig().layout(R.layout.toolbar_studio_scheduled_post_edit)

    companion object {
        const val SCHEDULED_POST_KEY = "mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.SCHEDULED_POST_KEY"

        /** Builds the fragment arguments for editing the given scheduled post. */
        fun createBundle(scheduleContentInfo: ScheduleContentInfo): Bundle = createBundle { put(SCHEDULED_POST_KEY, scheduleContentInfo) }
    }
}
