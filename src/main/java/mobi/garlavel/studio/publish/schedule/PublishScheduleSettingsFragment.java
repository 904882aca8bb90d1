/*
 * Shows the scheduling settings form and wires four presenters to it: the switch, toolbar, date
 * and time presenters each attach to the inflated root in onViewCreated and detach in
 * onDestroyView. The toolbar is enabled with the publish title, a back arrow and a Save action
 * view on the action_view id, which is the id the toolbar view holder listens to for clicks. The
 * view binding made in onCreateView lives until onDestroyView, which detaches all presenters
 * before unbinding the views and before the base teardown runs.
 */
package mobi.garlavel.studio.publish.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarNavigation;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleDatePresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleSwitchPresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleTimePresenter;
import mobi.garlavel.studio.publish.schedule.presenters.PublishScheduleToolbarPresenter;

public final class PublishScheduleSettingsFragment extends ToolbarFragment {
    /**
     * Map of views by id; it is emptied after each view destruction so no view from an old
     * hierarchy is handed out for a new one.
     */
    private HashMap _$_findViewCache;
    /**
     * The four presenter fields are public and start as null; each must be assigned before
     * onViewCreated, otherwise reading it throws UninitializedPropertyAccessException naming that
     * field.
     */
    public PublishScheduleDatePresenter datePresenter;
    public PublishScheduleToolbarPresenter toolbarPresenter;
    public PublishScheduleTimePresenter timePresenter;
    public PublishScheduleSwitchPresenter switchPresenter;
    /**
     * Holds the binding made in onCreateView; it is null before the first view exists and again
     * after onDestroyView.
     */
    private Unbinder unbinder;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ToolbarConfig.Builder createToolbarConfig() {
        // Starts from the base toolbar setup and changes only the enabled flag, the title, the
        // navigation icon and the back navigation.
        ToolbarConfig.Builder builder = super.createToolbarConfig();
        builder.setEnabled(true);
        String string = getString(R.string.studio_publish);
        Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.studio_publish)");
        builder.setTitle(string);
        builder.setNavigationIcon(R.drawable.arrow_back);
        builder.setNavigation(ToolbarNavigation.BACK);
        return builder;
    }

    @Override
    protected void setupToolbarActions() {
        super.setupToolbarActions();
        // Puts a Save label in the action_view slot, the same id
        // PublishScheduleSettingsToolbarViewHolder binds its save click to.
        toolbarController.useActionView(R.id.action_view, getString(R.string.general_save));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.schedule_post_settings_fragment, viewGroup, false);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Presenters detach in the order time, date, toolbar, switch, the reverse of attaching,
        // while the views are still bound; a missing presenter throws here before anything is
        // unbound.
        PublishScheduleTimePresenter timePresenter = this.timePresenter;
        if (timePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePresenter");
            throw null;
        }
        timePresenter.detach();
        PublishScheduleDatePresenter datePresenter = this.datePresenter;
        if (datePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePresenter");
            throw null;
        }
        datePresenter.detach();
        PublishScheduleToolbarPresenter toolbarPresenter = this.toolbarPresenter;
        if (toolbarPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarPresenter");
            throw null;
        }
        toolbarPresenter.detach();
        PublishScheduleSwitchPresenter switchPresenter = this.switchPresenter;
        if (switchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchPresenter");
            throw null;
        }
        switchPresenter.detach();
        Unbinder unbinder = this.unbinder;
        // The null check covers a teardown with no binding, and clearing the field keeps a later
        // call from unbinding the same binding twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        this.unbinder = null;
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the map is emptied once the base
        // teardown has finished.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first so its own setup on the view comes before any presenter
        // attaches.
        super.onViewCreated(view, bundle);
        PublishScheduleSwitchPresenter switchPresenter = this.switchPresenter;
        if (switchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchPresenter");
            throw null;
        }
        // Attach order is switch, toolbar, date, time, each with no arguments.
        switchPresenter.attach(view, Bundle.EMPTY);
        PublishScheduleToolbarPresenter toolbarPresenter = this.toolbarPresenter;
        if (toolbarPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarPresenter");
            throw null;
        }
        toolbarPresenter.attach(view, Bundle.EMPTY);
        PublishScheduleDatePresenter datePresenter = this.datePresenter;
        if (datePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePresenter");
            throw null;
        }
        datePresenter.attach(view, Bundle.EMPTY);
        PublishScheduleTimePresenter timePresenter = this.timePresenter;
        // The time presenter attaches last, so if it is missing the exception comes after the
        // other three are already attached.
        if (timePresenter != null) {
            timePresenter.attach(view, Bundle.EMPTY);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timePresenter");
            throw null;
        }
    }

    // Drops the views cached by id
    public void clearViewCache() {
        HashMap findViewCache = this._$_findViewCache;
        // The map may never have been created, so a null map is skipped.
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
}
