/*
 * Shows a channel's feed in the new explore gallery, using the ChannelParams taken from the
 * fragment's params. Channel types 2, 4 and 8 get a "channel:"-prefixed from-parameter and the
 * tracking category "channel". Other types fall back to the parent's values. The content loader
 * requests pages by channel id when one is set, and by channel name otherwise. newInstance stores
 * the given Bundle as the fragment's arguments.
 */
package mobi.garlavel.gallery_new.explore.channel

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import feedloader.FeedLoader
import loader.ContentLoader
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.explore.NewExploreItemGalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

class NewChannelGalleryFragment : NewExploreItemGalleryFragment<ChannelParams>() {
    /**
     * This is a getter, so it calls getParams on every access and holds no cached copy.
     */
    private val channelParams: ChannelParams
        get() = getParams()

    @get:Suppress("WeakerAccess")
    val channelType: Int
        get() = channelParams.refer

    override fun getItemName(): String = channelParams.name

    // Channel types 2, 4 and 8 are identified by the channel name
    @SuppressLint("SwitchIntDef")
    override fun getFromParam(): String = when (channelType) {
        // For a type 4 channel named "art", this returns "channel:art".
        2, 4, 8 -> {
            "channel:" + channelParams.name
        }
        else -> {
            super.getFromParam()
        }
    }

    override fun getTrackingCategory(): String = when (channelType) {
        2, 4, 8 -> {
            "channel"
        }
        else -> {
            super.getTrackingCategory()
        }
    }

    override fun getTrackingValue(): String? = channelParams.name

    override fun createContentLoader(): ContentLoader<*, NewGalleryFragment> =
        object : FeedLoader<NewGalleryFragment>(this) {
            override fun loadFeed(
                prev: String?,
                next: String?,
                limit: Int,
                handler: GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment>
            ) {
                // If both the id and the name are empty, neither branch runs and no request is
                // sent for this page.
                when {
                    !TextUtils.isEmpty(channelParams.id) -> {
                        GarlaVelRestRequest.Channels.getChannelById(
                            this@NewChannelGalleryFragment,
                            this@NewChannelGalleryFragment.getRequestTag(),
                            channelParams.id,
                            limit,
                            prev,
                            next,
                            handler
                        )
                    }
                    !TextUtils.isEmpty(channelParams.name) -> {
                        GarlaVelRestRequest.Channels.getChannelByTag(
                            this@NewChannelGalleryFragment,
                            this@NewChannelGalleryFragment.getRequestTag(),
                            channelParams.name,
                            limit,
                            prev,
                            next,
                            handler
                        )
                    }
                }
            }
        }

    public companion object {
        fun newInstance(args: Bundle?): NewChannelGalleryFragment =
            NewChannelGalleryFragment().apply {
                arguments = args
            }
    }
}
