/*
 * Keeps the menu button's state, the titles, the title icons and the toolbar alpha in fields, so
 * they survive while no toolbar view exists. Each setter stores its value and calls apply, which
 * writes the values only to the views that are bound at the time. onToolbarViewCreated finds the
 * views, builds the title flipper and applies the stored values; onToolbarViewDestroyed drops all
 * of these. A custom flipper helper, once set, takes over alpha and flips from the built one.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ToolbarViewFlipperHelper;

/**
 * The main screen's part of the current screen's toolbar: the menu button with the menu item's
 * title, and a secondary title the toolbar flips to. Its values are kept while no toolbar is
 * attached and applied when one is.
 */
class MenuToolbarHolder {

    private static final int FLIP_DURATION_MS = 300;

    private final Activity activity;
    private final MenuToolbarResourcesHolder resourcesHolder;
    private final MenuActionsDirector actionsDirector;

    @Nullable
    private View menuButton;
    @Nullable
    private TextView mainTitle;
    @Nullable
    private TextView secondaryTitle;
    @Nullable
    private ToolbarViewFlipperHelper flipperHelper;
    @Nullable
    private ToolbarViewFlipperHelper customFlipperHelper;

    private ToolbarState state = ToolbarState.MENU;
    private boolean clickable = true;
    private boolean showTitleIcons = true;
    private float alpha = 1f;
    @Nullable
    private String mainTitleText;
    @Nullable
    private String secondaryTitleText;

    MenuToolbarHolder(Activity activity, MenuToolbarResourcesHolder resourcesHolder, MenuActionsDirector actionsDirector) {
        this.activity = activity;
        this.resourcesHolder = resourcesHolder;
        this.actionsDirector = actionsDirector;
    }

    void onToolbarViewCreated(@NonNull ToolbarController toolbarController) {
        Toolbar toolbar = toolbarController.getToolbar();
        // Without a toolbar no views are bound and nothing is applied; the stored values wait for
        // a later toolbar.
        if (toolbar == null) {
            return;
        }
        // Any of these can be null in a layout that lacks the id, which is why every later use
        // checks them.
        menuButton = toolbar.findViewById(R.id.toolbarMainMenuButton);
        mainTitle = toolbar.findViewById(R.id.toolbarMainTitle);
        secondaryTitle = toolbar.findViewById(R.id.toolbarSecondaryTitle);
        if (menuButton != null) {
            menuButton.setOnClickListener(v -> onMenuButtonClick());
        }
        flipperHelper = ToolbarViewFlipperHelper.create()
                .setToolbar(toolbar)
                .setMainView(mainTitle)
                .setSecondaryView(secondaryTitle)
                .setAnimationDuration(FLIP_DURATION_MS)
                .build();
        // Applies the values set while no toolbar was attached, so the new views show the current
        // state at once.
        apply();
    }

    void onToolbarViewDestroyed() {
        if (flipperHelper != null) {
            // The built helper is destroyed and the listener removed before the fields are
            // dropped, so the old views no longer call into this holder. The custom helper is
            // kept.
            flipperHelper.destroy();
        }
        if (menuButton != null) {
            menuButton.setOnClickListener(null);
        }
        flipperHelper = null;
        menuButton = null;
        mainTitle = null;
        secondaryTitle = null;
    }

    /**
     * In the menu state the button opens the menu; in the back state it goes back.
     */
    private void onMenuButtonClick() {
        // Clicks are ignored while the toolbar is not clickable. In the NONE state the click does
        // nothing, and apply also hides the button.
        if (!clickable) {
            return;
        }
        if (state == ToolbarState.BACK) {
            actionsDirector.menuBack();
        } else if (state == ToolbarState.MENU) {
            actionsDirector.showMenu();
        }
    }

    private void apply() {
        if (menuButton != null) {
            menuButton.setClickable(clickable);
            menuButton.setVisibility(state == ToolbarState.NONE ? View.GONE : View.VISIBLE);
        }
        if (mainTitle != null) {
            mainTitle.setText(mainTitleText);
            // The start icon comes from the resources holder for the current state, so MENU and
            // BACK each get their own icon and any other state gets none. With title icons off, no
            // state gets an icon.
            mainTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    showTitleIcons ? resourcesHolder.getTitleIcon(state) : null, null, null, null);
        }
        if (secondaryTitle != null) {
            secondaryTitle.setText(secondaryTitleText);
        }
        ToolbarViewFlipperHelper helper = getFlipperHelper();
        if (helper != null) {
            helper.setToolbarAlpha(alpha);
        }
    }

    @Nullable
    private ToolbarViewFlipperHelper getFlipperHelper() {
        // A custom helper set through setCustomToolbarFlipperHelper takes over from the one built
        // with the toolbar.
        return customFlipperHelper != null ? customFlipperHelper : flipperHelper;
    }

    void setToolbarClickable(boolean clickable) {
        this.clickable = clickable;
        apply();
    }

    void setMainTitle(String title) {
        this.mainTitleText = title;
        apply();
    }

    void setToolbarState(ToolbarState state) {
        this.state = state;
        apply();
    }

    void setSecondaryTitle(String title) {
        this.secondaryTitleText = title;
        apply();
    }

    void setToolbarAlpha(float alpha) {
        this.alpha = alpha;
        apply();
    }

    void showTitleIcons(boolean show) {
        this.showTitleIcons = show;
        apply();
    }

    void setCustomToolbarFlipperHelper(@NonNull ToolbarViewFlipperHelper toolbarFlipperHelper) {
        // Nothing is applied here, so the stored alpha reaches the custom helper only on the next
        // apply.
        this.customFlipperHelper = toolbarFlipperHelper;
    }

    /**
     * Without a toolbar and without a custom helper, the flip does nothing.
     */
    void twistToMain() {
        ToolbarViewFlipperHelper helper = getFlipperHelper();
        if (helper != null) {
            helper.twistToMainView();
        }
    }

    void twistToSecondary() {
        ToolbarViewFlipperHelper helper = getFlipperHelper();
        if (helper != null) {
            helper.twistToSecondaryView();
        }
    }
}
