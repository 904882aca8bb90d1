/*
 * Hosts the new-chat screen: it inflates the layout and passes itself, as ControllerHost, to four
 * view controllers that each drive part of that view. The controller fields are used without null
 * checks, so they must already be set when onViewCreated runs. Each controller is bound after the
 * view exists and unbound before super.onDestroyView, so the views are still present while the
 * controllers release them. getViewModel returns null, so no view model is offered to them.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;

public class NewChatFragment extends ToolbarFragment implements ControllerHost, MessengerFragmentHost {

    NewChatViewController chatViewController;

    SearchViewController searchViewController;

    BlockedAlertViewController blockedAlertViewController;

    RecycleViewProgressViewController progressViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_new_chat, container, false);
    }

    @Override
    public void onDestroyView() {
        // All four controllers are unbound before the superclass tears the view down.
        progressViewController.unbind();
        chatViewController.unbind();
        searchViewController.unbind();
        blockedAlertViewController.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // super.onViewCreated runs first, then the controllers bind in this order against the same
        // inflated view.
        chatViewController.bind(this);
        searchViewController.bind(this);
        blockedAlertViewController.bind(this);
        progressViewController.bind(this);
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }
}
