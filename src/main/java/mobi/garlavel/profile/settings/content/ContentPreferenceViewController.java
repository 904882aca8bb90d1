/*
 * Runs the content preference screen: it loads preferences through a view model, shows them in a
 * list and runs the screen's action. bind(view) wraps the view in a ViewHolder and wires the
 * action click and list item clicks to handlers built on the actions holder. It also attaches the
 * list binder and report helper, then registers two observers with observeForever.
 * ContentPreferenceObserver turns load status into progress, error and list updates;
 * ContentPreferenceActionObserver turns the action result into a progress dialog, a snackbar or
 * finishing the activity. These observers are not tied to a lifecycle, so unbind must be called to
 * remove them.
 */
package mobi.garlavel.profile.settings.content;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import co.milavia.bricks.note.controller.NoteController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.repository.models.ResourceStatus;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.profile.settings.content.criterion.ContentPreferenceCriterion;
import mobi.garlavel.profile.settings.content.domain.actions.ContentPreferenceActionsHolder;
import mobi.garlavel.profile.settings.content.list.ContentPreferenceListBinder;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference;
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class ContentPreferenceViewController
{
    /**
     * Reacts to the result of the screen's action. Loading shows the progress dialog; success
     * hides it and finishes the hosting activity; error hides it and shows a generic error
     * snackbar on the container view. Any other state changes nothing.
     */
    public final class ContentPreferenceActionObserver
        implements Observer<Resource<Object>>
    {

        @Override
        public void onChanged(Resource<Object> resource)
        {
            if(Resource.isSuccess(resource))
            {
                getProgressDialogController(ContentPreferenceViewController.this).hideDialog();
                // The dialog is hidden before the activity finishes, so it does not stay attached
                // to a closing window.
                getActivity(ContentPreferenceViewController.this).finish();
                return;
            }
            if(Resource.isLoading(resource))
            {
                getProgressDialogController(ContentPreferenceViewController.this).showDialog();
                return;
            }
            if(Resource.isError(resource))
            {
                getProgressDialogController(ContentPreferenceViewController.this).hideDialog();
                NoteController.snacks().showNotification(getViewHolder(ContentPreferenceViewController.this).getContainerView(), R.string.error_webapps_general);
                return;
            } else
            {
                return;
            }
        }

        public ContentPreferenceActionObserver()
        {
        }
    }

    /**
     * Mirrors the load state onto the screen. Every non-null update first passes its status to the
     * list binder; then ready, loading and any other status each set the progress bar, action view
     * and error report differently.
     */
    public final class ContentPreferenceObserver
        implements Observer<Resource<ContentPreference>>
    {

        @Override
        public void onChanged(Resource<ContentPreference> resource)
        {
            // A null update is ignored, leaving the views and the list as they were.
            if(resource == null)
            {
                return;
            }
            ResourceStatus resourcestatus = resource.status;
            Intrinsics.checkExpressionValueIsNotNull(resourcestatus, "resource.status");
            getListBinder(ContentPreferenceViewController.this).setStatus(resourcestatus);
            // Ready hides the progress bar and shows the action view. The list is refilled only when
            // data is present, so null data keeps the previous list.
            if(Resource.isReady(resource))
            {
                getReportHelper(ContentPreferenceViewController.this).hideError();
                getViewHolder(ContentPreferenceViewController.this).getProgressView().setVisibility(View.GONE);
                getViewHolder(ContentPreferenceViewController.this).getActionView().setVisibility(View.VISIBLE);
                ContentPreference preference = resource.data;
                if(preference != null)
                {
                    getListBinder(ContentPreferenceViewController.this).setData(preference.getTypes(), preference.getCategories());
                }
            } else
            if(Resource.isLoading(resource))
            {
                // While loading, the action view is hidden, so it cannot be clicked until data is
                // ready, and the progress bar is shown in its place.
                getReportHelper(ContentPreferenceViewController.this).hideError();
                getViewHolder(ContentPreferenceViewController.this).getActionView().setVisibility(View.GONE);
                getViewHolder(ContentPreferenceViewController.this).getProgressView().setVisibility(View.VISIBLE);
            } else
            {
                // Any status that is neither ready nor loading lands here and is treated as an
                // error: the report helper shows its error state, whose retry goes to
                // RetryHandler, and a snackbar is shown as well.
                getReportHelper(ContentPreferenceViewController.this).showError();
                getViewHolder(ContentPreferenceViewController.this).getProgressView().setVisibility(View.GONE);
                getViewHolder(ContentPreferenceViewController.this).getActionView().setVisibility(View.GONE);
                NoteController.snacks().showNotification(getViewHolder(ContentPreferenceViewController.this).getContainerView(), R.string.error_webapps_general);
                return;
            }
        }

        public ContentPreferenceObserver()
        {
        }
    }

    /**
     * Holds the screen's bound views, filled by
     * ContentPreferenceViewController$ViewHolder_ViewBinding; the getters throw an
     * uninitialized-property exception when read before binding or after the bindings are cleared.
     */
    protected static final class ViewHolder extends BaseViewHolder
    {

        /**
         * Id-to-view cache used by findViewById; it is created on the first lookup.
         */
        private HashMap viewCache;
        @BindView(R.id.action_view)
        public View actionView;
        /**
         * Set by bind; onActionClicked does nothing while it is null.
         */
        private Function0<Unit> onActionClick;
        @BindView(R.id.preferenceList)
        public RecyclerView preferenceList;
        @BindView(R.id.progressView)
        public DelayedProgressBar progressView;

        // Finds a view inside the container view and caches it by id.
        @Override
        public View findViewById(int id)
        {
            if(viewCache == null)
            {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if(view == null)
            {
                View containerView = getContainerView();
                if(containerView == null)
                {
                    // Without a container view nothing is cached.
                    return null;
                }
                // A missing id is cached as null, and because a null hit looks like a miss, that
                // id is searched again on every call.
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public final View getActionView()
        {
            View view = actionView;
            if(view == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("actionView");
                throw null;
            } else
            {
                return view;
            }
        }

        public final RecyclerView getPreferenceList()
        {
            RecyclerView recyclerview = preferenceList;
            if(recyclerview == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceList");
                throw null;
            } else
            {
                return recyclerview;
            }
        }

        public final DelayedProgressBar getProgressView()
        {
            DelayedProgressBar delayedprogressbar = progressView;
            if(delayedprogressbar == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            } else
            {
                return delayedprogressbar;
            }
        }

        @OnClick(R.id.action_view)
        public final void onActionClicked()
        {
            Function0<Unit> action = onActionClick;
            if(action != null)
            {
                action.invoke();
            }
        }

        public final void setOnActionClick(Function0<Unit> action)
        {
            onActionClick = action;
        }

        public ViewHolder(View view)
        {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }


    private final Activity activity;
    private final InnerEventsTracker analytics;
    private final ProgressDialogController progressDialogController;
    private final ContentPreferenceActionObserver actionObserver;
    private final ContentPreferenceCriterion criterion;
    private final ContentPreferenceActionsHolder actionsHolder;
    private final ContentPreferenceListBinder listBinder;
    private final ContentPreferenceObserver observer;
    /**
     * source and type stay null until setSource and setType run; sendAnalytics throws while either
     * is null.
     */
    public String source;
    public String type;
    private final ReportHelper reportHelper;
    private ViewHolder viewHolder;
    private final ContentPreferenceViewModel viewModel;

    /**
     * These static accessors give the inner observer classes access to the controller's private
     * fields.
     */
    public static final Activity getActivity(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        return contentpreferenceviewcontroller.activity;
    }

    public static final ContentPreferenceViewModel getViewModel(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        return contentpreferenceviewcontroller.viewModel;
    }

    public static final ContentPreferenceListBinder getListBinder(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        return contentpreferenceviewcontroller.listBinder;
    }

    public static final ProgressDialogController getProgressDialogController(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        return contentpreferenceviewcontroller.progressDialogController;
    }

    public static final ReportHelper getReportHelper(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        return contentpreferenceviewcontroller.reportHelper;
    }

    /**
     * Throws until bind has run; the observers only reach this through callbacks, and those are
     * registered in bind after the holder is set.
     */
    public static final ViewHolder getViewHolder(ContentPreferenceViewController contentpreferenceviewcontroller)
    {
        ViewHolder viewholder = contentpreferenceviewcontroller.viewHolder;
        if(viewholder == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            throw null;
        } else
        {
            return viewholder;
        }
    }

    public final void setSource(String s)
    {
        Intrinsics.checkParameterIsNotNull(s, "<set-?>");
        source = s;
    }

    public final void setType(String s)
    {
        Intrinsics.checkParameterIsNotNull(s, "<set-?>");
        type = s;
    }

    public final void bind(View view)
    {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ViewHolder holder = new ViewHolder(view);
        holder.setOnActionClick(new ActionClickHandler(actionsHolder));
        viewHolder = holder;
        ContentPreferenceListBinder binder = listBinder;
        ViewHolder viewholder = viewHolder;
        if(viewholder == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            throw null;
        }
        // The list binder gets the RecyclerView before any data can arrive, because the observer
        // calls setStatus and setData on it.
        binder.attach(viewholder.getPreferenceList());
        listBinder.setOnItemClickListener(new ItemClickHandler(actionsHolder));
        reportHelper.bind(view);
        reportHelper.setRetryListener(new RetryHandler(this));
        // Observers are registered only after the holder, list and report helper are ready,
        // because observeForever delivers any value the LiveData already holds straight away,
        // which runs the observer at once.
        viewModel.getContentPreference().observeForever(observer);
        viewModel.getActionResult().observeForever(actionObserver);
        // A load starts only when the criterion is enabled; otherwise the screen shows only
        // whatever value the LiveData already holds.
        if(criterion.isEnabled())
        {
            viewModel.load(false);
        }
    }

    public final void sendAnalytics(boolean flag)
    {
        // Only a true flag tracks the event; a false flag returns without checking anything.
        if(flag)
        {
            InnerEventsTracker innereventstracker = analytics;
            String s = source;
            // source and type must both be set even though the tracked call takes no arguments; if
            // either is still null, this throws.
            if(s == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("source");
                throw null;
            }
            String s1 = type;
            if(s1 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            } else
            {
                innereventstracker.trackPreferencesViewed();
                return;
            }
        } else
        {
            return;
        }
    }

    public final void unbind()
    {
        // Undoes bind: observers are removed first so no update reaches views that are being
        // released, and the progress dialog is hidden so it does not remain after the view is
        // gone.
        viewModel.getActionResult().removeObserver(actionObserver);
        viewModel.getContentPreference().removeObserver(observer);
        reportHelper.unbind();
        progressDialogController.hideDialog();
        listBinder.setOnItemClickListener(null);
        listBinder.detach();
        // If bind never ran, this throws, but only after the observers, report helper, dialog and
        // list binder have already been released.
        ViewHolder viewholder = viewHolder;
        if(viewholder == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolder");
            throw null;
        } else
        {
            Releaser.release(viewholder);
            return;
        }
    }

    /**
     * Dependencies are injected, and the inner events tracker is taken once from the analytics
     * tracker. Both observers are created once here, so unbind removes the same instances that
     * bind registered, which removeObserver requires.
     */
    @Inject
    public ContentPreferenceViewController(AnalyticsTracker analyticstracker, Activity activity1, ReportHelper reporthelper, ProgressDialogController progressdialogcontroller, ContentPreferenceViewModel contentpreferenceviewmodel, ContentPreferenceCriterion contentpreferencecriterion, ContentPreferenceActionsHolder contentpreferenceactionsholder, ContentPreferenceListBinder contentpreferencelistbinder)
    {
        Intrinsics.checkParameterIsNotNull(analyticstracker, "innerAnalytic");
        Intrinsics.checkParameterIsNotNull(activity1, "activity");
        Intrinsics.checkParameterIsNotNull(reporthelper, "reportHelper");
        Intrinsics.checkParameterIsNotNull(progressdialogcontroller, "progressDialogController");
        Intrinsics.checkParameterIsNotNull(contentpreferenceviewmodel, "contentPreferenceViewModel");
        Intrinsics.checkParameterIsNotNull(contentpreferencecriterion, "contentPreferenceCriterion");
        Intrinsics.checkParameterIsNotNull(contentpreferenceactionsholder, "actionsHolder");
        Intrinsics.checkParameterIsNotNull(contentpreferencelistbinder, "listBinder");
        activity = activity1;
        reportHelper = reporthelper;
        progressDialogController = progressdialogcontroller;
        viewModel = contentpreferenceviewmodel;
        criterion = contentpreferencecriterion;
        actionsHolder = contentpreferenceactionsholder;
        listBinder = contentpreferencelistbinder;
        analytics = analyticstracker.getInnerEventsTracker();
        observer = new ContentPreferenceObserver();
        actionObserver = new ContentPreferenceActionObserver();
    }
}
