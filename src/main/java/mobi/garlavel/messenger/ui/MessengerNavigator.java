package mobi.garlavel.messenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment;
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

    /** The phone registration's code confirmation. */
    public void openPhoneConfirmation() {
        fragmentNavigator.show(new PhoneConfirmationFragment(), PHONE_CONFIRMATION_TAG);
    }

    /** The phone is confirmed: the confirmation closes and the registration with it. */
    public void closePhoneRegistration() {
        fragmentNavigator.popUpTo(PHONE_CONFIRMATION_TAG);
        activity.onBackPressed();
    }

    private static final String PHONE_CONFIRMATION_TAG = "PhoneConfirmationFragment";
}
