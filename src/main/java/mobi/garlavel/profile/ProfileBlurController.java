package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * The blur controller of a profile fragment.
 */
public class ProfileBlurController implements IProfileBlurController {

    private final Fragment fragment;

    @Inject
    public ProfileBlurController(Fragment fragment) {
        this.fragment = fragment;
    }
}
