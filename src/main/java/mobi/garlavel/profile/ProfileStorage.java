/*
 * Keeps one profile in memory for a screen, null until setProfile runs; ProfileBaseFragment reads
 * and writes it, and setProfile(null) clears it.
 */
package mobi.garlavel.profile;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.rest.content.User;

/**
 * The profile a profile screen shows, once loaded.
 */
public class ProfileStorage {

    @Nullable
    private User profile;

    @Inject
    public ProfileStorage() {
    }

    @Nullable
    public User getProfile() {
        return profile;
    }

    public void setProfile(@Nullable User profile) {
        this.profile = profile;
    }
}
