package mobi.garlavel.messenger.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/** Messenger v1's fragment transactions in its host activity. */
public class FragmentNavigator {

    private final AppCompatActivity activity;

    @Inject
    public FragmentNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Shows the screen over the host's content; back returns to the previous one. */
    public void show(Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Closes the screens shown from the one with the tag on, that one too. */
    public void popUpTo(String tag) {
        activity.getSupportFragmentManager().popBackStack(tag, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
