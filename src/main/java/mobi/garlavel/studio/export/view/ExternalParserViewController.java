/*
 * Runs the import page that previews a shared external source and lets the user import it.
 * attachView binds the layout, sets up the toolbar and the subscribers-only switch, and starts
 * observing two LiveData streams. The source stream fills the title, URL and preview image; the
 * import-state stream drives a progress dialog and finishes the activity once the import
 * completes. Every visible change goes through updateState, which moves only forward along
 * ViewState's order, so a late callback cannot undo an error or a loaded preview. detachView must
 * follow attachView to remove the observers and listeners before the holder is unbound.
 */
package mobi.garlavel.studio.export.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.utils.mime.MimeTypeUtils;
import co.milavia.bricks.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.R;
import mobi.garlavel.fragment.ProgressDialogFragment;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarNavigation;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.HostTitleFormatter;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.studio.export.ImportPage;
import mobi.garlavel.studio.export.ImportViewController;
import mobi.garlavel.studio.export.importers.ImportState;
import mobi.garlavel.studio.export.importers.ImportStateViewModel;
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel;
import mobi.garlavel.studio.publish.PublishController;
import mobi.garlavel.util.EmojiUtils;

public final class ExternalParserViewController implements ImportPage {

    public static final Companion companion = new Companion(null);

    private final FragmentActivity activity;
    private final ExternalSourceViewModel externalSourceStore;
    private final ImportViewController importController;
    private final ImportStateViewModel importStateStore;
    private final PublishController publishController;
    private final ToolbarController toolbarController;
    /**
     * Both observers are built once in the constructor, so detachView removes the same instances
     * that attachView registered; removeObserver matches by object.
     */
    private final Observer<Resource<ImportState>> importStateObserver;
    private final Observer<Resource<ExternalSource>> externalSourceObserver;
    /**
     * Null until attachView runs. Every method that touches views, updateState included, needs
     * attachView to have run first.
     */
    private ViewHolder viewHolder;
    /**
     * Set by bindExternalSource and read by updateState to decide whether the play badge applies;
     * null means no badge.
     */
    private ExternalSource externalSource;
    /**
     * Starts at INITIAL and is kept across detach and reattach, so a reattached page keeps the
     * state it last reached.
     */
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
        this.importStateObserver = new ImportStateObserver(this);
        this.externalSourceObserver = new ExternalSourceObserver(this);
        this.state = ViewState.INITIAL;
    }

    private final void dismissProgressDialog() {
        // The dialog is looked up by the shared tag rather than by a stored reference; if no
        // dialog is found, nothing happens.
        DialogFragment dialogFragment = (DialogFragment) this.activity.getSupportFragmentManager().findFragmentByTag("dialog.progress");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    private final void showErrorState() {
        updateState(ViewState.ERROR);
    }

    private final void showProgressDialog() {
        // The tag check stops repeated LOADING updates from stacking several progress dialogs.
        if (this.activity.getSupportFragmentManager().findFragmentByTag("dialog.progress") == null) {
            new ProgressDialogFragment().show(this.activity.getSupportFragmentManager(), "dialog.progress");
        }
    }

    /**
     * Stores the source, fills the title and URL text, moves to CONTENT_PROGRESS and starts the
     * preview load. The load's listener later moves the page to CONTENT or to ERROR.
     */
    private final void bindExternalSource(ExternalSource externalSource) {
        String str;
        this.externalSource = externalSource;
        TextView titleView = this.viewHolder.getShareToGarlaVelSourceTitle();
        CharSequence charSequence = externalSource.title;
        if (charSequence == null || charSequence.length() == 0) {
            // Without a title the source's host is shown instead
            String host = Uri.parse(externalSource.url).getHost();
            // A URL with no host, such as a bare path, gives null here and ends in a
            // NullPointerException. A source with an empty title therefore needs an absolute URL.
            if (host == null) {
                throw new NullPointerException();
            }
            str = HostTitleFormatter.format(host);
        } else {
            str = externalSource.title;
        }
        titleView.setText(str);
        this.viewHolder.getShareToGarlaVelSourceURL().setText(externalSource.url);
        // Set before the load starts so the image view and spinner show while Glide works. If the
        // state is already CONTENT or ERROR, this call changes nothing.
        updateState(ViewState.CONTENT_PROGRESS);
        // Glide.with(view) ties the request to the view's lifecycle. Both listener callbacks
        // return false, so Glide still puts the result or failure into the view itself.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.viewHolder.getShareToGarlaVelContent())
                .load(externalSource.imageUrl)
                .listener(new ContentImageListener(this));
        requestBuilder.into(this.viewHolder.getShareToGarlaVelContent());
    }

    /**
     * Redraws five views from a single state. The content image shows in CONTENT_PROGRESS and
     * CONTENT, and the spinner in PROGRESS and CONTENT_PROGRESS. The error layout shows only in
     * ERROR, and the play badge only in CONTENT for a video. Example: after ERROR (ordinal 4), a
     * late image-ready call asks for CONTENT (ordinal 3) and is ignored; asking again for the
     * current state just redraws.
     */
    private final void updateState(ViewState viewState) {
        boolean isVideo;
        // A state never falls back to an earlier one
        if (viewState.ordinal() >= this.state.ordinal()) {
            this.state = viewState;
            isVideo = false;
            ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelContent(), viewState == ViewState.CONTENT || viewState == ViewState.CONTENT_PROGRESS);
            // A missing source or a null MIME type counts as not a video, so the play badge stays
            // hidden.
            ExternalSource externalSource = this.externalSource;
            if (externalSource != null) {
                String str = externalSource.mimeType;
                if (str != null) {
                    isVideo = MimeTypeUtils.isVideo(str);
                }
            }
            ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelPlay(), viewState == ViewState.CONTENT && isVideo);
            ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelProgress(), viewState == ViewState.PROGRESS || viewState == ViewState.CONTENT_PROGRESS);
            ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelErrorLayout(), viewState == ViewState.ERROR);
            // The empty-state emoji text is set again on every accepted change, not only when
            // entering ERROR.
            this.viewHolder.getShareToGarlaVelEmptyEmoji().setText(EmojiUtils.getEmptyEmoji());
        }
    }

    @Override
    public void attachView(View view) {
        // The holder gets a callback that starts the import; a click on the action view reaches it
        // through the holder's onActionViewClicked.
        this.viewHolder = new ViewHolder(view, new ExternalParserActionViewClicked(this));
        ToolbarController toolbarController = this.toolbarController;
        toolbarController.attach(this.viewHolder.getToolbar(), true);
        // Gives the toolbar's action_view item the button label; its click handling is wired by
        // the holder's binding.
        toolbarController.useActionView(R.id.action_view, this.viewHolder.getShareToGarlaVelActionButtonString());
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder();
        builder.setNavigation(ToolbarNavigation.BACK);
        builder.setNavigationIcon(R.drawable.ic_cross);
        builder.setTitle(this.viewHolder.getShareToGarlaVelTitleString());
        toolbarController.setToolbarDecoration(builder.build());
        // The switch is checked before its listener is attached, so loading the stored value does
        // not write it back to the publish controller.
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setChecked(this.publishController.isOnlyForSubscribers());
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setOnCheckedChangeListener(new OnlyForSubscribersCheckedListener(this));
        // The switch and its title always show together, as the older publish screens and the
        // current studio show their own (StudioPublishSubscribersOnlyPresenter).
        ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch(), true);
        ViewUtils.setVisible(this.viewHolder.getShareToGarlaVelSwitchTitle(), true);
        // observeForever is not tied to a lifecycle, so only detachView stops these observers. If
        // the source LiveData already holds a value, it is delivered during registration, and
        // bindExternalSource can move the state past INITIAL before the check below.
        this.importStateStore.getImportStateData().observeForever(this.importStateObserver);
        this.externalSourceStore.getSourceLiveData().observeForever(this.externalSourceObserver);
        // Only the first attach shows the plain spinner; a reattach, or a source that arrived
        // during registration, keeps the later state.
        if (this.state == ViewState.INITIAL) {
            updateState(ViewState.PROGRESS);
        }
    }

    @Override
    public void detachView() {
        // The observers are removed first so that no callback reaches views that the following
        // steps clear and unbind.
        this.importStateStore.getImportStateData().removeObserver(this.importStateObserver);
        this.externalSourceStore.getSourceLiveData().removeObserver(this.externalSourceObserver);
        RxUtils.dispose(this.disposable);
        // Clearing cancels any pending preview load, so ContentImageListener does not call
        // updateState on an unbound holder.
        Glide.with(this.viewHolder.getShareToGarlaVelContent()).clear(this.viewHolder.getShareToGarlaVelContent());
        // Removing the listener means the switch no longer holds a reference to this controller.
        this.viewHolder.getShareToGarlaVelOnlyForSubscribersSwitch().setOnCheckedChangeListener(null);
        this.toolbarController.detach();
        // Unbinding comes last because every step above still reads views from the holder.
        this.viewHolder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_import_external_parser;
    }

    /**
     * Holds the page's views and two strings, which
     * ExternalParserViewController$ViewHolder_ViewBinding fills and clears. It also forwards
     * action view clicks to the callback passed in by the controller.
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
         * Run on each action view click; supplied by attachView, where it starts the import.
         */
        private final Function0<Unit> actionViewClickListener;
        /**
         * Id-to-view cache for findCachedViewById, created on first use.
         */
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
            // Reached through the binding's debouncing click listener; the returned Unit is
            // discarded.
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
         * Looks up a view by id under the container view and caches each found view per id. If
         * there is no container, it returns null without caching. If the id is missing, null is
         * stored, which the next call treats as a miss and looks up again.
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The declaration order matters because updateState compares ordinals: a later state wins over
     * an earlier one, and ERROR, which comes last, is final.
     */
    enum ViewState {
        INITIAL,
        PROGRESS,
        CONTENT_PROGRESS,
        CONTENT,
        ERROR
    }

    /**
     * These static accessors let the observer and listener classes below reach the controller's
     * private fields and methods.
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

/** The import's state on the page: the progress dialog while it runs; done closes the screen, a failure shows the error. */
final class ImportStateObserver implements Observer<Resource<ImportState>> {
    private final ExternalParserViewController controller;

    ImportStateObserver(ExternalParserViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Resource<ImportState> resource) {
        if (resource == null) {
            return;
        }
        // Any category other than these three leaves the page as it is.
        switch (resource.getCategory()) {
            case LOADING:
                ExternalParserViewController.access$showProgressDialog(controller);
                break;
            case SUCCESS:
                ExternalParserViewController.access$dismissProgressDialog(controller);
                // Success data other than COMPLETED only closes the dialog, and the screen stays
                // open.
                if (resource.data == ImportState.COMPLETED) {
                    FragmentActivity activity = ExternalParserViewController.access$getActivity$p(controller);
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    activity.setResult(FragmentActivity.RESULT_OK);
                    activity.finish();
                }
                break;
            case ERROR:
                ExternalParserViewController.access$dismissProgressDialog(controller);
                ExternalParserViewController.access$showErrorState(controller);
                break;
        }
    }
}

/** The shared source as it is read: shown once read, the error state if it can't be. */
final class ExternalSourceObserver implements Observer<Resource<ExternalSource>> {
    private final ExternalParserViewController controller;

    ExternalSourceObserver(ExternalParserViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Resource<ExternalSource> resource) {
        if (resource == null) {
            return;
        }
        // Loading updates and successes carrying null data are both ignored, so the page stays in
        // its current state, usually the spinner.
        if (Resource.isSuccess(resource) && resource.data != null) {
            ExternalParserViewController.access$bindExternalSource(controller, resource.data);
        } else if (Resource.isError(resource)) {
            ExternalParserViewController.access$showErrorState(controller);
        }
    }
}

/** The source's preview picture: loaded, the content shows; failed, the error state. */
final class ContentImageListener implements RequestListener<Drawable> {
    private final ExternalParserViewController controller;

    ContentImageListener(ExternalParserViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ExternalParserViewController.access$showErrorState(controller);
        // Returning false lets Glide apply its own failure handling to the target as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Moves the page to CONTENT, which hides the spinner and shows the play badge for a video;
        // this is ignored if ERROR was reached first.
        ExternalParserViewController.access$updateState(controller, ExternalParserViewController.ViewState.CONTENT);
        return false;
    }
}

/** The toolbar's action: the import starts. */
final class ExternalParserActionViewClicked implements Function0<Unit> {
    private final ExternalParserViewController controller;

    ExternalParserActionViewClicked(ExternalParserViewController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        // Each click asks the import controller to start the import.
        ExternalParserViewController.access$getImportController$p(controller).startImport();
        return Unit.INSTANCE;
    }
}

/** The "only for subscribers" switch: the publication's audience. */
final class OnlyForSubscribersCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ExternalParserViewController controller;

    OnlyForSubscribersCheckedListener(ExternalParserViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle writes straight to the publish controller, which holds the same value that
        // attachView used to set the switch.
        ExternalParserViewController.access$getPublishController$p(controller).setOnlyForSubscribers(isChecked);
    }
}
