/*
 * Shows a gallery of content matching a single tag, with feed pages fetched through the tag search
 * request. createRequester supplies a feed requester whose sendFeedRequest adds params.tag to the
 * cursor, from value and limit it receives. The same tag also yields the from parameter, the
 * tracking value and the screen title, so each of these methods reads params.
 */
package mobi.garlavel.gallery.explore.tag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryRequester;
import mobi.garlavel.gallery.explore.ExploreItemGalleryFragment;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.TagUtils;

public class TagGalleryFragment extends ExploreItemGalleryFragment<TagParams> {

    public static String TAG = "TagGalleryFragment";

    /**
     * The bundle, which may be null, is stored unchanged as the fragment arguments.
     */
    public static TagGalleryFragment newInstance(@Nullable Bundle params) {
        TagGalleryFragment fragment = new TagGalleryFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String cursor, @Nullable String from, int limit, @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> garlaVelRestCallback) {
                // Paging state (cursor, from, limit) and the callback come from the requester;
                // this fragment contributes only its feed task tag and the tag being searched.
                GarlaVelRestRequest.Search.searchContentByTag(TagGalleryFragment.this, TagGalleryFragment.this.getFeedTaskTag(), TagGalleryFragment.this.params.tag, limit, cursor, from, garlaVelRestCallback);
            }
        };
    }

    @Override
    public String getFromParam() {
        // For a tag "cats" this returns "tag:cats".
        return "tag:" + params.tag;
    }

    @Override
    public String getTrackingValue() {
        return params.tag;
    }

    @Override
    public String getTrackingCategory() {
        return "tag";
    }

    @Override
    protected String getParamTitle() {
        // The title shows the tag as formatted by TagUtils.hashtag, not the raw value.
        return TagUtils.hashtag(params.tag);
    }
}
