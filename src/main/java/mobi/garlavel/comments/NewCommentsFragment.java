/*
 * Runs the comments panel on top of CommentsManager. The manager holds the content, the loaded
 * comments, the input and the selection; the panel renders what its streams emit and forwards taps
 * back to it. onViewCreated wires the list, the ad placer and the input presenters and subscribes
 * on the main thread, and onDestroyView undoes these steps so the same fragment can create a new
 * view. Every list update rebuilds the shown rows (the manager's comments with the placed ad rows
 * kept among them), and both the adapter and the ad helper read that one list.
 */
package mobi.garlavel.comments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.comments.binders.DefaultCommentViewHolderFactory;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController;
import mobi.garlavel.comments.controllers.CommentEditingController;
import mobi.garlavel.comments.controllers.CommentHintController;
import mobi.garlavel.comments.controllers.CommentReplyingController;
import mobi.garlavel.comments.controllers.CommentSendingController;
import mobi.garlavel.comments.controllers.CommentTextController;
import mobi.garlavel.comments.controllers.CommentsInputFocusController;
import mobi.garlavel.comments.controllers.visuals.DefaultCommentsInputVisualsController;
import mobi.garlavel.comments.holders.BaseCommentHolder;
import mobi.garlavel.comments.holders.params.CommentHolderParams;
import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams;
import mobi.garlavel.comments.holders.params.ReplyHolderParams;
import mobi.garlavel.comments.listeners.CommentActionsHolder;
import mobi.garlavel.comments.listeners.CommentActionsListener;
import mobi.garlavel.comments.listeners.CommentAvatarActionListener;
import mobi.garlavel.comments.listeners.CommentContentActionListener;
import mobi.garlavel.comments.listeners.CommentRepliesActionListener;
import mobi.garlavel.comments.listeners.CommentShareActionListener;
import mobi.garlavel.comments.listeners.CommentSmileUnsmileActionListener;
import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdViewHolder;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.di.module.CommentsAdModule;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.common.GenericAdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController;
import mobi.garlavel.util.ErrorMessage;
import mobi.garlavel.view.RelativeLayoutEx;

/**
 * The comments panel of a content: its comments (each with its replies once opened), loaded
 * page by page as the list scrolls, and the input to write a comment, answer one or edit one's
 * own. A tap on a comment answers it; a long tap shows its actions (NewCommentsBottomSheetDialog).
 * The native ads of the comments (CommentsAdModule's placer) stand among them as rows of their own.
 */
public class NewCommentsFragment extends CommonFeedAdapterComponent implements CommentsFragment, mobi.garlavel.comments.CommentActionsListener {

    /**
     * These are read from onViewCreated on. setContent and showKeyboardWithDelay check
     * commentsView and commentInputContainer for null, because hosts can call them before the view
     * exists.
     */
    public RecyclerView commentsView;
    public RelativeLayoutEx commentSlider;
    public TextView commentsTitle;
    public TextView sliderBaloon;
    public FrameLayout sliderBaloonLayout;
    public View reportLayout;
    public TextView reportText;
    public TextView reportEmodji;
    public View additionalLayout;
    public View clickInterceptor;
    public View commentInputContainer;
    public View commentsMassDeleteLayout;
    public ViewGroup mContentLayout;
    public TextView mSelectedCommentsCounter;
    public TextView mDeleteMessagesText;
    public LottieAnimationView overlayAnimationView;
    public View commentsRoot;
    public int fadeColor;
    public String commentsEmptyString;

    /**
     * Filled by inject through CommentsInjector. Until then commentsManager is null, which
     * setContent and reset check.
     */
    @Inject
    CommentsManager commentsManager;
    @Inject
    DefaultCommentViewHolderFactory viewHolderFactory;
    @Inject
    CommentsEventsManager commentsEventsManager;
    @Inject
    KeyboardController keyboardController;
    @Inject
    AuthSessionManager authSessionManager;
    @Inject
    CommentSendingController sendingController;
    @Inject
    CommentTextController textController;
    @Inject
    CommentHintController hintController;
    @Inject
    CommentReplyingController replyingController;
    @Inject
    CommentEditingController editingController;
    @Inject
    CommentsInputFocusController inputFocusController;
    @Inject
    DefaultCommentsInputVisualsController inputVisualsController;
    @Inject
    CommentsFadingController fadingController;
    @Inject
    CommentsBottomSheetDialogController bottomSheetDialogController;
    @Inject
    CommentsDeleteDialogController deleteDialogController;
    @Inject
    CommentsSharePopupViewController sharePopupViewController;
    @Inject
    Gson gson;
    /**
     * The comments' own ad placer. The adapter asks it for ad view types and holders, while the
     * scroll listener and showRows feed it positions and rows.
     */
    @Inject
    @Named(CommentsAdModule.COMMENTS_ADS)
    NativeAdsPlacer<Comment> nativeAdsPlacer;

    /**
     * Read at each call by CommentsTrackingValueProvider, getTrackingCategory and
     * getTrackingValue; null leaves each of them to its fallback.
     */
    @Nullable
    private TrackingValueProvider trackingValueProvider;
    /**
     * Holds a content asked for before injection or view creation. It is applied at the end of
     * onViewCreated and cleared by the next setContent that gets through.
     */
    @Nullable
    private String pendingContentId;
    /**
     * The id of the comment to mark. itemAt compares it with each row's id, and null marks no row.
     */
    @Nullable
    private String showCommentId;
    /**
     * Copy-on-write, so a listener can add or remove listeners while a notification loop runs
     * without breaking the iteration.
     */
    private final List<NewCommentsChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    /**
     * Collected in onViewCreated so the presenters can be detached together. It is cleared in
     * onDestroyView so the next view doesn't attach each presenter twice.
     */
    private final List<Presenter> inputPresenters = new ArrayList<>();
    /**
     * Cleared, not disposed, in onDestroyView: a cleared CompositeDisposable still accepts new
     * subscriptions, which the next onViewCreated adds.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One adapter serves the fragment's whole life; it is set on each new list and taken off in
     * onDestroyView.
     */
    private final CommentsAdapter adapter = new CommentsAdapter();
    /** The rows: the manager's list with the placed ads among it. */
    private final List<Comment> shown = new ArrayList<>();

    @Override
    protected void inject(Object activityComponent) {
        // Builds the comments graph for this fragment. The injected fields, the manager included,
        // exist only after this call.
        CommentsInjector.inject(activityComponent, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_comments_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same layout manager is shared by the list, the scroll listener and
        // CommentsAdsHelper, so all three read the same visible positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        commentsView.setLayoutManager(layoutManager);
        commentsView.setAdapter(adapter);
        commentsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the last visible row is within five of the end. With
                // 30 rows, last visible position 25 triggers it (25 >= 30 - 5). Each further
                // scroll event past that point calls loadMore again.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) {
                    commentsManager.loadMore();
                }
                // The placer sees every scroll event, including those that ask for no page.
                nativeAdsPlacer.onScrolled(recyclerView, layoutManager, adapter, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                nativeAdsPlacer.onScrollStateChanged(recyclerView, layoutManager, adapter, newState);
            }
        });
        // The adapter must know the placer before ad rows appear; until then getItemViewType
        // treats every row as a comment.
        adapter.attachNativeAdPlacer(nativeAdsPlacer);
        // The helper gives the placer the live shown list and the layout manager's visible range.
        nativeAdsPlacer.attachAdapterHelper(new CommentsAdsHelper(layoutManager));
        nativeAdsPlacer.attachToFragment(this);
        // The input presenters all take commentInputContainer as their view and are attached in
        // the order they are added.
        inputPresenters.add(sendingController);
        inputPresenters.add(textController);
        inputPresenters.add(hintController);
        inputPresenters.add(replyingController);
        inputPresenters.add(editingController);
        inputPresenters.add(inputFocusController);
        inputPresenters.add(inputVisualsController);
        for (Presenter presenter : inputPresenters) {
            presenter.attach(commentInputContainer, Bundle.EMPTY);
        }
        // The fading controller works on the whole comments root, where the click interceptor lies
        // over the list.
        fadingController.attach(commentsRoot, Bundle.EMPTY);
        sharePopupViewController.attach();
        // Each stream is observed on the main thread because its handler touches views and the
        // adapter. The subscriptions end with disposables.clear() in onDestroyView.
        disposables.add(commentsManager.getItemsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCommentsUpdated));
        disposables.add(commentsManager.getLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoadingChanged));
        disposables.add(commentsManager.getSentObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCommentSent));
        disposables.add(commentsManager.getDeletedObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCommentDeleted));
        // The emitted selection isn't used here; updateSelection reads the selection back from the
        // manager.
        disposables.add(commentsManager.getSelectionObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(selection -> updateSelection()));
        disposables.add(commentsManager.getErrorsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showError));
        // This comes after the subscriptions, so the manager's updates for the pending content
        // reach handlers that are already listening.
        if (pendingContentId != null) {
            setContent(pendingContentId);
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end first, so no emission reaches views that are being torn down.
        disposables.clear();
        for (Presenter presenter : inputPresenters) {
            presenter.detach();
        }
        inputPresenters.clear();
        fadingController.detach();
        sharePopupViewController.detach();
        nativeAdsPlacer.detach();
        // Emptying the rows makes the next view's first update count as a first page in showRows
        // (previousRows 0), so ads are placed afresh.
        shown.clear();
        // The adapter outlives the view, so it is unhooked from the old RecyclerView.
        commentsView.setAdapter(null);
        super.onDestroyView();
    }

    // CommentsFragment

    @Override
    public void setContent(@Nullable String contentId) {
        setContent(contentId, null, false, false);
    }

    @Override
    public void setContent(@Nullable String contentId, @Nullable Comment showComment, boolean isNeedOpenRepliesShowComment, boolean isNeedToStartReplying) {
        // When a host calls this before injection or view creation, only the id is kept;
        // showComment and the two flags are dropped in that case.
        if (commentsManager == null || commentsView == null) {
            // Not attached yet: shown once the view is created.
            pendingContentId = contentId;
            return;
        }
        pendingContentId = null;
        // TextUtils.equals treats two nulls as equal, so repeating the current id, or passing null
        // when no content is set, leaves the loaded comments and the listeners alone.
        if (!TextUtils.equals(contentId, commentsManager.getContentId())) {
            commentsManager.setContent(contentId);
            // Only a real change of content tells the listeners, and each one gets a newly built
            // CommentsFeedImpl with the id.
            for (NewCommentsChangeListener listener : changeListeners) {
                listener.onCommentsInitialized(new mobi.garlavel.rest.content.CommentsFeedImpl(), contentId);
            }
        }
        // Set on every call, so a call without showComment clears the mark.
        showCommentId = showComment == null ? null : showComment.id;
        // The flags act only when a comment is given; its replies are asked for before the answer
        // starts.
        if (showComment != null && isNeedOpenRepliesShowComment) {
            commentsManager.loadReplies(showComment);
        }
        if (showComment != null && isNeedToStartReplying) {
            commentsManager.startReply(showComment);
        }
    }

    /** The host's contents by id: a host that opens the panel by content id (the video feed) holds them. */
    public interface ContentSource {
        GarlaVel getItem(String contentId);
    }

    /** A host that follows the panel. */
    public interface CommentsListener {
    }

    /** The tracking category of a host with no feed's tracking values (the video feed's "vid"). */
    public interface SourceProvider {
        String getSource();
    }

    /** Opens the comments of the content with this id (the panel shows them once its view exists). */
    public void openComments(@Nullable String contentId) {
        setContent(contentId);
    }

    /** The host hid the panel: an input in progress is dropped and the list goes back to its top. */
    public void onHidden() {
        reset();
    }

    /** The host's tracking category stands for the feed's category and "from" parameter. */
    public void setSourceProvider(@NonNull SourceProvider sourceProvider) {
        // The category and the "from" parameter both come from the source and are read at each
        // call; the value is always null.
        setTrackingFeedParamProvider(new TrackingValueProvider() {
            @Override
            public String getCategory() {
                return sourceProvider.getSource();
            }

            @Nullable
            @Override
            public String getValue() {
                return null;
            }

            @Override
            public String getFromParam() {
                return sourceProvider.getSource();
            }
        });
    }

    @Override
    public void setTrackingFeedParamProvider(@Nullable TrackingValueProvider trackingValueProvider) {
        this.trackingValueProvider = trackingValueProvider;
    }

    @Nullable
    public TrackingValueProvider getTrackingValueProvider() {
        return trackingValueProvider;
    }

    /** The feed the comments were opened from (the share sheet tracks a comment's copy with it). */
    @Nullable
    public String getTrackingCategory() {
        // Null while no provider is set, unlike CommentsTrackingValueProvider, which falls back to
        // its own category.
        return trackingValueProvider == null ? null : trackingValueProvider.getCategory();
    }

    @Nullable
    public String getTrackingValue() {
        return trackingValueProvider == null ? null : trackingValueProvider.getValue();
    }

    @Override
    public void showKeyboardWithDelay(int delay) {
        // Without an input view there is nothing to focus. The container is read again when the
        // delay has passed, since the view may be gone by then.
        if (commentInputContainer == null) {
            return;
        }
        commentInputContainer.postDelayed(() -> {
            View input = commentInputContainer == null ? null : commentInputContainer.findViewById(R.id.commentEditText);
            if (input != null) {
                input.requestFocus();
                // Focus is requested before the keyboard is shown, so the keyboard opens for the
                // comment field.
                keyboardController.showKeyboard(input);
            }
        }, delay);
    }

    @Override
    public void q() {
    }

    @Override
    public void reset() {
        // Each step is skipped while its part doesn't exist yet, so a host can call this before
        // injection or view creation.
        if (commentsManager != null) {
            commentsManager.cancelInput();
            commentsManager.clearSelection();
        }
        if (commentsView != null) {
            commentsView.scrollToPosition(0);
        }
    }

    @Override
    public void u(int duplicatedVisibility) {
    }

    @Override
    public void addCommentsChangeListener(NewCommentsChangeListener listener) {
        // Duplicates aren't checked: a listener added twice hears each event twice.
        changeListeners.add(listener);
    }

    @Override
    public void removeCommentsChangeListener(NewCommentsChangeListener listener) {
        changeListeners.remove(listener);
    }

    // Clicks of the bound views

    void onCloseComments() {
        // The keyboard goes down first; then every listener of this activity's events manager
        // hears the close.
        keyboardController.hideKeyboard(commentsRoot);
        commentsEventsManager.onCommentsCloseClicked();
    }

    void onUpdateComments() {
        // The slider balloon is hidden before the list reloads.
        sliderBaloonLayout.setVisibility(View.GONE);
        commentsManager.reload();
    }

    void commentaryModeClickInterceptor() {
        fadingController.onInterceptorClick();
    }

    void deleteSelectedComments() {
        // Hands the current selection to the manager as one deletion request.
        commentsManager.delete(commentsManager.getSelection());
    }

    void cancelMassCommentDeletion() {
        commentsManager.clearSelection();
    }

    @Override
    public void onCommentAction(int action, Comment comment) {
        // The action codes come from the panel's actions listener interface; unknown codes are
        // ignored.
        switch (action) {
            case ACTION_REPLY:
                commentsManager.startReply(comment);
                break;
            case ACTION_EDIT:
                commentsManager.startEdit(comment);
                break;
            case ACTION_SELECT:
                commentsManager.toggleSelection(comment);
                break;
            case ACTION_DELETE:
                // Deletion waits for the dialog's confirmation. The callback returns Unit because
                // the dialog takes a Kotlin function.
                deleteDialogController.show(requireContext(), () -> {
                    commentsManager.delete(java.util.Collections.singletonList(comment));
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case ACTION_PROFILE:
                // The avatar route calls this only for a user who is present, not banned and not
                // deleted.
                UserInfo profile = new UserInfo();
                profile.uid = comment.user.id;
                profile.nick = comment.user.nick;
                startActivity(Navigator.navigateToProfile(requireContext(), profile));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSmileClick(Comment comment) {
        // Taps from a logged-out user are dropped and nothing else happens.
        if (authSessionManager.isUserLoggedIn()) {
            commentsManager.smile(comment);
        }
    }

    @Override
    public void onUnsmileClick(Comment comment) {
        if (authSessionManager.isUserLoggedIn()) {
            commentsManager.unsmile(comment);
        }
    }

    @Override
    public void onShareClick(Comment comment) {
        // The panel's rows are built without sharing: their share button stays hidden.
    }

    @Override
    public void onRepliesClick(Comment comment, NewCommentsItemViewHolder holder) {
        // The state is read before toggleReplies, so the holder animates toward the opposite
        // state: open replies collapse and closed ones expand.
        if (commentsManager.isRepliesOpened(comment)) {
            holder.collapseReplies();
        } else {
            holder.expandReplies();
        }
        commentsManager.toggleReplies(comment);
    }

    @Override
    public void onLoadNewRepliesClick(Comment comment) {
        commentsManager.loadReplies(comment);
    }

    // The list

    private void onCommentsUpdated(List<Comment> comments) {
        // The rows are rebuilt and the whole list is redrawn; the placer's own inserts and changes
        // are announced one row at a time through CommentsAdsHelper.
        showRows(comments);
        adapter.notifyDataSetChanged();
        boolean empty = comments.isEmpty();
        // The empty report shows only when no comments came and no load is running; isLoading is
        // the last value from onLoadingChanged.
        reportLayout.setVisibility(empty && !isLoading ? View.VISIBLE : View.GONE);
        reportText.setText(commentsEmptyString);
        // The title counts the manager's comments, so ad rows aren't counted.
        commentsTitle.setText(getResources().getQuantityString(R.plurals.comments_count, comments.size(), comments.size()));
        String contentId = commentsManager.getContentId();
        // Listeners hear nothing while no content is set.
        if (contentId != null) {
            for (NewCommentsChangeListener listener : changeListeners) {
                listener.onCommentsReceived(contentId);
            }
        }
    }

    /**
     * The rows of the manager's list: each placed ad stays after the row it followed. The first
     * page gets the ads of its places at once; rows that come later get their places, filled as
     * they come on screen.
     */
    private void showRows(List<Comment> comments) {
        // Ads are grouped by the comment they follow, matched through the comments' equals and
        // hashCode, and ads placed before any comment stay on top. For example, shown [A, ad1, B,
        // C, ad2] with new comments [A, B, C, D] gives [A, ad1, B, C, ad2, D]. An ad whose comment
        // is no longer in the list is left out.
        Map<Comment, List<Comment>> adsAfter = new HashMap<>();
        List<Comment> leadingAds = new ArrayList<>();
        Comment previous = null;
        for (Comment row : shown) {
            if (row instanceof NativeAdRecyclerItem) {
                if (previous == null) {
                    leadingAds.add(row);
                } else {
                    List<Comment> ads = adsAfter.get(previous);
                    if (ads == null) {
                        adsAfter.put(previous, ads = new ArrayList<>());
                    }
                    ads.add(row);
                }
            } else {
                previous = row;
            }
        }
        // The size before the rebuild, ads included, decides what the placer gets below.
        int previousRows = shown.size();
        shown.clear();
        // An empty list also clears the placer's ads, and the next non-empty update then counts as
        // a first page.
        if (comments.isEmpty()) {
            nativeAdsPlacer.stopLoadingAndClearAds();
            return;
        }
        shown.addAll(leadingAds);
        for (Comment comment : comments) {
            shown.add(comment);
            List<Comment> ads = adsAfter.get(comment);
            if (ads != null) {
                shown.addAll(ads);
            }
        }
        // On a first page the placer gets all rows, flagged as initial. Later it gets only the
        // rows past the old size, with their start: in the example above, previousRows 5 and size
        // 6 give nextRangeForAdPlacing(5, [D], false). A list that didn't grow passes nothing.
        if (previousRows == 0) {
            nativeAdsPlacer.nextRangeForAdPlacing(0, shown, true);
        } else if (shown.size() > previousRows) {
            // The tail is copied because a subList view becomes unusable once shown is next
            // changed structurally.
            nativeAdsPlacer.nextRangeForAdPlacing(previousRows, new ArrayList<>(shown.subList(previousRows, shown.size())), false);
        }
    }

    /**
     * Set by onLoadingChanged and read by the empty check in onCommentsUpdated; a change of
     * loading state alone doesn't touch the report.
     */
    private boolean isLoading;

    private void onLoadingChanged(boolean loading) {
        isLoading = loading;
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    private void onCommentSent(Comment comment) {
        // indexOf matches through equals; a comment that isn't among the rows leaves the list
        // where it is.
        int position = shown.indexOf(comment);
        if (position >= 0) {
            commentsView.scrollToPosition(position);
        }
        // a new comment or reply counts in its content's comments, which the host's counter shows
        onCommentsCounted(comment.cid, comment.is_edited ? 0 : 1);
    }

    /** A deleted comment leaves its content's comments with its replies, as the server counts them. */
    private void onCommentDeleted(Comment comment) {
        // For example, a comment with 3 replies lowers the count by 4.
        onCommentsCounted(comment.cid, -1 - comment.num.replies);
    }

    private void onCommentsCounted(String contentId, int change) {
        // The content comes from the parent fragment when that is a CommentContentProvider, and
        // its counter is changed in place.
        GarlaVel content = getParentFragment() instanceof CommentContentProvider
                ? ((CommentContentProvider) getParentFragment()).getContent(contentId) : null;
        if (content != null) {
            content.num.comments += change;
        }
        // Listeners hear the change even when no content object was found.
        for (NewCommentsChangeListener listener : changeListeners) {
            listener.onCommentsChanged(contentId);
        }
    }

    private void updateSelection() {
        // Any selection swaps the input for the mass-delete bar, and an empty selection swaps it
        // back. For example, 2 selected comments show the bar with "2".
        int count = commentsManager.getSelection().size();
        commentsMassDeleteLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        commentInputContainer.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        mSelectedCommentsCounter.setText(String.valueOf(count));
    }

    /** The server's reason for a refused request; "No internet connection" when it was not reached. */
    private void showError(Throwable error) {
        // The report view doubles as the error view; the next onCommentsUpdated hides it again
        // unless the list is empty and no load is running.
        reportLayout.setVisibility(View.VISIBLE);
        reportText.setText(error instanceof IOException ? noInternetString : ErrorMessage.of(error, requireContext(), gson));
    }

    private boolean isMine(Comment comment) {
        // False for a comment without a user or while logged out; otherwise the comment's user id
        // must equal the session's uid.
        return comment.user != null && authSessionManager.isUserLoggedIn()
                && TextUtils.equals(comment.user.id, AuthSessionManager.getSession().getUid());
    }

    /** The panel's side of the ad placer: its rows, the rows on screen, the inserted ads. */
    private final class CommentsAdsHelper implements AdPlacerAdapterHelper<Comment> {

        private final LinearLayoutManager layoutManager;

        CommentsAdsHelper(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @NonNull
        @Override
        public List<Comment> getTargetItemsSource() {
            // Returns the live list, not a copy, so the placer sees the rows as the panel holds
            // them.
            return shown;
        }

        @Override
        public int findFirstVisibleItemPosition() {
            return layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public int findLastVisibleItemPosition() {
            return layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void notifyItemChanged(int position) {
            adapter.notifyItemChanged(position);
        }

        @Override
        public void notifyItemInserted(int position) {
            // Announces a single placer insert, so the adapter adds just that row.
            adapter.notifyItemInserted(position);
        }

        @Override
        public boolean canPlaceAds() {
            // No ads are placed without a list view or before the first rows arrive.
            return commentsView != null && !shown.isEmpty();
        }

        @Override
        public int minSizeForInsertion() {
            return 0;
        }
    }

    private final class CommentsAdapter extends RecyclerView.Adapter<RecyclerViewBaseHolder<?>>
            implements BaseCommentHolder.CommentProvider, RecyclerViewAdAdapter<Comment> {

        /**
         * One set of action listeners is shared by every comment holder the factory builds.
         */
        private final CommentActionsHolder<Comment> actionsHolder = new CommentActionsHolder<>();
        @Nullable
        private NativeAdsPlacer<Comment> adsPlacer;

        CommentsAdapter() {
            actionsHolder.setCommentActionsListener(new CommentActionsListener<Comment>() {
                @Override
                public void onItemClick(@NonNull Comment comment) {
                    // In selection mode a tap only toggles the row's selection; otherwise it
                    // starts an answer to the comment.
                    if (commentsManager.isSelectionMode()) {
                        commentsManager.toggleSelection(comment);
                    } else {
                        commentsManager.startReply(comment);
                    }
                }

                @Override
                public void onLongItemClick(@NonNull Comment comment) {
                    // Deleted comments get no actions sheet. For the user's own comment, the two
                    // flags taken from isMine are set in the sheet parameters.
                    if (commentsManager.isSelectionMode()) {
                        commentsManager.toggleSelection(comment);
                    } else if (!comment.isDeleted()) {
                        boolean mine = isMine(comment);
                        bottomSheetDialogController.show(NewCommentsFragment.this,
                                new CommentsBottomSheetDialogParameters(comment, true, mine, mine, false, false));
                    }
                }
            });
            actionsHolder.setCommentAvatarActionListener(new CommentAvatarActionListener<Comment>() {
                @Override
                public void onAvatarClick(@NonNull Comment comment) {
                    // A profile opens only for a user who is present and neither banned nor
                    // deleted.
                    if (comment.user != null && !comment.user.is_banned && !comment.user.is_deleted) {
                        onCommentAction(ACTION_PROFILE, comment);
                    }
                }
            });
            actionsHolder.setCommentShareActionListener(new CommentShareActionListener<Comment>() {
                @Override
                public void onShareClick(@NonNull Comment comment) {
                    // the content comes from the host gallery; a panel without one shares nothing
                    GarlaVel content = getParentFragment() instanceof CommentContentProvider
                            ? ((CommentContentProvider) getParentFragment()).getContent(comment.cid) : null;
                    if (content != null) {
                        sharePopupViewController.showCommentsActionsSheet(content, comment);
                    }
                }
            });
            actionsHolder.setCommentContentActionListener(new CommentContentActionListener() {
                @Override
                public void onContentClick(@NonNull String contentId, @Nullable String commentContentId, @Nullable String commentId) {
                    // Opens a single-content gallery at the tapped content.
                    startActivity(Navigator.navigateToMonoGallery(requireContext(), new MonoGalleryIntentInfo(contentId, null, 0)));
                }
            });
            actionsHolder.setCommentRepliesActionListener(new CommentRepliesActionListener<Comment>() {
                @Override
                public void onRepliesClick(@NonNull Comment comment) {
                    // Toggles through the manager only; unlike the fragment's onRepliesClick, no
                    // holder is animated here.
                    commentsManager.toggleReplies(comment);
                }
            });
            actionsHolder.setCommentSmileUnsmileActionListener(new CommentSmileUnsmileActionListener<Comment>() {
                @Override
                public void onSmileClick(@NonNull Comment comment) {
                    // Routed through the fragment so its login check applies.
                    NewCommentsFragment.this.onSmileClick(comment);
                }

                @Override
                public void onUnsmileClick(@NonNull Comment comment) {
                    NewCommentsFragment.this.onUnsmileClick(comment);
                }
            });
        }

        @Override
        public void attachNativeAdPlacer(@NonNull NativeAdsPlacer<Comment> nativeAdsPlacer) {
            adsPlacer = nativeAdsPlacer;
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        @Override
        public int getItemViewType(int position) {
            Comment item = shown.get(position);
            // Ad rows take their view type from the placer by their ad position; every other row
            // takes it from its comment kind.
            if (item instanceof NativeAdRecyclerItem && adsPlacer != null) {
                return adsPlacer.getAdViewTypeForPosition(((NativeAdRecyclerItem) item).getAdRecyclerPosition());
            }
            return DefaultCommentViewHolderFactory.viewTypeOf(item);
        }

        @NonNull
        @Override
        public RecyclerViewBaseHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The placer builds ad holders around a frame that fills the width and wraps its
            // height.
            if (adsPlacer != null && adsPlacer.isAdViewType(viewType)) {
                return adsPlacer.createViewHolder(parent, viewType, (root, adViewType, renderer) -> {
                    FrameLayout adFrame = new FrameLayout(root.getContext());
                    adFrame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new NativeAdViewHolder(adViewType, adFrame, renderer);
                });
            }
            // Comment holders get the shared actions and this adapter as their comment provider.
            return viewHolderFactory.createViewHolder(parent, viewType, actionsHolder, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerViewBaseHolder<?> holder, int position) {
            // Ad rows are bound by the placer with both their list position and their ad position.
            if (holder instanceof NativeAdViewHolder && adsPlacer != null) {
                // an ad row over a comment being answered or edited fades as the comments do
                adsPlacer.bindNativeAd((NativeAdViewHolder) holder, position,
                        ((NativeAdRecyclerItem) shown.get(position)).getAdRecyclerPosition(), isInputActive());
                return;
            }
            ((RecyclerViewBaseHolder<GenericAdapterItem<?>>) holder).bind(itemAt(position), position);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerViewBaseHolder<?> holder) {
            // Ad holders go back to the placer; comment holders unbind.
            if (holder instanceof NativeAdViewHolder && adsPlacer != null) {
                adsPlacer.onViewRecycled((NativeAdViewHolder) holder);
                return;
            }
            holder.unbind();
        }

        private boolean isInputActive() {
            // A pending answer or edit marks the input as active.
            return commentsManager.getViewModel().getReplyComment() != null || commentsManager.getViewModel().getEditedComment() != null;
        }

        private GenericAdapterItem<?> itemAt(int position) {
            List<Comment> items = shown;
            Comment comment = items.get(position);
            // A row ends its thread when no row follows it or the next row isn't a reply. In [C1,
            // R1, R2, C2], R2 and C2 end a thread, while C1 and R1 don't.
            Comment next = position + 1 < items.size() ? items.get(position + 1) : null;
            boolean lastOfThread = next == null || !next.is_reply;
            boolean selected = commentsManager.getSelection().contains(comment);
            Comment answered = commentsManager.getViewModel().getReplyComment();
            Comment edited = commentsManager.getViewModel().getEditedComment();
            // The answered comment takes precedence over the edited one; while either is set,
            // every other row is faded.
            Comment active = answered != null ? answered : edited;
            boolean faded = active != null && !active.equals(comment);
            boolean show = TextUtils.equals(showCommentId, comment.id);
            boolean selection = commentsManager.isSelectionMode();
            int viewType = DefaultCommentViewHolderFactory.viewTypeOf(comment);
            // Deleted rows only need their place in the thread. Replies and comments also get
            // their selection, fade and mark state, and comments also get whether their replies
            // are open.
            if (viewType == DefaultCommentViewHolderFactory.TYPE_DELETED) {
                return new GenericAdapterItem<>(new DeletedCommentHolderParams(comment.is_reply, lastOfThread), viewType);
            } else if (viewType == DefaultCommentViewHolderFactory.TYPE_REPLY) {
                return new GenericAdapterItem<>(new ReplyHolderParams(selected, faded, show, selection, lastOfThread, 1), viewType);
            }
            return new GenericAdapterItem<>(new CommentHolderParams(selected, faded, show, selection, lastOfThread,
                    commentsManager.isRepliesOpened(comment), 0), viewType);
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comment> T getComment(int position) {
            // Returns null past the end. The cast to T is unchecked, so the caller must ask for
            // the row's real type.
            return position < shown.size() ? (T) shown.get(position) : null;
        }
    }
}
