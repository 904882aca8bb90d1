package mobi.garlavel.messenger.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/** Messenger v1's fragment transactions in its host activity. */
public class FragmentNavigator {

    private final AppCompatActivity activity;

    @Inject
    public FragmentNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }
}
