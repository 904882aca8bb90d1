/*
 * Shows the content preference list and hands all screen logic to an injected
 * ContentPreferenceViewController. The controller is configured in onCreate, bound to the inflated
 * view in onViewCreated, and told about visibility changes for analytics. In onDestroyView it is
 * unbound before the fragment's own view bindings are released. The toolbar gets a title, a back
 * icon and an action view labelled with the save string, using the same id that the controller's
 * view holder looks up.
 */
package mobi.garlavel.profile.settings.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarDecoration;

public final class ContentPreferenceFragment extends ToolbarFragment
{
    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker)
        {
            this();
        }
    }


    public static final Companion Companion = new Companion(null);
    /**
     * Must be injected before onCreate reads it; every access below throws an
     * uninitialized-property exception while it is still null.
     */
    @Inject
    public ContentPreferenceViewController viewController;
    private Unbinder unbinder;
    private HashMap viewCache;

    public ContentPreferenceFragment()
    {
    }

    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration()
    {
        ToolbarDecoration.Builder builder = super.getDefaultToolbarDecoration();
        builder.showTitle(true);
        String s = getString(R.string.settings_content_preference_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(s, "getString(R.string.setti\u2026preference_toolbar_title)");
        builder.title(s);
        builder.navIconRes(R.drawable.arrow_back);
        return builder;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Type and source are set here, before onVisibilityChanged can call sendAnalytics, which
        // throws if either is missing.
        setHasOptionsMenu(true);
        ContentPreferenceViewController contentpreferenceviewcontroller = viewController;
        if(contentpreferenceviewcontroller == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewController");
            throw null;
        } else
        {
            contentpreferenceviewcontroller.setType("both");
            contentpreferenceviewcontroller.setSource("profile");
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        Intrinsics.checkParameterIsNotNull(layoutinflater, "inflater");
        View view = layoutinflater.inflate(R.layout.fragment_content_preference_settings, viewgroup, false);
        // The fragment's own bindings are kept so onDestroyView can release them; the controller
        // binds its own view holder separately.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        ContentPreferenceViewController contentpreferenceviewcontroller = viewController;
        if(contentpreferenceviewcontroller == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewController");
            throw null;
        }
        // The controller unbinds first, removing its LiveData observers and releasing its holder
        // while the views still exist; the fragment's bindings are released after that.
        contentpreferenceviewcontroller.unbind();
        Unbinder unbinder1 = unbinder;
        if(unbinder1 != null)
        {
            unbinder1.unbind();
        }
        // Cleared so a repeated onDestroyView skips the unbinder instead of unbinding it twice.
        unbinder = null;
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onVisibilityChanged(boolean flag)
    {
        super.onVisibilityChanged(flag);
        ContentPreferenceViewController contentpreferenceviewcontroller = viewController;
        if(contentpreferenceviewcontroller == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewController");
            throw null;
        } else
        {
            // Only a true flag leads to a tracked event in the controller; a false flag is ignored
            // there.
            contentpreferenceviewcontroller.sendAnalytics(flag);
            return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before the controller binds the view; it uses R.id.action_view, the same id the
        // controller's view holder finds and attaches its click to.
        setupToolbarActions();
        ContentPreferenceViewController contentpreferenceviewcontroller = viewController;
        if(contentpreferenceviewcontroller == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("viewController");
            throw null;
        } else
        {
            contentpreferenceviewcontroller.bind(view);
            return;
        }
    }

    protected void setupToolbarActions()
    {
        toolbarController.useActionView(R.id.action_view, getString(R.string.general_save));
    }

    /**
     * Does nothing when the cache was never created.
     */
    public void clearViewCache()
    {
        HashMap cache = viewCache;
        if(cache != null)
        {
            cache.clear();
        }
    }
}
