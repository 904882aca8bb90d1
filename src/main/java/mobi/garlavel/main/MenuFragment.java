/*
 * Subclasses get a menu-style toolbar decoration and hook into shared services over the view's
 * lifetime. onViewCreated gives the toolbar controller to the navigation proxy, but only when a
 * toolbar exists, and attaches the popup queue to the view with the fragment's arguments.
 * onDestroyView releases both before the base teardown. Visibility changes are passed on to
 * FragmentAppearedProvider, and activity results reach subclasses through
 * onActivityResultReceived.
 */
package mobi.garlavel.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Base of the main menu's sections: the toolbar shows the menu button and the section's title
 * (the layout the graph names toolbarLayout) and is shared with the main screen's menu while the
 * view exists; the section's popups queue up while it is shown.
 */
public abstract class MenuFragment extends ToolbarFragment {

    @Inject
    public NavigationControllerProxy mNavigationControllerProxy;

    @Inject
    public PopupQueuePresenter mPopupQueuePresenter;

    /**
     * A layout resource id bound in the graph under the name "toolbarLayout"; it becomes the
     * decoration's customLayoutRes.
     */
    @Inject
    @Named("toolbarLayout")
    public int mToolbarLayout;

    /**
     * Receives every visibility change; its distinctUntilChanged stream hands observers a repeated
     * value only once.
     */
    @Inject
    public FragmentAppearedProvider mFragmentAppearedProvider;

    @Inject
    public MenuBadgeToolbarController mMenuBadgeToolbarController;

    @Inject
    public DoubleBackPressedController mDoubleBackPressedController;

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // Extends the base decoration rather than replacing it: MENU state, the injected layout
        // and the badge controller as a toolbar extension.
        return super.getDefaultToolbarDecoration()
                .state(ToolbarState.MENU)
                .customLayoutRes(mToolbarLayout)
                .addToolbarExtension(mMenuBadgeToolbarController);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach happens only with a toolbar, while onDestroyView calls detach either way.
        if (toolbarController.getToolbar() != null) {
            mNavigationControllerProxy.attachToolbarController(toolbarController);
        }
        // getArguments() is null for a fragment created without arguments; Bundle.EMPTY keeps the
        // presenter's bundle non-null.
        mPopupQueuePresenter.attach(view, getArguments() != null ? getArguments() : Bundle.EMPTY);
    }

    @Override
    public void onDestroyView() {
        // Reverse of onViewCreated: the presenter, then the proxy, let go before the base's own
        // onDestroyView runs.
        mPopupQueuePresenter.detach();
        mNavigationControllerProxy.detachToolbarController(toolbarController);
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // true while shown, false when hidden; the provider starts at false until the first
        // change.
        mFragmentAppearedProvider.setFragmentAppeared(visible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Subclasses override this hook instead of onActivityResult, so the super call above
        // always runs.
        onActivityResultReceived(requestCode, resultCode, data);
    }

    /**
     * The result of an activity this section started.
     */
    protected void onActivityResultReceived(int requestCode, int resultCode, @Nullable Intent data) {
    }
}
