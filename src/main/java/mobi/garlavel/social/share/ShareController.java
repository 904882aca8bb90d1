/*
 * Each entry point builds the matching ShareDataProvider (content, comment or link) from its
 * assisted factory and passes it to createShareIntent. That method turns the ContentAction into a
 * ShareType, asks the provider for that network's ShareContent, and, if there is one, starts
 * ShareActivity for REQUEST_SHARE with the type, the content and any extras. The result goes to
 * onActivityResult, which reads the type and content back, tracks the share according to the kind
 * of refer the content carries, and returns the matching action.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.link.LinkShareData;
import mobi.garlavel.social.share.link.LinkShareDataProvider;

/**
 * Sends a content, a comment or a link to the network the user picked in a share sheet: it makes
 * what the network posts and opens the share screen (ShareActivity) for it; the screen's result
 * comes back through onActivityResult, which tracks the finished share.
 */
public class ShareController {

    /**
     * onActivityResult ignores every other request code, so the caller must forward results from
     * the fragment or activity that started the share. This code also differs from ShareFragment's
     * own 3012.
     */
    public static final int REQUEST_SHARE = 3011;

    private final InnerAnalytic analytic;
    private final LinkShareDataProvider.Factory linkShareDataProviderFactory;
    private final ContentShareDataProvider.Factory contentShareDataProviderFactory;
    private final CommentShareDataProvider.Factory commentShareDataProviderFactory;
    private final InterstitialActionClickController interstitialActionClickController;
    private final InterstitialActionCriterion interstitialActionCriterion;
    private final FeedFeaturedActivityController feedFeaturedActivityController;
    private final FeedFeaturedCriterion feedFeaturedCriterion;

    @Inject
    public ShareController(InnerAnalytic analytic,
                           LinkShareDataProvider.Factory linkShareDataProviderFactory,
                           ContentShareDataProvider.Factory contentShareDataProviderFactory,
                           CommentShareDataProvider.Factory commentShareDataProviderFactory,
                           InterstitialActionClickController interstitialActionClickController,
                           InterstitialActionCriterion interstitialActionCriterion,
                           FeedFeaturedActivityController feedFeaturedActivityController,
                           FeedFeaturedCriterion feedFeaturedCriterion) {
        this.analytic = analytic;
        this.linkShareDataProviderFactory = linkShareDataProviderFactory;
        this.contentShareDataProviderFactory = contentShareDataProviderFactory;
        this.commentShareDataProviderFactory = commentShareDataProviderFactory;
        this.interstitialActionClickController = interstitialActionClickController;
        this.interstitialActionCriterion = interstitialActionCriterion;
        this.feedFeaturedActivityController = feedFeaturedActivityController;
        this.feedFeaturedCriterion = feedFeaturedCriterion;
    }

    /** Whether the action goes to a network's share screen (the link copy is done in place). */
    public boolean isShareAction(ContentAction action) {
        // ShareType.of gives null for actions that are not shares; COPY_LINK is also excluded
        // here.
        ShareType type = ShareType.of(action);
        return type != null && type != ShareType.COPY_LINK;
    }

    /**
     * @param shareData extras handed to the share screen (a chat share's tracking category and
     *                  value), or null
     */
    public void shareContent(Fragment fragment, GarlaVel content, ContentAction action, @Nullable Bundle shareData,
                             TrackingValueProvider trackingValueProvider) {
        // The tracking category and value are read now and stored in the provider's refer, so
        // later tracking uses these even if onActivityResult is given others.
        share(fragment, action, contentShareDataProviderFactory.create(content, trackingValueProvider.getCategory(),
                trackingValueProvider.getValue()), shareData);
    }

    /** A content's share from a screen with no feed's tracking values (the video feed). */
    public void share(Fragment fragment, GarlaVel content, ContentAction action, @Nullable Bundle shareData) {
        // With null category and value in the refer, track falls back to the category and value
        // passed to onActivityResult.
        share(fragment, action, contentShareDataProviderFactory.create(content, null, null), shareData);
    }

    public void shareComment(Fragment fragment, GarlaVel content, ContentAction action, Comment comment, @Nullable String category) {
        // No extras are passed. The comment's category goes into the provider, and its refer
        // supplies the category when tracked.
        share(fragment, action, commentShareDataProviderFactory.create(content, comment, category), null);
    }

    public void shareLink(Fragment fragment, LinkShareData linkShareData, ContentAction action) {
        share(fragment, action, linkShareDataProviderFactory.create(linkShareData), null);
    }

    /** A link shared from a screen's activity (the profile and link sheets); the activity gets the result. */
    public void shareLink(Activity activity, LinkShareData linkShareData, ContentAction action) {
        // The activity starts the share itself, so the result arrives in the activity's
        // onActivityResult, not a fragment's.
        Intent intent = createShareIntent(activity, action, linkShareDataProviderFactory.create(linkShareData), null);
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_SHARE);
        }
    }

    private void share(Fragment fragment, ContentAction action, ShareDataProvider provider, @Nullable Bundle shareData) {
        // A fragment with no activity produces no intent, so the share silently does nothing.
        Intent intent = fragment.getActivity() == null ? null : createShareIntent(fragment.getActivity(), action, provider, shareData);
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_SHARE);
        }
    }

    @Nullable
    private Intent createShareIntent(Activity activity, ContentAction action, ShareDataProvider provider, @Nullable Bundle shareData) {
        ShareType type = ShareType.of(action);
        // A null type, or a provider returning null (for example GPLUS or KIK), yields null, and
        // no share screen opens.
        ShareContent shareContent = type == null ? null : provider.createContent(type);
        if (shareContent == null) {
            return null;
        }
        // onActivityResult reads "INTENT_SHARE_TYPE" and "INTENT_SHARE_CONTENT" back from the
        // result, so the share screen's result must carry these same keys.
        Intent intent = new Intent(activity, ShareActivity.class)
                .putExtra("INTENT_SHARE_TYPE", type)
                .putExtra("INTENT_SHARE_CONTENT", shareContent);
        if (shareData != null) {
            intent.putExtra("INTENT_SHARE_DATA", shareData);
        }
        return intent;
    }

    /**
     * The share screen's result: a finished share is tracked against what was shared and its
     * action returned; anything else (another request, a cancelled share) gives null.
     */
    @Nullable
    public ContentAction onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @Nullable String category,
                                          @Nullable String value) {
        if (requestCode != REQUEST_SHARE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        ShareType type = (ShareType) data.getSerializableExtra("INTENT_SHARE_TYPE");
        ShareContent shareContent = data.getParcelableExtra("INTENT_SHARE_CONTENT");
        // With no type nothing is tracked. With a type but no content, the action is still
        // returned, only untracked.
        if (type == null) {
            return null;
        }
        if (shareContent != null) {
            track(type, shareContent.shareRefer, category, value);
        }
        return type.toAction();
    }

    private void track(ShareType type, @Nullable ShareRefer refer, @Nullable String category, @Nullable String value) {
        if (refer instanceof ShareContentRefer) {
            ShareContentRefer contentRefer = (ShareContentRefer) refer;
            GarlaVel content = contentRefer.getContent();
            // The refer's category wins over the caller's. For example, a content shared with
            // category "popular", then handled with "home", is tracked as "popular"; the value
            // follows the same rule.
            String feed = contentRefer.getCategory() != null ? contentRefer.getCategory() : category;
            analytic.innerEvents().trackContentShare(feed, content.id, contentRefer.getValue() != null ? contentRefer.getValue() : value,
                    type.code, null, null, content.getFeedSource(feed), content.type);
            // Featured-activity handling is told only about content shares, and only while its
            // criterion is enabled.
            if (feedFeaturedCriterion.isEnabled()) {
                feedFeaturedActivityController.onContentShared(content);
            }
        } else if (refer instanceof ShareCommentRefer) {
            ShareCommentRefer commentRefer = (ShareCommentRefer) refer;
            Comment comment = commentRefer.getComment();
            GarlaVel content = commentRefer.getContent();
            // The category comes from the refer but the value from the caller; the comment's date
            // is passed as text through String.valueOf.
            analytic.innerEvents().trackCommentShared(commentRefer.getCategory(), content.id, value, type.code, comment.id,
                    comment.is_reply, String.valueOf(comment.date), comment.parent_comm_id, comment.state,
                    content.getFeedSource(commentRefer.getCategory()));
        } else if (refer instanceof ShareLinkRefer && ((ShareLinkRefer) refer).getCompilationId() != null) {
            // Link shares are tracked only when their refer has a compilation id; other link
            // shares record nothing.
            analytic.innerEvents().trackExploreTwoCompilationShare(((ShareLinkRefer) refer).getCompilationId(), type.code);
        }
    }
}
