/*
 * Shows a single piece of content in a gallery with scrolling turned off. The content is either
 * fetched by its id or obtained after a publication finishes. onCreate reads the intent info from
 * the arguments. The requester then either fetches the content directly, or starts the publish
 * service once per publication id and observes that publication's live data, running the upload
 * animation while loading. On success it fetches the resulting content id; on error it shows a
 * dialog or opens the menu. FeedCallbackAdapter wraps the single item as a one-item feed for the
 * base callback, then waits for a current page before opening comments.
 */
package mobi.garlavel.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.nets.NetError;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.fragment.AlertDialogFragment;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.studio.publish.PublishService;

public class MonoGalleryFragment extends GalleryFragment {

    public static final int SOURCE_DEEPLINK = 0;
    public static final int SOURCE_MY_COMMENTS = 1;
    public static final int SOURCE_MY_ACTIVITY = 2;
    /**
     * Argument key under which onCreate reads the MonoGalleryIntentInfo Parcelable.
     */
    public static final String ARG_INTENT_INFO = "ARG_INTENT_INFO";

    /**
     * Set in onCreate before super.onCreate; stays null when the fragment has no arguments, which
     * openCommentsIfNeeded checks for.
     */
    private MonoGalleryIntentInfo intentInfo;

    @Inject
    PublicationManager publicationManager;

    @Inject
    StudioAnalyticsManager studioAnalyticsManager;

    @Inject
    RootMenuItemProvider rootMenuItemProvider;

    @Inject
    RecommendedFeedCriterion recommendedFeedCriterion2;

    @Inject
    CommentShowController commentShowController;

    @Inject
    HideCollectiveCriterion hideCollectiveCriterion;

    /**
     * A single instance, so the register in waitActualPage and the unregister calls refer to the
     * same listener.
     */
    private final CentralPageListener scrollListener = new CentralPageListener();

    /**
     * Null args are allowed; intentInfo then stays null.
     */
    public static MonoGalleryFragment newInstance(@Nullable Bundle args) {
        MonoGalleryFragment fragment = new MonoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // Back-arrow toolbar with no title and no custom layout.
        return super.getDefaultToolbarDecoration()
                .showTitle(false)
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(
                    @Nullable String feedId,
                    @Nullable String lastItemId,
                    int pageNumber,
                    @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback
            ) {
                // A content id means the content already exists and is fetched directly; otherwise
                // the publication id drives the flow.
                if (intentInfo.getContentId() != null) {
                    GarlaVelRestRequest.Content.getContent(MonoGalleryFragment.this, MonoGalleryFragment.this.getFeedTaskTag(), intentInfo.getContentId(), new FeedCallbackAdapter(callback));
                } else {
                    long publicationId = intentInfo.getPublicationId();
                    int subTitleRes;
                    // The subtitle shows uploading for delayed publishing and publishing
                    // otherwise.
                    if (intentInfo.isDelayedPublishingContent()) {
                        subTitleRes = R.string.notifications_async_state_uploading;
                    } else {
                        subTitleRes = R.string.notifications_async_state_publishing;
                    }
                    mOverlayAnimationSubtitleText.setText(subTitleRes);
                    // The service is started only when the manager has no live data for this
                    // publication id. A repeated request for the same id therefore observes the
                    // existing publication instead of starting another upload.
                    if (publicationManager.getPublicationLiveData(publicationId) == null) {
                        publicationManager.addPublication(publicationId);
                        Context context = MonoGalleryFragment.this.requireContext();
                        context.startService(
                                PublishService.createIntent(
                                        context,
                                        intentInfo.getTaskId(),
                                        intentInfo.getTaskRetry(),
                                        intentInfo.getNotificationId(),
                                        intentInfo.isForSubscribersOnly(),
                                        intentInfo.getPublicationId(),
                                        new ArrayList<>(intentInfo.getCategories())
                                )
                        );
                    }
                    // Observation is bound to the view lifecycle, so updates stop arriving once
                    // the view is destroyed.
                    publicationManager.getPublicationLiveData(publicationId).observe(
                            MonoGalleryFragment.this.getViewLifecycleOwner(),
                            resource -> onPublicationResource(publicationId, callback, resource)
                    );
                }
            }

            private void onPublicationResource(
                    long publicationId,
                    GarlaVelRestCallback callback,
                    Resource resource
            ) {
                // On success, resource.data holds the published content id. That id is fetched
                // through the same FeedCallbackAdapter path as a direct content id.
                if (Resource.isSuccess(resource)) {
                    resetOverlayAnimation();
                    MonoGalleryFragment.this.showLoading();
                    // The publication is removed from the manager before the fetch, so a later
                    // request for this id would start the service again.
                    publicationManager.removePublication(publicationId);
                    GarlaVelRestRequest.Content.getContent(MonoGalleryFragment.this, MonoGalleryFragment.this.getFeedTaskTag(), (String) resource.data, new FeedCallbackAdapter(callback));
                } else if (Resource.isLoading(resource)) {
                    mOverlayAnimationSubtitleText.setVisibility(View.VISIBLE);
                    // Starts the animation only if it is not running, so repeated loading updates
                    // do not restart it.
                    if (!mOverlayAnimationView.isAnimating()) {
                        // repeat the animation infinitely
                        mOverlayAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                        lottieAnimatorHolder.getAnimator().startUploadAnimation();
                    }
                    MonoGalleryFragment.this.hideLoading();
                } else if (Resource.isError(resource)) {
                    // Any resource state other than success, loading or error is ignored.
                    showPublishError(resource);
                }
            }
        };
    }

    @Override
    protected String getRepublishContentId(GarlaVel funny) {
        // Republishing uses the original content id of the item.
        return funny.getOriginalCid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so intentInfo is already set for anything the base onCreate
        // triggers.
        Bundle args = getArguments();
        if (args != null) {
            intentInfo = args.getParcelable(ARG_INTENT_INFO);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the listener in case waitActualPage registered it and no central page change
        // arrived before the stop.
        pagerScrollNotifier.unregisterListener(scrollListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only one item is shown, so paging is disabled.
        pagerController.enableScrolling(false);
    }

    @Override
    public String getFromParam() {
        // The same string is used as the tracking category below.
        return "monofeed";
    }

    @Override
    public String getTrackingCategory() {
        return "monofeed";
    }

    public int getSource() {
        return intentInfo.getSource();
    }

    private void showPublishError(@NonNull Resource<String> resource) {
        resetOverlayAnimation();

        // A banned user is sent to the menu with no dialog and no analytics event.
        if (isBannedError(resource.data)) {
            openMenu();
            return;
        }

        String errorMessage = intentInfo.isDelayedPublishingContent()
                ? getString(R.string.plurals_memes_upload_error_one_android)
                : getString(R.string.plurals_memes_publish_error_one_android);

        // Analytics gets the server's error text when present, and the generic message otherwise.
        String details = resource.data == null ? errorMessage : resource.data;
        studioAnalyticsManager.trackStudioErrorViewed(
                "error",
                "publish",
                "upload_error",
                details,
                null,
                null
        );
        showPublishingDialog(errorMessage, resource.data);
    }

    private boolean isBannedError(@Nullable String error) {
        // Null-safe: a null error is never treated as a ban.
        return Objects.equals(error, "forbidden_for_banned");
    }

    private void resetOverlayAnimation() {
        // Repeat count 0 ends the infinite repeat set during loading, and the subtitle is hidden.
        mOverlayAnimationView.setRepeatCount(0);
        mOverlayAnimationSubtitleText.setVisibility(View.GONE);
    }

    private void openMenu() {
        MainMenuItem menuItem = resolveMenuItem();
        Intent openMenuIntent = Navigator.navigateToMenu(requireContext(), menuItem);
        requireContext().startActivity(openMenuIntent);
    }

    private void openCommentsIfNeeded() {
        if (intentInfo != null) {
            commentShowController.openCommentsIfNeed(intentInfo, commentsFragment, mBottomSlidingLayout);
        }
    }

    private MainMenuItem resolveMenuItem() {
        // If either criterion holds, the provider's root item is used; otherwise COLLECTIVE is
        // used.
        boolean isRootMenuItemSpecialized = hideCollectiveCriterion.isCollectiveHidden() || recommendedFeedCriterion2.isRecommendedFeedEnabled();
        return isRootMenuItemSpecialized
                ? rootMenuItemProvider.provideRootMainMenuItem()
                : MainMenuItem.COLLECTIVE;
    }

    private void showPublishingDialog(
            @NonNull String title, @Nullable String description
    ) {
        FragmentManager fragmentManager = getChildFragmentManager();
        PublishingAlertDialogFragment dialog =
                (PublishingAlertDialogFragment) fragmentManager.findFragmentByTag("MonoGalleryFragment.PUBLISHING_DIALOG_TAG");

        // An existing dialog is dismissed and pending transactions are run, so the new dialog does
        // not share the tag with an old one.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        // The menu item is resolved now and handed to the dialog, which navigates there on
        // dismiss.
        dialog = new PublishingAlertDialogFragment(resolveMenuItem(), rootMenuItemProvider);
        dialog.setInstanceParams(title, description, getString(R.string.general_ok), null);
        dialog.show(fragmentManager, "MonoGalleryFragment.PUBLISHING_DIALOG_TAG");
    }

    private void waitActualPage() {
        // -1 means the pager has no current item yet, so opening comments waits for the first
        // central page change.
        if (pagerController.getCurrentItem() == -1) {
            pagerScrollNotifier.registerListener(scrollListener);
        } else {
            openCommentsIfNeeded();
        }
    }

    /**
     * Adapts a single-content response to the feed callback expected by the gallery requester.
     * Every callback is forwarded to the wrapped one.
     */
    private static class FeedCallbackAdapter extends GarlaVelRestCallback<GarlaVel, MonoGalleryFragment> {

        private final GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback;

        public FeedCallbackAdapter(
                GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback
        ) {
            this.callback = callback;
        }

        @SuppressLint("MissingSuperCall")
        @Override
        public void onSuccessResponse(
                MonoGalleryFragment fragment, int statusCode, RestResponse<GarlaVel> response
        ) {
            // Builds a one-item feed that copies the status and notifications, so the base
            // callback handles it like any feed page.
            GarlaVelFeed feed = new GarlaVelFeed();
            feed.getContent().items.add(response.data);
            RestResponse<GarlaVelFeed> restResponse;
            restResponse = new RestResponse<>();
            restResponse.status = response.status;
            restResponse.notifications = response.notifications;
            restResponse.data = feed;
            callback.onSuccessResponse(fragment, statusCode, restResponse);

            // Called after the feed is delivered, so comments open only once a page can exist.
            fragment.waitActualPage();
        }

        @SuppressLint("MissingSuperCall")
        @Override
        public void onErrorResponse(
                MonoGalleryFragment fragment,
                int statusCode,
                @Nullable GarlaVelRestError error
        ) {
            callback.onErrorResponse(fragment, statusCode, error);

        }

        @Override
        public void onNetError(
                MonoGalleryFragment fragment, NetError netError
        ) {
            callback.onNetError(fragment, netError);

        }

        @Override
        public void onStart(MonoGalleryFragment fragment) {
            callback.onStart(fragment);

        }

        @Override
        public void onError(MonoGalleryFragment fragment) {
            callback.onError(fragment);
        }

        @Override
        public void onFinish(MonoGalleryFragment fragment) {
            callback.onFinish(fragment);
        }
    }

    /**
     * Static with a no-arg constructor, so the framework can recreate it. Both fields are then
     * null, and onDismiss falls back as its comment describes.
     */
    public static class PublishingAlertDialogFragment extends AlertDialogFragment {
        private final MainMenuItem menuItem;
        private final RootMenuItemProvider rootMenuItemProvider;

        public PublishingAlertDialogFragment() {
            this(null, null);
        }

        public PublishingAlertDialogFragment(MainMenuItem menuItem, RootMenuItemProvider rootMenuItemProvider) {
            this.menuItem = menuItem;
            this.rootMenuItemProvider = rootMenuItemProvider;
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            // A null menu item falls back to the root item from the provider, or to the parent's
            // resolved item when the dialog was recreated without one.
            MainMenuItem menuItem = this.menuItem != null ? this.menuItem
                    : rootMenuItemProvider != null ? rootMenuItemProvider.provideRootMainMenuItem()
                    : ((MonoGalleryFragment) getParentFragment()).resolveMenuItem();
            // Every dismissal navigates to the menu, whichever way the dialog was closed.
            Intent openMenuIntent = Navigator.navigateToMenu(requireContext(), menuItem);
            requireContext().startActivity(openMenuIntent);
        }

        /**
         * The negative button does nothing extra here.
         */
        @Override
        public void onNegativeClicked() {
        }

        @Override
        public void onPositiveClicked() {
            // Dismissing triggers onDismiss, which opens the menu.
            dismissAllowingStateLoss();
        }
    }

    /**
     * One-shot listener: it reacts only to the first central page change after registration.
     */
    private class CentralPageListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int previousCentralPage, int centralPage) {
            // Unregisters itself before opening comments, so comments open at most once per
            // registration.
            pagerScrollNotifier.unregisterListener(scrollListener);
            openCommentsIfNeeded();
        }

        @Override
        public void onScrollStateChanged(ScrollState state, int previousCentralPage, int centralPage) {
            // Scroll state and scroll offset events only delegate to the interface defaults.
            PagerScrollListener.super.onScrollStateChanged(state, previousCentralPage, centralPage);
        }

        @Override
        public void onScrolled(int position, int offset, int dx, int dy) {
            PagerScrollListener.super.onScrolled(position, offset, dx, dy);
        }
    }
}
