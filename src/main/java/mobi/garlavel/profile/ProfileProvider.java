package mobi.garlavel.profile;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.User;

/**
 * Gives the profile that the screen shows, or null while it is not loaded.
 */
public interface ProfileProvider {

    @Nullable
    User getProfile();
}
