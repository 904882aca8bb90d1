package mobi.garlavel.main.toolbar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import co.milavia.bricks.subscribe.FragmentSubscriber;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.di.Injector;

/**
 * Base of the screens with a toolbar. The fragment is injected from a fragment graph of its own
 * (its activity graph's fragment component), so its {@link ToolbarController} is its own; the
 * toolbar (bound by the screen's view binding, or {@link #getFragmentToolbar()}) is attached to
 * the controller while the view exists and decorated as {@link #getDefaultToolbarDecoration()}
 * says. It owns its tasks as a {@link FragmentSubscriber} (the feed pagers hand themselves on as one).
 */
public class ToolbarFragment extends FragmentSubscriber {

    @Nullable
    public Toolbar toolbar;

    @Inject
    public ToolbarController toolbarController;

    @Inject
    public FragmentViewStatesHolderImpl mFragmentViewStatesHolder;

    @Override
    public void onAttach(@NonNull Context context) {
        inject(((GarlaVelActivity) requireActivity()).getActivityComponent());
        super.onAttach(context);
    }

    /**
     * Injects the screen from a new fragment component of the activity's graph; a screen with a
     * graph of its own makes it here.
     */
    protected void inject(Object activityComponent) {
        Injector.inject(Injector.createFragmentComponent(activityComponent, this), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentViewStatesHolder.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar fragmentToolbar = getFragmentToolbar();
        if (fragmentToolbar != null) {
            toolbarController.attach(fragmentToolbar, usesActivityToolbar());
            toolbarController.setToolbarDecoration(createToolbarConfig().build());
            setupToolbarActions();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragmentViewStatesHolder.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        toolbarController.detach();
        super.onDestroyView();
    }

    /**
     * The toolbar's look for this screen; screens add to it.
     */
    /** The toolbar's setup as this fragment makes it; by default its decoration as it is. */
    @NonNull
    public ToolbarConfig.Builder createToolbarConfig() {
        return new ToolbarConfig.Builder(getDefaultToolbarDecoration());
    }

    @NonNull
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return new ToolbarDecoration.Builder();
    }

    /**
     * Sets the toolbar's actions up (e.g. an action view's text), once the toolbar has its look.
     */
    protected void setupToolbarActions() {
    }

    /**
     * Whether the screen's toolbar becomes the activity's action bar.
     */
    protected boolean usesActivityToolbar() {
        return true;
    }

    @Nullable
    protected Toolbar getFragmentToolbar() {
        return toolbar;
    }
}
