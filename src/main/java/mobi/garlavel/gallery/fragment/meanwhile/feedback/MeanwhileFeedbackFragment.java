/*
 * Shows the feedback screen and hands its view to a view controller. The controller is bound with
 * the fragment's arguments once the view exists, and unbound before the view is destroyed. The
 * view model comes from the injected factory and is scoped to this fragment.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.garlavel.R;
import mobi.garlavel.fragment.TracedFragmentSubscriber;
import mobi.garlavel.messenger.ui.ViewControllerHolder;

public class MeanwhileFeedbackFragment extends TracedFragmentSubscriber implements ViewControllerHolder {
    /**
     * Both fields must be assigned before onViewCreated runs, because they are used there and in
     * getViewModel without null checks.
     */
    ViewModelProvider.Factory viewModelFactory;
    MeanwhileFeedbackViewController viewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meanwhile_feedback_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments hold the FeedbackData that newInstance stored under FEEDBACK_DATA.
        viewController.bind(this, getArguments());
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before super, while the view still exists.
        viewController.unbind();
        super.onDestroyView();
    }

    public MeanwhileFeedbackViewModel getViewModel() {
        // Scoped to this fragment, so each feedback screen gets its own view model.
        return ViewModelProviders.of(this, viewModelFactory).get(MeanwhileFeedbackViewModel.class);
    }

    /**
     * The input goes into the arguments, so the fragment can be rebuilt with it after recreation.
     */
    public static MeanwhileFeedbackFragment newInstance(FeedbackData input) {
        MeanwhileFeedbackFragment fragment = new MeanwhileFeedbackFragment();
        Bundle args = new Bundle();
        args.putParcelable("FEEDBACK_DATA", input);
        fragment.setArguments(args);
        return fragment;
    }
}
