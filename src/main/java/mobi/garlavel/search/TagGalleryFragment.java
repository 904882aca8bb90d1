/*
 * Shows a gallery feed for one tag, backed by a Realm-based feed cache keyed by the tag name.
 * Arguments supply the tag parameters and a gallery type. The gallery type picks whether requests
 * go to the channel endpoint or to tag search. The tag parameters' count field chooses the feed
 * name, the screen name and the feed id. A 403 stop-word error is handled here, and every other
 * error goes to the base class.
 */
package mobi.garlavel.search;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import mobi.garlavel.R;
import mobi.garlavel.analytics.flurry.data.TagParams;
import mobi.garlavel.app.config.AppConfig;
import mobi.garlavel.data.orm.realm.RealmManager;
import mobi.garlavel.data.orm.realm.feed.RealmFeedCacheFactory;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.cache.GarlaVelFeedCache;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.util.TextFormat;

public class TagGalleryFragment extends GalleryFragment {
    private static final String TAG = TagGalleryFragment.class.getSimpleName();

    private TagParams tagParams;
    protected int galleryType;
    private RealmFeedCacheFactory feedCacheFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both values are read before super.onCreate, so they are set for any overrides the base
        // class calls there. With no "TagParams" argument, tagParams stays null and every method
        // that reads its name throws. A missing gallery type defaults to 1, which sends requests
        // to tag search.
        Bundle arguments = getArguments();
        this.tagParams = arguments.getParcelable("TagParams");
        this.galleryType = arguments.getInt("ARG_TAG_GALLERY_TYPE", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createFeedCacheFactory() {
        feedCacheFactory = new RealmFeedCacheFactory(RealmManager.getInstance().getRealm(), false);
    }

    @Override
    protected GarlaVelFeedCache loadFeedCache() {
        // Loading and saving build the same key, the tag name plus the suffix, so a cache saved
        // for "cats" is found again only under that name and suffix.
        return feedCacheFactory.getCache(tagParams.name + getCacheKeySuffix());
    }

    @Override
    protected void saveFeedCache(GarlaVelFeedCache cache) {
        feedCacheFactory.putCache(cache, tagParams.name + getCacheKeySuffix());
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(TextFormat.formatTitle(tagParams.name));
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public String getFeedName() {
        // The count picks the name: 8 gives "ChannelFeed", 2 gives "TagTrendingFeed" and any other
        // value gives "TagFeed". getFeedScreenName uses the same mapping.
        return tagParams.count == 8 ? "ChannelFeed" :
                tagParams.count == 2 ? "TagTrendingFeed" :
                        "TagFeed";
    }

    @Override
    public String getFeedScreenName() {
        return tagParams.count == 8 ? "feed_channel" :
                tagParams.count == 2 ? "feed_tag_trending" :
                        "feed_tag";
    }

    @Override
    public String getTagName() {
        return tagParams.name;
    }

    @Override
    public String getFeedId() {
        // For the name "cats", a count of 2 gives "trending:cats", 8 gives "channel:cats" and
        // anything else gives "tag:cats".
        return tagParams.count == 2 ? ("trending:" + tagParams.name) :
                tagParams.count == 8 ?
                        ("channel:" + tagParams.name) :
                        ("tag:" + tagParams.name);

    }

    @Override
    protected void requestFeed(String mode, String cursor, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // Only galleryType 0 uses the channel endpoint, matching isChannel; every other value
        // searches content by tag.
        if (galleryType == 0)
            GarlaVelRestRequest.Channels.getChannelByTag(this, getRequestTag(), tagParams.name, limit, mode, cursor, callback);
        else
            GarlaVelRestRequest.Search.searchContentByTag(this, getRequestTag(), tagParams.name, limit, mode, cursor, callback);
    }

    @Override
    protected boolean handleRestError(GarlaVelRestError error) {
        // Only a 403 whose error code is "content_tag_stopword" shows the stop-word message and
        // counts as handled. A null error and every other error go to the base handler.
        if (error != null && error.status == 403 && TextUtils.equals(error.error, "content_tag_stopword")) {
            showMessage(R.string.search_tags_stop_word);
            return true;
        }
        return super.handleRestError(error);
    }

    @Override
    protected String getFeedAdId() {
        return AppConfig.getConfig().tagFeedAdId;
    }

    public int getTagType() {
        return tagParams.count;
    }

    @Override
    public boolean isChannel() {
        return galleryType == 0;
    }
}
