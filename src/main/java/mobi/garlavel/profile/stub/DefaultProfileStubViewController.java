/*
 * Shows a profile stub that asks the user to sign in. The auth button hides the stub, records that
 * the auth screen is open, and launches AuthActivity through the ActivityResultManager. The inner
 * listener handles the result: it shows the stub again on failure, and on success it opens the
 * menu item's screen or finishes the activity. The open flag is saved with state so a restored
 * stub stays hidden. onViewBound must run before restore, clicks or results; onDestroyView removes
 * the listener and unbinds.
 */
package mobi.garlavel.profile.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.items.ActivityResultListener;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.social.auth.AuthActivity;

public final class DefaultProfileStubViewController extends ProfileStubController {
    public static final Companion Companion = new Companion(null);
    /**
     * Request code that ties AuthActivity's result to this controller; the listener ignores
     * results carrying any other code.
     */
    private static final int AUTH_REQUEST_ID = 10101;
    /**
     * Bundle key under which isAuthDialogActive is saved and restored.
     */
    private static final String IS_AUTH_DIALOG_ACTIVE = "IS_AUTH_DIALOG_ACTIVE";

    private final Activity activity;
    private final ActivityResultManager activityResultManager;
    /**
     * True from the moment the auth screen is launched until any result for it arrives.
     */
    private boolean isAuthDialogActive;
    /**
     * A single listener instance is kept so the same object added in onViewBound can be removed in
     * onDestroyView.
     */
    private final AuthResultListener resultListener;
    private ViewHolder viewHolder;

    public DefaultProfileStubViewController(Activity activity, ActivityResultManager activityResultManager) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(activityResultManager, "activityResultManager");
        this.activity = activity;
        this.activityResultManager = activityResultManager;
        this.resultListener = new AuthResultListener();
    }

    /**
     * Static accessors expose private state to the inner listener and other callers; the
     * viewHolder accessor throws if the view is not bound.
     */
    public static final Activity access$getActivity$p(DefaultProfileStubViewController controller) {
        return controller.activity;
    }

    public static final ViewHolder access$getViewHolder$p(DefaultProfileStubViewController controller) {
        ViewHolder viewHolder = controller.viewHolder;
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            throw null;
        }
        return viewHolder;
    }

    public static final void access$showAuthDialog(DefaultProfileStubViewController controller) {
        controller.showAuthDialog();
    }

    @Override
    public void onSaveState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // Only the flag is saved, and the stub's visibility is rebuilt from it on restore.
        outState.putBoolean(IS_AUTH_DIALOG_ACTIVE, this.isAuthDialogActive);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(savedInstanceState, "savedInstanceState");
        this.isAuthDialogActive = savedInstanceState.getBoolean(IS_AUTH_DIALOG_ACTIVE, false);
        // The view must already be bound: restoring with the flag set before onViewBound throws.
        // Gone keeps the stub hidden behind the open auth screen.
        if (this.isAuthDialogActive) {
            ViewHolder viewHolder = this.viewHolder;
            if (viewHolder != null) {
                viewHolder.getMainPart().setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
                throw null;
            }
        }
    }

    @Override
    public void onViewBound(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.getAuthButton().setOnClickListener(v -> showAuthDialog());
        this.viewHolder = viewHolder;
        // Registering here means results reach the controller only between view binding and
        // onDestroyView.
        this.activityResultManager.addListener(this.resultListener);
    }

    private final void showAuthDialog() {
        ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // The stub is hidden and the flag set before launching, so a state save during the
            // auth screen stores true.
            viewHolder.getMainPart().setVisibility(View.GONE);
            this.isAuthDialogActive = true;
            this.activityResultManager.startActivityForResult(AuthActivity.createAuthIntent(this.activity, "profile"), AUTH_REQUEST_ID);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first, so a result arriving later no longer touches views that
        // are being unbound.
        this.activityResultManager.removeListener(this.resultListener);
        ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            viewHolder.getAuthButton().setOnClickListener(null);
            viewHolder.unbind();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_stub;
    }

    public final class AuthResultListener implements ActivityResultListener {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == AUTH_REQUEST_ID) {
                // The flag is cleared for every result code, so the next saved state stores false.
                DefaultProfileStubViewController.this.isAuthDialogActive = false;
                // Any code other than RESULT_OK, such as a cancel, shows the stub again.
                if (resultCode != Activity.RESULT_OK) {
                    access$getViewHolder$p(DefaultProfileStubViewController.this).getMainPart().setVisibility(View.VISIBLE);
                } else {
                    // getMenuItem is not defined here. With an item, success navigates to that
                    // menu screen; with none, the hosting activity is finished.
                    MainMenuItem menuItem = DefaultProfileStubViewController.this.getMenuItem();
                    if (menuItem != null) {
                        DefaultProfileStubViewController.this.activity.startActivity(Navigator.navigateToMenu(DefaultProfileStubViewController.this.activity, menuItem));
                    } else {
                        DefaultProfileStubViewController.this.activity.finish();
                    }
                }
            }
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
     * Holds the stub's bound views; both getters throw if their field is read before binding or
     * after unbind nulls it.
     */
    protected static final class ViewHolder extends BaseViewHolder {
        @BindView(R.id.profile_stub_auth)
        public View authButton;
        @BindView(R.id.profile_stub)
        public View mainPart;
        private HashMap<Integer, View> viewCache;

        public ViewHolder(View view) {
            super(view);
        }

        public final View getAuthButton() {
            View view = this.authButton;
            if (view != null) {
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("authButton");
            throw null;
        }

        public final View getMainPart() {
            View view = this.mainPart;
            if (view != null) {
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainPart");
            throw null;
        }

        // Looks views up in the container view once and caches them by id.
        @Override
        public View findCachedViewById(int id) {
            // The map is created lazily. With no container view, null is returned uncached, and a
            // missing id is stored as null and searched again on the next call.
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if (view == null) {
                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }
}
