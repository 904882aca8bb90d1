/*
 * Shows the prefer page of the profile wizard under a visible toolbar, titled with the
 * content-settings string and with no navigation icon. onCreateView binds views with ButterKnife,
 * and onViewCreated wires the navigate button and attaches the PreferViewController. onDestroyView
 * undoes these steps in reverse, then clears a cache of child view lookups. viewController must be
 * set before onViewCreated, and getPageNavigator throws while pageNavigator is unset.
 */
package mobi.garlavel.profile.wizard.prefer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.ui.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarNavigation;
import mobi.garlavel.profile.wizard.WizardPageNavigator;

public final class PreferFragment extends ToolbarFragment {

    public PreferViewController viewController;

    public WizardPageNavigator pageNavigator;

    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView unbinds it and sets it
     * to null.
     */
    private Unbinder unbinder;

    /**
     * Child views keyed by id, cleared in onDestroyView so a later view never gets views from an
     * old one.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public ToolbarConfig.Builder createToolbarConfig() {
        ToolbarConfig.Builder builder = super.createToolbarConfig();
        builder.setVisible(true);
        String string = getString(R.string.profile_settings_content_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.profile_settings_content_title)");
        builder.setTitle(string);
        builder.setNavigation(ToolbarNavigation.NONE);
        return builder;
    }

    public final WizardPageNavigator getPageNavigator() {
        WizardPageNavigator pageNavigator = this.pageNavigator;
        if (pageNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageNavigator");
            throw null;
        }
        return pageNavigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_wizard_prefer, container, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findChildView reads getView(), which is already set when onViewCreated runs, so the
        // button is found here.
        Button button = (Button) findChildView(ViewIds.navigateButton);
        button.setOnClickListener(new NavigateClickListener(this));
        PreferViewController preferViewController = this.viewController;
        if (preferViewController != null) {
            preferViewController.attach(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewController");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        PreferViewController preferViewController = this.viewController;
        if (preferViewController != null) {
            preferViewController.detach();
            // This runs before super.onDestroyView and before clearViewCache, so the lookup
            // returns the same button whose listener was set.
            Button button = (Button) findChildView(ViewIds.navigateButton);
            button.setOnClickListener(null);
            Unbinder unbinder2 = this.unbinder;
            if (unbinder2 != null) {
                unbinder2.unbind();
            }
            this.unbinder = null;
            super.onDestroyView();
            clearViewCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewController");
        throw null;
    }

    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks views up in the fragment's view once and caches them by id.
    public View findChildView(int id) {
        // If getView() is null, the call returns null and caches nothing; an id not found is
        // cached as null and searched again next time.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
