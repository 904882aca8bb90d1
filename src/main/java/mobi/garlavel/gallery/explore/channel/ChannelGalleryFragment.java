/*
 * Gallery for one channel: it loads pages of the channel feed by id, or by name when no id is set.
 * It titles the toolbar with the channel name and reports channel-specific source and tracking
 * values for some refer codes.
 */
package mobi.garlavel.gallery.explore.channel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryRequester;
import mobi.garlavel.gallery.explore.ExploreItemGalleryFragment;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ChannelGalleryFragment extends ExploreItemGalleryFragment<ChannelParams> {

    public static String TAG = "ChannelGalleryFragment";

    /**
     * The bundle becomes the fragment arguments and must carry the ExploreItemParams parcelable
     * that the base onCreate reads.
     */
    public static ChannelGalleryFragment newInstance(@Nullable Bundle intentExtras) {
        ChannelGalleryFragment fragment = new ChannelGalleryFragment();
        fragment.setArguments(intentExtras);
        return fragment;
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String after, @Nullable String before, int limit, @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> feedGarlaVelRestCallback) {
                // The id wins over the name; TextUtils.isEmpty treats null and empty alike, so if
                // both are empty no request is sent and the callback is never invoked.
                if (!TextUtils.isEmpty(params.id))
                    GarlaVelRestRequest.Channels.getChannelById(ChannelGalleryFragment.this, ChannelGalleryFragment.this.getFeedTaskTag(), params.id, limit, after, before, feedGarlaVelRestCallback);
                else if (!TextUtils.isEmpty(params.name))
                    GarlaVelRestRequest.Channels.getChannelByTag(ChannelGalleryFragment.this, ChannelGalleryFragment.this.getFeedTaskTag(), params.name, limit, after, before, feedGarlaVelRestCallback);
            }
        };
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public String getFromParam() {
        // Refer values 2, 4 and 8 give a channel-scoped source, so the name cats yields
        // channel:cats; any other value falls back to the base.
        switch (params.refer) {
            case 2:
            case 4:
            case 8:
                return "channel:" + params.name;
            default:
                return super.getFromParam();
        }
    }

    public int getRefer() {
        return params.refer;
    }

    @Override
    public String getTrackingCategory() {
        // This uses the same three refer values as getFromParam, so both switches have to be kept
        // in step.
        switch (params.refer) {
            case 2:
            case 4:
            case 8:
                return "channel";
            default:
                return super.getTrackingCategory();
        }
    }

    @Override
    public String getTrackingValue() {
        return params.name;
    }

    @Override
    protected String getParamTitle() {
        return params.name;
    }
}
