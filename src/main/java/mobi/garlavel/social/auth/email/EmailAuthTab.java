package mobi.garlavel.social.auth.email;

import androidx.annotation.NonNull;

/**
 * A page of the email sign-in screen (EmailAuthFragment): the adapter hands it the screen's
 * shared state, and it submits its form when the screen's action is tapped while it is on top.
 */
public interface EmailAuthTab {
    void bindAuthScreen(@NonNull EmailAuthAdapter.AuthTab tab, @NonNull EmailAuthAdapter adapter);
}
