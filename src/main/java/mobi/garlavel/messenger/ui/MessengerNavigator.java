package mobi.garlavel.messenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mobi.garlavel.messenger.ui.base.FragmentNavigator;

/** Messenger v1's navigation between its screens (made by the fragment creator, shown by the fragment navigator). */
public class MessengerNavigator {

    private final AppCompatActivity activity;
    private final FragmentNavigator fragmentNavigator;
    private final MessengerFragmentCreator fragmentCreator;

    @Inject
    public MessengerNavigator(AppCompatActivity activity, FragmentNavigator fragmentNavigator, MessengerFragmentCreator fragmentCreator) {
        this.activity = activity;
        this.fragmentNavigator = fragmentNavigator;
        this.fragmentCreator = fragmentCreator;
    }
}
