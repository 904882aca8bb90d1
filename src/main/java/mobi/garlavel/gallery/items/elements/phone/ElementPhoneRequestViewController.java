/*
 * A gallery item that prompts phone verification. attach builds a ViewHolder whose process button
 * runs openPhoneRequest, which tracks an event and adds the "PhoneRequestingFragment" screen.
 * attach also subscribes one observer to the model's state and attaches the fullscreen handler.
 * detach undoes these steps in reverse order and then unbinds the holder. bindState sets the
 * visible views and the title from a PhoneState, and becoming visible tracks a shown event. detach
 * must follow attach, because reading an unset holder throws.
 */
package mobi.garlavel.gallery.items.elements.phone;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.ViewVisibility;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

public final class ElementPhoneRequestViewController extends GalleryItemViewController {
    private final RootNavigationController rootNavigationController;
    private final PhoneRequestStateModel phoneRequestStateModel;
    private final GalleryItemFullscreenHandler galleryItemFullscreenHandler;
    /**
     * Only the tracker taken from InnerAnalytic at construction is kept.
     */
    private final InnerEventsTracker innerAnalytic;
    /**
     * Set on each attach. detach unbinds it but leaves the reference in place.
     */
    private ViewHolder viewHolder;
    private final Observer<PhoneState> stateObserver;

    public static final class ViewHolder extends BaseViewHolder {
        private HashMap _$_findViewCache;
        @BindView(R.id.phoneRequestDescription)
        public View phoneRequestDescription;
        @BindView(R.id.phoneRequestProcess)
        public View phoneRequestProcess;
        @BindView(R.id.phoneRequestTitle)
        public TextView phoneRequestTitle;
        /**
         * The callback passed in by attach; it runs on every click of the process view.
         */
        private final Function0<Unit> processPhoneAction;

        public ViewHolder(View view, Function0<Unit> processPhone) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(processPhone, "processPhone");
            this.processPhoneAction = processPhone;
        }

        /**
         * The binding wires the same click through its own listener.
         */
        @OnClick(R.id.phoneRequestProcess)
        public final void processPhoneRequest() {
            this.processPhoneAction.invoke();
        }

        /**
         * The process view is visible only for NOT_VERIFIED and the description only for VERIFIED,
         * and the title follows the state. Any other state throws NoWhenBranchMatchedException
         * after the visibility is already set. A null bound view throws an
         * uninitialized-property exception.
         */
        public final void bindState(PhoneState phoneState) {
            Intrinsics.checkParameterIsNotNull(phoneState, "state");
            View view = this.phoneRequestProcess;
            if (view != null) {
                // Example: NOT_VERIFIED shows the process view, hides the description and sets the
                // element_phone_request_title_android text. VERIFIED does the reverse and sets the
                // passed title.
                boolean isVerified = false;
                ViewVisibility.setVisible(view, phoneState == PhoneState.NOT_VERIFIED);
                View view2 = this.phoneRequestDescription;
                if (view2 != null) {
                    if (phoneState == PhoneState.VERIFIED) {
                        isVerified = true;
                    }
                    ViewVisibility.setVisible(view2, isVerified);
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
                    Intrinsics.throwUninitializedPropertyAccessException("phoneRequestTitle");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("phoneRequestDescription");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("phoneRequestProcess");
            throw null;
        }

        @Override
        public View _$_findCachedViewById(int id) {
            // Same lookup as in the open-chats holder: a miss is searched in the container view
            // and cached even when null, so a null entry is searched again on the next call.
            // Without a container view the method returns null.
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

    /**
     * All seven arguments are checked for null after the superclass constructor has already
     * received three of them.
     */
    public ElementPhoneRequestViewController(RootNavigationController rootNavigationController, PhoneRequestStateModel phoneRequestStateModel, GalleryItemFullscreenHandler galleryItemFullscreenHandler, InnerAnalytic innerAnalytic, GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity activity) {
        super(galleryViewItemEventListener, galleryFragment, activity);
        Intrinsics.checkParameterIsNotNull(rootNavigationController, "rootNavigationController");
        Intrinsics.checkParameterIsNotNull(phoneRequestStateModel, "phoneRequestStateModel");
        Intrinsics.checkParameterIsNotNull(galleryItemFullscreenHandler, "galleryItemFullscreenHandler");
        Intrinsics.checkParameterIsNotNull(innerAnalytic, "innerAnalytic");
        Intrinsics.checkParameterIsNotNull(galleryViewItemEventListener, "galleryViewItemEventListener");
        Intrinsics.checkParameterIsNotNull(galleryFragment, "galleryFragment");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.rootNavigationController = rootNavigationController;
        this.phoneRequestStateModel = phoneRequestStateModel;
        this.galleryItemFullscreenHandler = galleryItemFullscreenHandler;
        this.innerAnalytic = innerAnalytic.getInnerEventsTracker();
        // The observer is created once, so attach and detach hand the same instance to
        // the model's state.
        this.stateObserver = new PhoneStateObserver<>(this);
    }

    /**
     * Static accessor that throws instead of returning null when attach has not yet set a holder.
     */
    public static final ViewHolder getViewHolder$p(ElementPhoneRequestViewController elementPhoneRequestViewController) {
        ViewHolder viewHolder = elementPhoneRequestViewController.viewHolder;
        if (viewHolder != null) {
            return viewHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
        throw null;
    }

    /**
     * Static entry point to the private openPhoneRequest.
     */
    public static final void onProcessPhone(ElementPhoneRequestViewController elementPhoneRequestViewController) {
        elementPhoneRequestViewController.openPhoneRequest();
    }

    /**
     * Tracks the open before the screen is added, so the event is recorded even if adding the
     * screen fails.
     */
    private final void openPhoneRequest() {
        this.innerAnalytic.trackPhoneRequestOpened();
        this.rootNavigationController.addScreen("PhoneRequestingFragment", null, true);
    }

    /**
     * The superclass runs first, and only a change to visible tracks a shown event; hiding tracks
     * nothing.
     */
    @Override
    protected void onAppearedChanged(boolean visible) {
        super.onAppearedChanged(visible);
        if (visible) {
            this.innerAnalytic.trackPhoneRequestShown();
        }
    }

    /**
     * The holder is created before the observer is subscribed, because LiveData delivers an
     * existing value to a new observer at once and that value needs a holder to land on.
     */
    @Override
    public void attach(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attach(view);
        this.viewHolder = new ViewHolder(view, new ProcessPhoneFunction(this));
        // observeForever is not tied to any lifecycle, so the matching removeObserver in detach is
        // what stops delivery. Both calls use the single stateObserver instance.
        this.phoneRequestStateModel.getState().observeForever(this.stateObserver);
        this.galleryItemFullscreenHandler.attach(view);
    }

    /**
     * Steps run in reverse order of attach. The observer is removed before the holder is unbound,
     * so no state change reaches the holder after that.
     */
    @Override
    public void detach() {
        this.galleryItemFullscreenHandler.detach();
        this.phoneRequestStateModel.getState().removeObserver(this.stateObserver);
        ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.unbind();
            super.detach();
            return;
        }
        // Reached when detach runs without a prior attach; the fullscreen handler and observer
        // removal above have already run by then.
        Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_element_phone_request;
    }
}
