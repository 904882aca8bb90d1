/*
 * Drives the chat-sharing preview screen. bind builds the view holder, hooks up the toolbar,
 * search and preview image, and observes two view-model streams, one for the selected chats and
 * one for share progress. The toolbar action button starts a share, and the share-state observer
 * reacts to loading, success, update and error results. Text typed in the search field goes to the
 * search service, and text in the comment field becomes the view model's message. bind must run
 * before release or any click, because both use the holder and view model that bind sets.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import com.airbnb.lottie.LottieAnimationView;

import lib.core.extras.view.holder.base.BindingViewHolder;
import lib.core.notifications.Notifier;
import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.messenger.backend.search.SearchService;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.social.share.ShareSession;
import mobi.garlavel.social.share.ShareLinkContent;
import mobi.garlavel.util.views.Releaser;

/**
 * This View Controller controls SharePreview.
 * It contains search logic and provides the ability to select a chat for content sharing.
 */

public class SharePreviewViewController extends LiveViewController<SharePreviewViewModel, ShareLinkContent> {

    private final AnalyticsTracker analyticsTracker;
    private final SearchService searchService;
    private final Activity activity;
    private final Notifier shareRepository;
    private final ToolbarController toolbarController;
    private final SearchViewController searchViewController;
    private final ProgressDialogController progressDialogController;
    private final ShareSession shareSession;

    private ViewHolder viewHolder;

    /**
     * Package-private, set only in bind and set back to null by release.
     */
    SharePreviewViewModel viewModel;

    /**
     * Ignores taps while no chat is selected. Otherwise it shows the progress dialog and asks the
     * view model to share, and the outcome comes back through the share-state observer in bind.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewModel.getSelectedChats().isEmpty()) {
                return;
            }

            progressDialogController.show();
            viewModel.share();
        }
    };

    public SharePreviewViewController(ToolbarController toolbarController, SearchService searchService,
                                      Activity activity, SearchViewController searchViewController,
                                      ProgressDialogController progressDialogController, Notifier shareRepository,
                                      ShareSession shareSession, AnalyticsTracker analyticsTracker) {
        this.toolbarController = toolbarController;
        this.searchService = searchService;
        this.activity = activity;
        this.searchViewController = searchViewController;
        this.progressDialogController = progressDialogController;
        this.shareRepository = shareRepository;
        this.shareSession = shareSession;
        this.analyticsTracker = analyticsTracker;
    }

    public void bind(ControllerHost<SharePreviewViewModel> controllerHost, ShareLinkContent content) {
        // Building the holder binds the views under the host's root view, so every later step in
        // this method can use the holder's fields.
        viewHolder = new ViewHolder(controllerHost.getView());
        viewModel = controllerHost.getViewModel();

        toolbarController.attach(viewHolder.mToolbar);
        toolbarController.setTitle(viewHolder.mToolbarTitleString, true);
        // The action button's enabled state is then kept in step with the selection by the
        // observer below.
        toolbarController.setActionButton(R.string.messenger_chat_sharing_popup_submit, clickListener, false);

        viewModel.setContent(content);

        // The height supplier runs when searchViewController calls it, not now, so it sees the
        // laid-out sizes: for example, a 300-pixel preview under a 56-pixel toolbar gives 356.
        searchViewController.attach(controllerHost, () -> viewHolder.mPreviewView.getHeight() + toolbarController.getHeight());

        viewModel.getSelectedChatsData().observe(controllerHost, result -> {
            if (!result.data.isEmpty()) {
                toolbarController.enableActionButton();
            } else {
                toolbarController.disableActionButton();
            }
            // Any change in selection resets the search. setText(null) leaves the field empty and
            // fires its watcher, so searchService.search is called with "".
            if (viewHolder.mSearchField.hasFocus() || !TextUtils.isEmpty(viewHolder.mSearchField.getText())) {
                viewHolder.mSearchField.setText(null);
                viewHolder.mSearchField.clearFocus();
            }
        });

        viewModel.getShareState().observe(controllerHost, result -> {
            if (result == null) {
                return;
            }

            switch (result.status) {
                case SUCCESS:
                    viewModel.clearSelection();
                    shareSession.onShareCompleted();
                    viewModel.resetShareState();
                    progressDialogController.hide();
                    break;
                case UPDATED:
                    // The tracking category and value come from the share bundle in the launching
                    // intent. UPDATED does not hide the progress dialog.
                    Bundle bundle = activity.getIntent().getBundleExtra("INTENT_SHARE_DATA");
                    String shareTrackingCategory = bundle.getString("INTENT_DATA_TRACKING_CATEGORY");
                    String shareTrackingValue = bundle.getString("INTENT_DATA_TRACKING_VALUE");
                    trackShare(content.item.id, shareTrackingCategory, shareTrackingValue);

                    viewModel.resetShareState();
                    break;
                case ERROR:
                    // On failure the selection is replaced with the chats carried in the result
                    // before the error is shown.
                    viewModel.getSelectedChats().clear();
                    viewModel.getSelectedChats().addAll(result.data);
                    shareRepository.showError();
                    viewModel.resetShareState();
                    progressDialogController.hide();
                    break;
                case LOADING:
                    progressDialogController.showLoading();
                    break;
                default:
                    break;
            }
        });

        AvatarLoader.load(activity, content.thumbUrl, viewHolder.mPreviewImage);
    }

    @Override
    public void release() {
        // Search is detached and any running search on the service is cancelled before the holder
        // is released.
        searchViewController.detach();
        searchService.cancel();
        Releaser.release(viewHolder);

        viewModel = null;
        viewHolder = null;
    }

    private void trackShare(String contentId, String trackingCategory, String trackingCategoryValue) {
        // Passes the category, content id and value in that order, with "chat" as the last
        // argument.
        analyticsTracker.getEventsTracker().trackContentShared(trackingCategory, contentId, trackingCategoryValue, "chat");
    }

    /**
     * An inner class rather than a static one, so its text callbacks can reach the controller's
     * viewModel and searchService.
     */
    protected class ViewHolder extends BindingViewHolder {

        @BindString(R.string.messenger_chat_sharing_popup_title)
        String mToolbarTitleString;

        @BindView(R.id.search_field)
        EditText mSearchField;

        @BindView(R.id.content_preview)
        ImageView mPreviewImage;

        @BindView(R.id.toolbar)
        Toolbar mToolbar;

        @BindView(R.id.new_chat_list_container)
        View mPreviewView;

        @BindView(R.id.overlay_animation)
        LottieAnimationView mAnimationView;

        public ViewHolder(View view) {
            super(view);

            // Runs right after super(view) and relies on the search field already being bound at
            // that point.
            mSearchField.setHint(R.string.messenger_chat_sharing_popup_search_placeholder);
        }

        @OnTextChanged(value = R.id.comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void messageAfterTextChanged(Editable s) {
            // Each finished edit of the comment replaces the view model's message with the full
            // current text.
            viewModel.setMessage(s.toString());
        }

        @OnTextChanged(value = R.id.search_field, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void searchFieldAfterTextChanged(Editable s) {
            // Each edit starts a new search with the whole field text; no delay or minimum length
            // is applied here.
            searchService.search(s.toString());
        }
    }
}
