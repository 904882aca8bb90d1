/*
 * Shows one feedback item inside the gallery and delegates its behaviour to a view controller. The
 * controller is bound when the view is created and unbound when it is destroyed. It also gets the
 * visibility changes and the first chance at activity results. Its view model is scoped to the
 * hosting activity.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import mobi.garlavel.R;
import mobi.garlavel.gallery.fragment.GalleryItemFragment;
import mobi.garlavel.messenger.ui.ViewControllerHolder;

public class MeanwhileFeedbackItemFragment extends GalleryItemFragment implements ViewControllerHolder {

    ViewModelProvider.Factory viewModelFactory;
    MeanwhileFeedbackItemViewController viewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meanwhile_feedback_item_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the feedback fragment, no arguments are passed to the controller.
        viewController.bind(this);
    }

    @Override
    public void onDestroyView() {
        viewController.unbind();
        super.onDestroyView();
    }

    public MeanwhileFeedbackItemViewModel getViewModel() {
        // Scoped to the activity, so every fragment in that activity that asks for this class with
        // the same factory shares one instance.
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(MeanwhileFeedbackItemViewModel.class);
    }

    @Override
    protected void notifyVisibilityChanged(boolean visible) {
        super.notifyVisibilityChanged(visible);
        // The visibility flag is passed on as the keyboard state, after the superclass has handled
        // it.
        viewController.onKeyboardToggled(visible);
    }

    @Override
    protected void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        // The controller handles the result first, and only results it rejects by returning false
        // reach the superclass.
        if (!viewController.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResultReceived(requestCode, resultCode, data);
        }
    }
}
