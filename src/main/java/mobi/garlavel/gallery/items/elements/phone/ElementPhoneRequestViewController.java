package mobi.garlavel.gallery.items.elements.phone;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.w;

import butterknife.BindView;
import butterknife.OnClick;

import common.core.utils.ui.views.ViewThemeUtils;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.e.b.j_2;
import kotlin.o_2;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * Shows the phone request element. It observes the phone state from phoneRequestStateModel only
 * between attach and detach.
 */
public final class ElementPhoneRequestViewController extends GalleryItemViewController {
    private final RootNavigationController rootNavigationController;
    private final PhoneRequestStateModel phoneRequestStateModel;
    private final GalleryItemFullscreenHandler galleryItemFullscreenHandler;
    private final InnerEventsTracker innerAnalytic;
    private ViewHolder viewHolder;
    private final w<PhoneState> stateObserver;

    public static final class ViewHolder extends BaseViewHolder {
        private HashMap _$_findViewCache;
        @BindView(R.id.phoneRequestDescription)
        public View phoneRequestDescription;
        @BindView(R.id.phoneRequestProcess)
        public View phoneRequestProcess;
        @BindView(R.id.phoneRequestTitle)
        public TextView phoneRequestTitle;
        private final kotlin.e.a.a_2<o_2> processPhoneAction;

        public ViewHolder(View view, kotlin.e.a.a_2<o_2> processPhone) {
            super(view);
            j_2.b(view, "view");
            j_2.b(processPhone, "processPhone");
            this.processPhoneAction = processPhone;
        }

        @OnClick(2131297252)
        public final void processPhoneRequest() {
            this.processPhoneAction.invoke();
        }

        /**
         * The process view is visible only for NOT_VERIFIED and the description only for VERIFIED,
         * and the title follows the state. Any other state throws NoWhenBranchMatchedException
         * after the visibility is already set. A null bound view ends in j_2.c followed by throw
         * null.
         */
        public final void bindState(PhoneState phoneState) {
            j_2.b(phoneState, "state");
            View view = this.phoneRequestProcess;
            if (view != null) {
                boolean isVerified = false;
                ViewThemeUtils.setVisible(view, phoneState == PhoneState.NOT_VERIFIED);
                View view2 = this.phoneRequestDescription;
                if (view2 != null) {
                    if (phoneState == PhoneState.VERIFIED) {
                        isVerified = true;
                    }
                    ViewThemeUtils.setVisible(view2, isVerified);
                    TextView textView = this.phoneRequestTitle;
                    if (textView != null) {
                        int titleRes;
                        switch (phoneState) {
                            case VERIFIED:
                                titleRes = R.string.element_phone_request_passed_title_android;
                                break;
                            case NOT_VERIFIED:
                                titleRes = R.string.element_phone_request_title_android;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        textView.setText(titleRes);
                        return;
                    }
                    j_2.c("phoneRequestTitle");
                    throw null;
                }
                j_2.c("phoneRequestDescription");
                throw null;
            }
            j_2.c("phoneRequestProcess");
            throw null;
        }

        @Override
        public View _$_findCachedViewById(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap<>();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }
    }

    public ElementPhoneRequestViewController(RootNavigationController rootNavigationController, PhoneRequestStateModel phoneRequestStateModel, GalleryItemFullscreenHandler galleryItemFullscreenHandler, InnerAnalytic innerAnalytic, GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, androidx.fragment.app.i_2 activity) {
        super(galleryViewItemEventListener, galleryFragment, activity);
        j_2.b(rootNavigationController, "rootNavigationController");
        j_2.b(phoneRequestStateModel, "phoneRequestStateModel");
        j_2.b(galleryItemFullscreenHandler, "galleryItemFullscreenHandler");
        j_2.b(innerAnalytic, "innerAnalytic");
        j_2.b(galleryViewItemEventListener, "galleryViewItemEventListener");
        j_2.b(galleryFragment, "galleryFragment");
        j_2.b(activity, "activity");
        this.rootNavigationController = rootNavigationController;
        this.phoneRequestStateModel = phoneRequestStateModel;
        this.galleryItemFullscreenHandler = galleryItemFullscreenHandler;
        // The tracker is taken from InnerAnalytic once, at construction.
        this.innerAnalytic = innerAnalytic.getInnerEventsTracker();
        // The observer is created once, so attach and detach hand the same instance to
        // getPhoneState().
        this.stateObserver = new PhoneStateObserver<>(this);
    }

    /**
     * Throws while viewHolder is unset, that is, before the first attach.
     */
    public static final ViewHolder getViewHolder$p(ElementPhoneRequestViewController elementPhoneRequestViewController) {
        ViewHolder viewHolder = elementPhoneRequestViewController.viewHolder;
        if (viewHolder != null) {
            return viewHolder;
        }
        j_2.c("viewHolder");
        throw null;
    }

    public static final void onProcessPhone(ElementPhoneRequestViewController elementPhoneRequestViewController) {
        elementPhoneRequestViewController.openPhoneRequest();
    }

    /**
     * The open is tracked before navigating, so it is recorded whatever the navigation does.
     */
    private final void openPhoneRequest() {
        this.innerAnalytic.trackPhoneRequestOpened();
        this.rootNavigationController.navigateTo("PhoneRequestingFragment", null, true);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only becoming visible is tracked. Each time the element is hidden and shown again it is
        // tracked again.
        if (visible) {
            this.innerAnalytic.trackPhoneRequestShown();
        }
    }

    @Override
    public void attach(View view) {
        j_2.b(view, "view");
        super.attach(view);
        this.viewHolder = new ViewHolder(view, new ProcessPhoneFunction(this));
        this.phoneRequestStateModel.getPhoneState().a(this.stateObserver);
        this.galleryItemFullscreenHandler.attach(view);
    }

    @Override
    public void detach() {
        this.galleryItemFullscreenHandler.detach();
        this.phoneRequestStateModel.getPhoneState().b(this.stateObserver);
        ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.unbind();
            super.detach();
            return;
        }
        j_2.c("viewHolder");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_element_phone_request;
    }
}
