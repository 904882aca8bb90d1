/*
 * Inflates the chooser layout and lets three view controllers drive it: the list, the toolbar and
 * the loading state. They attach in onViewCreated and detach in reverse order in onDestroyView.
 * All of them read the same view model, because ViewModelProvider returns the instance already
 * stored for this fragment.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.garlavel.R;
import mobi.garlavel.fragment.TracedFragmentSubscriber;
import mobi.garlavel.messenger.ui.ViewControllerHolder;

public class SubscriptionsChooserFragment extends TracedFragmentSubscriber implements ViewControllerHolder {

    /**
     * Neither this field nor the three controllers are assigned in this class; they must be set
     * before onViewCreated runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    SubscriptionsChooserViewController viewController;

    SubscriptionsChooserToolbarViewController toolbarViewController;

    SubscriptionsChooserStateViewController stateViewController;

    @Override
    public ViewModel getViewModel() {
        return obtainViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.subscriptions_chooser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list controller starts the load inside its attach; the later controllers still
        // receive the latest value because LiveData delivers it when an observer becomes active.
        viewController.attach(this);
        toolbarViewController.attach(this);
        stateViewController.attach(this);
    }

    @Override
    public void onDestroyView() {
        stateViewController.detach();
        toolbarViewController.detach();
        viewController.detach();
        super.onDestroyView();
    }

    public SubscriptionsChooserViewModel obtainViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SubscriptionsChooserViewModel.class);
    }
}
