package mobi.garlavel.studio.export.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import common.android.core.extras.view.ViewThemeUtils;
import common.android.core.extras.view.media.MimeTypes;
import common.android.core.rx.DisposableUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kit.android.core.extensions.view.holder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.R;
import mobi.garlavel.app.features.AppFeaturesHelper;
import mobi.garlavel.fragment.ProgressDialogFragment;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarNavigation;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.utils.HostTitleFormatter;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.studio.export.ImportPage;
import mobi.garlavel.studio.export.ImportViewController;
import mobi.garlavel.studio.export.importers.ImportState;
import mobi.garlavel.studio.export.importers.ImportStateViewModel;
import mobi.garlavel.studio.export.sources.ExternalSourceViewModel;
import mobi.garlavel.studio.publish.PublishController;
import mobi.garlavel.util.EmojiUtils;

/**
 * Page controller that shows a parsed external source (title, URL, preview image) with progress
 * and error views. Visibility is driven by a ViewState that only ever moves forward.
 */
public final class ExternalParserViewController implements ImportPage {

    public static final Companion companion = new Companion(null);

    private final FragmentActivity activity;
    private final ExternalSourceViewModel externalSourceStore;
    private final ImportViewController importController;
    private final ImportStateViewModel importStateStore;
    private final PublishController publishController;
    private final ToolbarController toolbarController;
    private final Observer<Resource<ImportState>> importStateObserver;
    private final Observer<Resource<ExternalSource>> externalSourceObserver;
    private ViewHolder viewHolder;
    private ExternalSource externalSource;
    private ViewState state;
    private Disposable disposable;

    public ExternalParserViewController(
            FragmentActivity activity,
            ExternalSourceViewModel externalSourceViewModel,
            ImportViewController importViewController,
            ImportStateViewModel importStateViewModel,
            PublishController publishController,
            ToolbarController toolbarController) {
        this.activity = activity;
        this.externalSourceStore = externalSourceViewModel;
        this.importController = importViewController;
        this.importStateStore = importStateViewModel;
        this.publishController = publishController;
        this.toolbarController = toolbarController;
        this.importStateObserver = new ImportStateObserver<>(this);
        this.externalSourceObserver = new ExternalSourceObserver<>(this);
        // Starts at INITIAL. attachView moves it to PROGRESS only from here, so a second attach
        // keeps whatever state was already reached.
        this.state = ViewState.INITIAL;
    }

    /**
     * Finds the dialog by the same "dialog.progress" tag that showProgressDialog uses. Does
     * nothing when no dialog is shown.
     */
    private final void dismissProgressDialog() {
        DialogFragment dialogFragment = (DialogFragment) this.activity.getSupportFragmentManager().findFragmentByTag("dialog.progress");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private final void showErrorState() {
        updateState(ViewState.ERROR);
    }

    /**
     * The tag lookup keeps repeated calls from stacking a second progress dialog.
     */
    private final void showProgressDialog() {
        if (this.activity.getSupportFragmentManager().findFragmentByTag("dialog.progress") == null) {
            new ProgressDialogFragment().show(this.activity.getSupportFragmentManager(), "dialog.progress");
        }
    }

    /**
     * Needs an attached viewHolder. The source is stored before updateState so that a later
     * CONTENT update can read its mime type for the play icon.
     */
    private final void bindExternalSource(ExternalSource externalSource) {
        String str;
        this.externalSource = externalSource;
        TextView titleView = this.viewHolder.getShareToGarlaVelSourceTitle();
        CharSequence charSequence = externalSource.title;
        if (charSequence == null || charSequence.length() == 0) {
            // Without a title the source's host is shown instead
            Uri parse = Uri.parse(externalSource.url);
            String host = parse.getHost();
            // A URL with no host, such as a relative or malformed one, throws here. Nothing in
            // this method catches it.
            if (host == null) {
                throw new NullPointerException();
            }
            str = HostTitleFormatter.format(host);
        } else {
            str = externalSource.title;
        }
        titleView.setText(str);
        this.viewHolder.getShareToGarlaVelSourceURL().setText(externalSource.url);
        // Shows the image view and the spinner together while the image loads. This has no effect
        // once ERROR has been reached.
        updateState(ViewState.CONTENT_PROGRESS);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.viewHolder.getShareToGarlaVelContent())
                .load(externalSource.imageUrl)
                .b(new ContentImageListener(this));
        requestBuilder.into(this.viewHolder.getShareToGarlaVelContent());
    }

    /**
     * Order is INITIAL < PROGRESS < CONTENT_PROGRESS < CONTENT < ERROR. An equal state is applied
     * again, and ERROR is terminal. Needs an attached viewHolder.
     */
    private final void updateState(ViewState viewState) {
        boolean isVideo;
        // A state never falls back to an earlier one
        if (viewState.ordinal() >= this.state.ordinal()) {
            this.state = viewState;
            // Without a source or a mime type the content counts as not video, so the play icon
            // stays hidden.
            isVideo = false;
            ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelContent(), viewState == ViewState.CONTENT || viewState == ViewState.CONTENT_PROGRESS);
            ExternalSource externalSource = this.externalSource;
            if (externalSource != null) {
                String str = externalSource.mimeType;
                if (str != null) {
                    isVideo = MimeTypes.isVideo(str);
                }
            }
            // The play icon shows only when loading is finished (CONTENT) and the source is video.
            ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelPlay(), viewState == ViewState.CONTENT && isVideo);
            ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelProgress(), viewState == ViewState.PROGRESS || viewState == ViewState.CONTENT_PROGRESS);
            ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelErrorLayout(), viewState == ViewState.ERROR);
            this.viewHolder.getShareToGarlaVelEmptyEmoji().setText(EmojiUtils.getEmptyEmoji());
        }
    }

    /**
     * The holder is created first because every later step reads views through it.
     */
    @Override
    public void attachView(View view) {
        this.viewHolder = new ViewHolder(view, new ExternalParserActionViewClicked(this));
        ToolbarController toolbarController = this.toolbarController;
        toolbarController.attach(this.viewHolder.getToolbar());
        toolbarController.setMenuItemTitle(R.id.action_view, this.viewHolder.getShareToGarlaVelActionButtonString());
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder();
        builder.setNavigation(ToolbarNavigation.BACK);
        builder.setNavigationIcon(R.drawable.ic_cross);
        builder.setTitle(this.viewHolder.getShareToGarlaVelTitleString());
        toolbarController.applyConfig(builder.build());
        // The stored value is set before the listener is attached, so restoring it does not fire
        // the listener.
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setChecked(this.publishController.isOnlyForSubscribers());
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setOnCheckedChangeListener(new OnlyForSubscribersCheckedListener(this));
        // The switch and its title follow one feature flag, so they always show or hide together.
        ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch(), AppFeaturesHelper.isPublishOnlyForSubsEnabled());
        ViewThemeUtils.setVisible(this.viewHolder.getShareToGarlaVelSwitchTitle(), AppFeaturesHelper.isPublishOnlyForSubsEnabled());
        // The same observer instances are passed here and in detachView, which is why they live in
        // final fields.
        this.importStateStore.getImportStateData().a(this.importStateObserver);
        this.externalSourceStore.getExternalSourceData().a(this.externalSourceObserver);
        // Skipping this on reattach avoids reapplying PROGRESS over a later state.
        if (this.state == ViewState.INITIAL) {
            updateState(ViewState.PROGRESS);
        }
    }

    /**
     * Needs a prior attachView. unbind runs last because every earlier step reaches views through
     * the holder.
     */
    @Override
    public void detachView() {
        this.importStateStore.getImportStateData().b(this.importStateObserver);
        this.externalSourceStore.getExternalSourceData().b(this.externalSourceObserver);
        DisposableUtils.dispose(this.disposable);
        // Clearing the request keeps a pending load from writing into the image view after unbind.
        RequestManager requestManager = Glide.with(this.viewHolder.getShareToGarlaVelContent());
        requestManager.clear(this.viewHolder.getShareToGarlaVelContent());
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setOnCheckedChangeListener(null);
        this.toolbarController.detach();
        this.viewHolder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_import_external_parser;
    }

    /**
     * The generated ViewBinding fills these fields, so they must stay non-private. The getters
     * return null after unbind.
     */
    public static final class ViewHolder extends BaseViewHolder {

        @BindView(R.id.toolbar)
        public Toolbar toolbar;

        @BindView(R.id.shareToGarlaVelSourceTitle)
        public TextView shareToGarlaVelSourceTitle;

        @BindView(R.id.shareToGarlaVelSourceURL)
        public TextView shareToGarlaVelSourceURL;

        @BindView(R.id.shareToGarlaVelEmptyEmoji)
        public TextView shareToGarlaVelEmptyEmoji;

        @BindView(R.id.shareToGarlaVelOnlyForSubscribersSwitch)
        public Switch shareToGarlaVelOnlyForSubscribersSwitch;

        @BindView(R.id.shareToGarlaVelSwitchTitle)
        public View shareToGarlaVelSwitchTitle;

        @BindView(R.id.shareToGarlaVelErrorLayout)
        public View shareToGarlaVelErrorLayout;

        @BindView(R.id.shareToGarlaVelProgress)
        public View shareToGarlaVelProgress;

        @BindView(R.id.shareToGarlaVelContent)
        public ImageView shareToGarlaVelContent;

        @BindView(R.id.shareToGarlaVelPlay)
        public View shareToGarlaVelPlay;

        @BindString(R.string.share_to_garlavel_title)
        public String shareToGarlaVelTitleString;

        @BindString(R.string.share_to_garlavel_action_button)
        public String shareToGarlaVelActionButtonString;
        /**
         * Run from onActionViewClicked on every toolbar action click.
         */
        private final Function0<Unit> actionViewClickListener;
        private HashMap viewCache;

        public ViewHolder(View view, Function0<Unit> actionViewClicked) {
            super(view);
            this.actionViewClickListener = actionViewClicked;
        }

        public final Toolbar getToolbar() {
            return this.toolbar;
        }

        @OnClick(R.id.action_view)
        public final void onActionViewClicked() {
            this.actionViewClickListener.invoke();
        }

        public final TextView getShareToGarlaVelSourceTitle() {
            return this.shareToGarlaVelSourceTitle;
        }

        public final TextView getShareToGarlaVelSourceURL() {
            return this.shareToGarlaVelSourceURL;
        }

        public final TextView getShareToGarlaVelEmptyEmoji() {
            return this.shareToGarlaVelEmptyEmoji;
        }

        public final Switch getShareToGarlaVelOnlyForSubscribersSwitch() {
            return this.shareToGarlaVelOnlyForSubscribersSwitch;
        }

        public final View getShareToGarlaVelSwitchTitle() {
            return this.shareToGarlaVelSwitchTitle;
        }

        public final View getShareToGarlaVelErrorLayout() {
            return this.shareToGarlaVelErrorLayout;
        }

        public final View getShareToGarlaVelProgress() {
            return this.shareToGarlaVelProgress;
        }

        public final ImageView getShareToGarlaVelContent() {
            return this.shareToGarlaVelContent;
        }

        public final View getShareToGarlaVelPlay() {
            return this.shareToGarlaVelPlay;
        }

        public final String getShareToGarlaVelTitleString() {
            return this.shareToGarlaVelTitleString;
        }

        public final String getShareToGarlaVelActionButtonString() {
            return this.shareToGarlaVelActionButtonString;
        }

        /**
         * The cache is created lazily. A null container returns null without touching the cache. A
         * stored null is looked up again on the next call.
         */
        @Override
        public View findCachedViewById(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(id));
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                this.viewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }
    }

    /**
     * Has no members. The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Declaration order is the progression order that updateState compares by ordinal. Reordering
     * these entries changes which transitions are accepted.
     */
    enum ViewState {
        INITIAL,
        PROGRESS,
        CONTENT_PROGRESS,
        CONTENT,
        ERROR
    }

    /**
     * Static accessors for code outside this class that needs the controller's private members.
     */
    public static final FragmentActivity access$getActivity$p(ExternalParserViewController externalParserViewController) {
        return externalParserViewController.activity;
    }

    public static final ImportViewController access$getImportController$p(ExternalParserViewController externalParserViewController) {
        return externalParserViewController.importController;
    }

    public static final PublishController access$getPublishController$p(ExternalParserViewController externalParserViewController) {
        return externalParserViewController.publishController;
    }

    public static final void access$dismissProgressDialog(ExternalParserViewController externalParserViewController) {
        externalParserViewController.dismissProgressDialog();
    }

    public static final void access$showErrorState(ExternalParserViewController externalParserViewController) {
        externalParserViewController.showErrorState();
    }

    public static final void access$showProgressDialog(ExternalParserViewController externalParserViewController) {
        externalParserViewController.showProgressDialog();
    }

    public static final void access$bindExternalSource(ExternalParserViewController externalParserViewController, ExternalSource externalSource) {
        externalParserViewController.bindExternalSource(externalSource);
    }

    public static final void access$updateState(ExternalParserViewController externalParserViewController, ViewState viewState) {
        externalParserViewController.updateState(viewState);
    }
}
