/*
 * Shows bottom sheets of actions for GarlaVel items, comments, links, profiles and native ads, and
 * carries out the action the user picks. Each show method hands an action-list Observable from
 * ContentActionsManager to subscribeSharingData. That method loads the list off the main thread
 * and passes it to showSharingSheet, which builds a RecyclerView sheet whose item clicks dismiss
 * the sheet and then call the chosen listener. Listeners route picks to copy-link, GalleryFragment
 * operations, the abuse dialog or ShareController. The controller must be attached to a root view
 * before use and detached afterwards; detach closes any sheet, cancels pending loads and releases
 * the view holder.
 */
package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ClipboardCompat;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionBase;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.actions.ContentActionListener;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.SharingAdapter;
import mobi.garlavel.social.share.actions.SharingData;
import mobi.garlavel.social.share.link.LinkShareData;
import mobi.garlavel.social.share.link.payload.CompilationPayload;
import mobi.garlavel.social.share.studio.StudioSharingInteractions;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.CustomBottomSheetDialog;

public class DefaultSharePopupViewController implements SharePopupViewController {

    /** The video feed's sheet: told when it closes. */
    @Nullable
    private OnHideListener onHideListener;

    /**
     * Non-null exactly from attach to detach; methods that need the root view or the open dialog
     * check it first.
     */
    @Nullable
    private ShareDialogViewHolder shareDialogViewHolder;

    private final Fragment fragment;
    private final Activity activity;
    private final ShareController shareController;
    /**
     * Holds subscriptions for action lists still loading; cleared on detach so no sheet opens
     * afterwards.
     */
    private final CompositeDisposable disposables;
    private final ContentActionsManager contentActionsManager;
    private final InnerAnalytic innerAnalytic;
    private final SnackHelper snackHelper;
    private final RootNavigationController rootNavigationController;
    private final Lazy<NativeAdReportController> nativeAdReportController;
    private final NewChatCriterion newChatCriterion;
    /**
     * Grid width in spans for the social sharing sheet, and also the span a full-row button item
     * takes.
     */
    private final int columnsCount;
    private final int bottomPadding;
    private final int withoutSocialPadding;
    private final AuthSessionManager authSessionManager;
    private final StudioSharingInteractions studioSharingInteractions;

    /**
     * Frozen while a sharing sheet or the abuse dialog is open and unfrozen when they close; null
     * when the host passed none.
     */
    @Nullable
    private GalleryUXStateController galleryUxStateController;

    /**
     * Set and cleared together with shareDialogViewHolder, so while it is true the holder is
     * non-null.
     */
    private boolean attached;

    @Inject
    public DefaultSharePopupViewController(Fragment fragment, InnerAnalytic innerAnalytic, RootNavigationController rootNavigationController,
                                           ShareController shareController, Activity activity, NewChatCriterion newChatCriterion, SnackHelper snackHelper,
                                           ContentActionsManager contentActionsManager, AuthSessionManager authSessionManager,
                                           Lazy<NativeAdReportController> nativeAdReportController,
                                           StudioSharingInteractions studioSharingInteractions) {
        this.fragment = fragment;
        this.innerAnalytic = innerAnalytic;
        this.rootNavigationController = rootNavigationController;
        this.shareController = shareController;
        this.activity = activity;
        disposables = new CompositeDisposable();
        this.contentActionsManager = contentActionsManager;
        this.snackHelper = snackHelper;
        this.nativeAdReportController = nativeAdReportController;
        this.newChatCriterion = newChatCriterion;
        this.authSessionManager = authSessionManager;
        this.studioSharingInteractions = studioSharingInteractions;
        // Resource values are read once here, from the activity given at construction.
        columnsCount = activity.getResources().getInteger(R.integer.bottom_sheet_columns_count);
        bottomPadding = activity.getResources().getDimensionPixelSize(R.dimen.sharing_bottom_padding);
        withoutSocialPadding = activity.getResources().getDimensionPixelSize(R.dimen.sharing_without_social_padding);
    }

    @Override
    public void attach(View root) {
        attach(root, null);
    }

    @Override
    public void attach(View root, @Nullable GalleryUXStateController galleryUXStateController) {
        attached = true;
        // A fresh holder is made on each attach; detach unbinds and drops it.
        shareDialogViewHolder = new ShareDialogViewHolder(root);
        this.galleryUxStateController = galleryUXStateController;
    }

    @Override
    public void copyLink(@Nullable GarlaVel garlaVel, String shareLink, @Nullable String compilationId) {
        // Needs the attached holder as the snackbar anchor; use after detach is reported and
        // ignored.
        if (shareDialogViewHolder == null) {
            Assert.fail("Share controller used after detach");
            return;
        }
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), shareLink);
        snackHelper.showNotification(shareDialogViewHolder.getView(), R.string.feed_action_copy_link_success_notification, 0L);
        // Content tracking runs only for a GarlaVel with a non-empty id; link copies pass null
        // here and rely on the compilation check below.
        if (garlaVel != null && !TextUtils.isEmpty(garlaVel.id)) {
            GalleryFragment galleryFragment = findGalleryFragment(true);
            // The variant is parsed from the share URL itself, so the event matches the link that
            // was actually copied.
            String variant = ShareUtilsKt.getVariantFromSharingUrl(shareLink);
            String feedSource = garlaVel.getFeedSource(galleryFragment.getGalleryTrackingValueProvider().getCategory());
            innerAnalytic.innerEvents()
                    .trackContentShare(galleryFragment.getGalleryTrackingValueProvider().getCategory(), garlaVel.id, galleryFragment.getGalleryTrackingValueProvider().getValue(),
                            "cl", null, variant, feedSource, garlaVel.type);

        }
        // Independent of the block above: one call can record a content share, a compilation
        // share, both or neither.
        if (!TextUtils.isEmpty(compilationId)) {
            innerAnalytic.innerEvents().trackExploreTwoCompilationShare(compilationId, "cl");
        }
    }

    @Override
    public void detach() {
        // Order matters: the gallery is unfrozen before its controller is dropped, and the sheet
        // is dismissed before the holder is cleared, since both helpers do nothing once their
        // field is null.
        attached = false;
        unfreezeGallery();
        galleryUxStateController = null;
        dismissActiveSheet();
        // Cancels pending action-list loads so onSharingDataLoaded cannot build a sheet for a
        // detached view.
        disposables.clear();
        ViewHolderExtensionsKt.safeUnbind(shareDialogViewHolder);
        shareDialogViewHolder = null;
    }

    @Override
    public void show(GarlaVel garlaVel, ContentActionListener contentActionListener, OnHideListener onHideListener) {
        // Kept until the sheet's dismiss callback, which calls it once and then clears it.
        this.onHideListener = onHideListener;
        subscribeSharing(contentActionsManager.getGarlaVelActions(garlaVel, true), contentActionListener);
    }

    @Override
    public void dismissActiveSheet() {
        // No-op when detached. The reference is cleared even if the dialog was already hidden, so
        // the next sheet starts from null.
        if (shareDialogViewHolder == null) return;
        if (shareDialogViewHolder.bottomSheetDialog != null && shareDialogViewHolder.bottomSheetDialog.isShowing()) {
            shareDialogViewHolder.bottomSheetDialog.dismiss();
        }
        shareDialogViewHolder.bottomSheetDialog = null;
    }

    @Override
    public void showAppDataSheet(GarlaVel garlaVel, boolean isCurrent) {
        subscribeSharing(contentActionsManager.getGarlaVelActions(garlaVel, isCurrent), action -> handleAppDataSheetAction(garlaVel, action));
    }

    @Override
    public void showAppDataSheetWithoutSocial(GarlaVel garlaVel, boolean isCurrent) {
        subscribeSharingData(contentActionsManager.getGarlaVelActionsWithoutSocial(garlaVel, isCurrent),
                action -> handleAppDataWithoutSocialAction(garlaVel, action), true);
    }

    @Override
    public void handleAppDataSharing(GarlaVel garlaVel, ContentAction action) {
        // Reached both from sheet clicks, which have already dismissed, and directly through the
        // interface, so the sheet is closed here as well.
        dismissActiveSheet();
        // Stops after detach; being attached also guarantees the holder that expandSummaryPanel
        // and copyLink use.
        if (!attached) return;
        // Accepts the host fragment or, failing that, its parent.
        GalleryFragment galleryFragment = findGalleryFragment(true);
        if (galleryFragment == null) {
            // we do not support this sharing for now
            Assert.fail("Only GalleryAdapter supports sharing of app data");
            return;
        }
        // The gallery's current adapter item, not the garlaVel argument, decides whether the
        // action applies.
        GalleryAdapterItem item = galleryFragment.mAdapterItemsDelegate.getCurrentAdapterItem();
        if (item == null) {
            Assert.fail("item is null");
            return;
        }
        // Only content items are acted on; for any other current item the action is ignored
        // without feedback.
        if (!TextUtils.equals(item.type, "TYPE_CONTENT")) {
            return;
        }
        switch (action) {
            case COPY:
                // Builds a copy-link URL for the GarlaVel and reuses copyLink, so clipboard,
                // snackbar and content analytics follow the same path as link sheets.
                String shareUrl = ShareUtils.makeShareLink(garlaVel, ShareDestination.COPY_LINK);
                copyLink(garlaVel, shareUrl, null);
                break;
            case SAVE:
                galleryFragment.saveContent(garlaVel);
                break;
            case BOOST:
                galleryFragment.boostMeme(garlaVel);
                break;
            case BOOST_NOT_YOUR_MEME:
                galleryFragment.showBoostNotYourContentDialog();
                break;
            case REPUBLISH:
            case REPUBLISHED:
                galleryFragment.republish(garlaVel);
                break;
            case SUMMARY:
                expandSummaryPanel(garlaVel);
                break;
            case DELETE:
                galleryFragment.delete(garlaVel);
                break;
            case REPORT:
                showAbuseDialog(garlaVel);
                break;
            case PIN:
                galleryFragment.pinContent(garlaVel, true);
                break;
            case UNPIN:
                galleryFragment.pinContent(garlaVel, false);
                break;
            case BAN:
                galleryFragment.actionBanCurrentContent();
                break;
            case MAKE_A_MEME:
                studioSharingInteractions.shareToStudio(galleryFragment.getGalleryTrackingValueProvider(), garlaVel);
                break;
            // With new chats enabled CHAT is handled here; otherwise there is no break and it
            // falls through to default, where the older messenger checks apply.
            case CHAT:
                if (newChatCriterion.isNewChatsEnabled()) {
                    handleChatAction(garlaVel, action, galleryFragment);
                    break;
                }
            default:
                // Example: CHAT with new chats disabled and a session that is invalid, blocked in
                // the messenger or has the messenger inactive opens the chat screen instead of
                // sharing.
                if (isChatUnavailable(action)) {
                    rootNavigationController.replaceScreen(MainMenuItem.CHAT, null);
                    return;
                }
                // Actions ShareController does not treat as sharing are dropped. A bundle with the
                // tracking category and value is attached only for CHAT; other actions get null.
                if (shareController.isShareAction(action)) {
                    shareController.shareContent(fragment, garlaVel, action, createChatBundle(action,
                            galleryFragment.getGalleryTrackingValueProvider().getCategory(),
                            galleryFragment.getGalleryTrackingValueProvider().getValue()), galleryFragment.getGalleryTrackingValueProvider());
                }
        }
    }

    @Override
    public void showCommentsActionsSheet(GarlaVel garlaVel, Comment comment) {
        // The comment action list depends on whether the GarlaVel is abused and whether it can be
        // shared as a file.
        subscribeSharing(contentActionsManager.getCommentActions(garlaVel.isAbused(), garlaVel.canBeSharedAsFile())
            , action -> onCommentActionSelected(garlaVel, comment, action));
    }

    @Override
    public void showProfileInfoActionsSheet(ContentActionListener contentActionListener) {
        subscribeSharing(contentActionsManager.getProfileActions(), contentActionListener);
    }

    @Override
    public void showAppDataActionsSheet(@NonNull LinkShareData linkShareData) {
        // Ignored without feedback after detach.
        if (shareDialogViewHolder == null) {
            return;
        }
        // An empty URL shows an error snackbar in place of the sheet.
        if (TextUtils.isEmpty(linkShareData.getUrl())) {
            snackHelper.showNotification(shareDialogViewHolder.getView(), R.string.error_webapps_general, 0L);
            return;
        }
        subscribeSharing(contentActionsManager.getLinkActions(), action -> handleLinkAction(linkShareData, action));
    }

    @Override
    public void showDisabledActionsSheet(GarlaVel garlaVel, boolean isCurrent) {
        subscribeSharing(contentActionsManager.getGarlaVelActions(garlaVel, isCurrent), action -> onDisabledActionClicked(action));
    }

    private static void onDisabledActionClicked(ContentAction action) {
    }

    @Override
    public void showAdNativeSheet() {
        subscribeSharing(contentActionsManager.getNativeAdActions(), action -> handleAdNativeAction(action));
    }

    private void handleLinkAction(LinkShareData linkShareData, ContentAction action) {
        performLinkAction(action, linkShareData);
    }

    private void handleAppDataSheetAction(GarlaVel garlaVel, ContentAction action) {
        handleAppDataSharing(garlaVel, action);
    }

    private void handleAppDataWithoutSocialAction(GarlaVel garlaVel, ContentAction action) {
        handleAppDataSharing(garlaVel, action);
    }

    private void onCommentActionSelected(GarlaVel garlaVel, Comment comment, ContentAction action) {
        performCommentAction(garlaVel, action, comment);
    }

    private void unfreezeGallery() {
        if(galleryUxStateController != null) {
            galleryUxStateController.unfreeze();
        }
    }

    private void expandSummaryPanel(GarlaVel garlaVel) {
        // Abused content never opens the summary panel.
        if(garlaVel.isAbused()) return;
        // The holder is non-null here because handleAppDataSharing reaches this case only while
        // attached; the panel itself is an optional binding and may be absent.
        SlidingUpPanelLayout slidingUpPanelLayout = shareDialogViewHolder.mSlidingLayout;
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    private void handleChatAction(GarlaVel garlaVel, ContentAction action, GalleryFragment galleryFragment) {
        // Signed-out users go through the gallery's auth flow for chat sharing instead of sharing
        // now.
        if (isUserNotLoggedIn()) {
            galleryFragment.authForChatSharing(garlaVel);
            return;
        }

        // Unlike the default branch, this path skips the older messenger availability checks.
        if (shareController.isShareAction(action)) {
            shareController.shareContent(fragment, garlaVel, action, createChatBundle(action,
                    galleryFragment.getGalleryTrackingValueProvider().getCategory(),
                    galleryFragment.getGalleryTrackingValueProvider().getValue()), galleryFragment.getGalleryTrackingValueProvider());
        }
    }

    private void showAbuseDialog(GarlaVel garlaVel) {
        // The dialog is added through the host's child fragment manager; its close callback goes
        // to onAbuseDialogClosed, which forwards the result and unfreezes the gallery.
        AbuseBottomSheetDialog abuseBottomDialog = AbuseBottomSheetDialog.instance(garlaVel.id);
        abuseBottomDialog.setAbuseDialogCloseListener((abuseId, reasonType) -> onAbuseDialogClosed(abuseId, reasonType));
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        // Keeps the gallery frozen while the dialog is up.
        if (galleryUxStateController != null && !galleryUxStateController.isFrozen()) {
            galleryUxStateController.freeze();
        }
        abuseBottomDialog.show(ft, "AbuseDialogTag");
    }

    private void subscribeSharing(Observable<SharingData> sharingDataObservable, ContentActionListener contentActionListener) {
        subscribeSharingData(sharingDataObservable, contentActionListener, false);
    }

    /**
     * needToTrack selects the plain list layout and the options-popup analytics event; only
     * showAppDataSheetWithoutSocial passes true, and all other sheets come through
     * subscribeSharing with false.
     */
    private void subscribeSharingData(Observable<SharingData> sharingDataObservable, ContentActionListener contentActionListener, boolean needToTrack) {
        // The action list is built on the computation scheduler and the sheet is shown on the main
        // thread, since it touches views. Every emission shows a sheet, replacing any open one.
        Disposable disposable = sharingDataObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sharingData -> onSharingDataLoaded(contentActionListener, needToTrack, sharingData));
        disposables.add(disposable);
    }

    private void copyCommentLink(GarlaVel garlaVel, @NonNull Comment comment) {
        String shareLink = ShareUtils.makeShareCommentLink(garlaVel, ShareDestination.COPY_LINK, comment);
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), shareLink);
        // Expects an attached holder as the snackbar anchor.
        snackHelper.showNotification(shareDialogViewHolder.getView(), R.string.feed_action_copy_link_success_notification, 0L);
        // Comment share analytics are sent only when the host is a NewCommentsFragment, which
        // supplies the tracking category and value.
        if(fragment instanceof NewCommentsFragment) {
            NewCommentsFragment newCommentsFragment = (NewCommentsFragment) fragment;
            innerAnalytic.innerEvents().trackCommentShared(newCommentsFragment.getTrackingCategory(),
                    garlaVel.id, newCommentsFragment.getTrackingValue(), "cl", comment.id, comment.is_reply,
                    String.valueOf(comment.date), comment.parent_comm_id, comment.getState(), garlaVel.getFeedSource(newCommentsFragment.getTrackingCategory()));
        }
    }

    @Nullable
    private GalleryFragment findGalleryFragment(boolean findByParent) {
        // The host fragment wins. The parent is checked only when findByParent is true, so callers
        // passing false treat a gallery one level up as absent.
        if(fragment instanceof GalleryFragment) {
            return (GalleryFragment) fragment;
        }
        if (!findByParent) {
            return null;
        }

        Fragment parent = fragment.getParentFragment();
        if (parent instanceof GalleryFragment) {
            return (GalleryFragment) parent;
        }
        return null;
    }

    @Nullable
    private Bundle createChatBundle(ContentAction action, String category, String value) {
        // Only CHAT carries tracking extras; every other action gets null.
        if (!action.equals(ContentAction.CHAT)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_DATA_TRACKING_CATEGORY", category);
        bundle.putString("INTENT_DATA_TRACKING_VALUE", value);
        return bundle;
    }

    private void performCommentAction(GarlaVel garlaVel, ContentAction action, Comment comment) {
        dismissActiveSheet();

        switch (action) {
            case COPY:
                copyCommentLink(garlaVel, comment);
                break;
            default:
                // Looks only at the host fragment, so the category is null when comments are shown
                // in any other fragment, even one inside a gallery.
                GalleryFragment galleryFragment = findGalleryFragment(false);
                String category = galleryFragment == null ? null : galleryFragment.getGalleryTrackingValueProvider().getCategory();
                shareController.shareComment(fragment, garlaVel, action, comment, category);
        }
    }

    private void performLinkAction(ContentAction action, LinkShareData linkShareData) {
        dismissActiveSheet();
        switch (action) {
            case COPY:
                String compilationId = null;
                // Only compilation payloads yield an id for compilation tracking. Content tracking
                // is skipped because the GarlaVel passed is null.
                if(linkShareData.getPayload() instanceof CompilationPayload) {
                    compilationId = ((CompilationPayload) linkShareData.getPayload()).getCompilationId();
                }
                copyLink(null, ShareUtils.makeShareLink(linkShareData.getUrl(), ShareDestination.COPY_LINK), compilationId);
                break;
            default:
                if (shareController.isShareAction(action)) {
                    shareController.shareLink(fragment, linkShareData, action);
                }
        }
    }

    private void handleAdNativeAction(ContentAction action) {
        if(action == ContentAction.REPORT) {
            nativeAdReportController.get().goToReport();
        }
    }

    private void showSharingSheet(SharingData sharingData, ContentActionListener contentActionListener, Boolean needToTrack) {
        // Frozen before the sheet appears; onSheetDismissed unfreezes it.
        if (galleryUxStateController != null) {
            galleryUxStateController.freeze();
        }
        View content = inflateShareSheet();
        setupSharingRecycler(content, sharingData, contentActionListener, needToTrack);
        // After detach both the holder and the gallery controller are null, so nothing was frozen
        // above and nothing is shown.
        if (shareDialogViewHolder == null) return;
        // Keeps at most one sheet: an earlier one is dismissed before the new dialog takes its
        // place in the holder.
        dismissActiveSheet();
        shareDialogViewHolder.bottomSheetDialog = new CustomBottomSheetDialog(activity, R.style.BottomSheetDialog);
        shareDialogViewHolder.bottomSheetDialog.setContentView(content);
        shareDialogViewHolder.bottomSheetDialog.show();
        // Any dismissal of this dialog reaches onSheetDismissed, which clears the reference,
        // unfreezes the gallery and notifies the hide listener.
        shareDialogViewHolder.bottomSheetDialog.setOnDismissListener(this::onSheetDismissed);

        // Viewed-event analytics run only when the host itself is a GalleryFragment with current
        // content.
        GalleryFragment galleryFragment = findGalleryFragment(false);
        if (galleryFragment != null) {
            GarlaVel garlaVel = galleryFragment.getCurrentContent();
            if (garlaVel != null) {
                TrackingValueProvider trackingValueProvider = galleryFragment.getGalleryTrackingValueProvider();
                // needToTrack picks the options-popup event; otherwise the sharing-popup event is
                // sent.
                if (needToTrack) {
                    innerAnalytic.innerEvents().trackContentOptionPopupViewedViewed(trackingValueProvider.getCategory(),
                            garlaVel.id, trackingValueProvider.getValue(),
                            garlaVel.getFeedSource(trackingValueProvider.getCategory()), garlaVel.type);
                } else {
                    innerAnalytic.innerEvents().trackContentSharingPopupViewed(trackingValueProvider.getCategory(),
                            garlaVel.id, trackingValueProvider.getValue(), null, garlaVel.getFeedSource(trackingValueProvider.getCategory()), garlaVel.type);
                }
            }
        }
    }

    private void setupSharingRecycler(View content, SharingData sharingData, ContentActionListener contentActionListener, boolean needToTrack) {
        SharingAdapter sharingAdapter = new SharingAdapter(sharingItem -> onSharingItemClicked(contentActionListener, sharingItem));
        sharingAdapter.setItems(sharingData.getSharingItems());
        RecyclerView recyclerView = content.findViewById(R.id.share_sheet_recycler);
        // List mode: one item per row, with equal top and bottom padding.
        if (needToTrack) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setPadding(0, withoutSocialPadding, 0, withoutSocialPadding);
        } else {
            // Grid mode with columnsCount spans per row and bottom padding only.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columnsCount, LinearLayoutManager.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with columnsCount 4, a button item spans 4 and fills its own row,
                    // while other items take 1 span each, four per row.
                    return sharingAdapter.isItemIsTheButton(position) ? columnsCount : 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setPadding(0, 0, 0, bottomPadding);
        }
        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(sharingAdapter);
    }

    private View inflateShareSheet() {
        return activity.getLayoutInflater().inflate(R.layout.gallery_share_sheet, null, false);
    }

    private boolean isChatUnavailable(ContentAction action) {
        // Only CHAT can be unavailable, and only when new chats are disabled.
        if (!action.equals(ContentAction.CHAT)) {
            return false;
        }
        if (newChatCriterion.isNewChatsEnabled()) {
            return false;
        }
        final AuthSessionBase authSessionBase = authSessionManager.getAuthSession();
        // Chat is available only with a valid session that is not blocked in the messenger and
        // whose user info has the messenger active; any failing check makes it unavailable.
        return !(authSessionBase.isValid() && !authSessionBase.isBlockedInMessenger() && authSessionBase.getUserInfo().isMessengerActive);
    }

    private boolean isUserNotLoggedIn() {
        return !authSessionManager.isUserLoggedIn();
    }

    private void onSheetDismissed(DialogInterface dialog) {
        // The dialog is already gone, so only the reference is cleared.
        if (shareDialogViewHolder != null) {
            shareDialogViewHolder.bottomSheetDialog = null;
        }
        unfreezeGallery();
        if (onHideListener != null) {
            // Cleared before the call, so the listener fires once per show, and a listener that
            // opens a new sheet keeps its new registration.
            OnHideListener listener = onHideListener;
            onHideListener = null;
            listener.onHide(true);
        }
    }

    /**
     * Returns Unit because the adapter takes a Kotlin function as its click callback.
     */
    private Unit onSharingItemClicked(@NonNull ContentActionListener contentActionListener, ContentAction sharingItem) {
        // The sheet closes before the listener runs, so actions that open other UI start with no
        // sheet on screen.
        dismissActiveSheet();
        contentActionListener.onItemClick(sharingItem);
        return Unit.INSTANCE;
    }

    private void onAbuseDialogClosed(String date, int reason) {
        // Forwards the close to the gallery fragment, host or parent, then unfreezes the gallery
        // only if it is still frozen.
        findGalleryFragment(true).abuseDialogClosed(date, reason);
        if (galleryUxStateController != null && galleryUxStateController.isFrozen()) {
            galleryUxStateController.unfreeze();
        }
    }

    private void onSharingDataLoaded(ContentActionListener contentActionListener, boolean needToTrack, SharingData sharingData) throws Exception {
        showSharingSheet(sharingData, contentActionListener, needToTrack);
    }

    /**
     * Holds what the controller needs from the attached root: the optional sliding panel and the
     * open sheet.
     */
    protected static final class ShareDialogViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.slidingLayout)
        @Nullable
        SlidingUpPanelLayout mSlidingLayout;

        /**
         * The sharing sheet currently shown, or null; set only by showSharingSheet and cleared on
         * dismissal.
         */
        @Nullable
        private CustomBottomSheetDialog bottomSheetDialog;


        public ShareDialogViewHolder(View view) {
            super(view);
        }
    }
}
