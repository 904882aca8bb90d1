package mobi.garlavel.social.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import co.milavia.auth.type.AuthSystemKt;

import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator;
import mobi.garlavel.profile.wizard.WizardFragment;
import mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment;
import mobi.garlavel.social.auth.email.EmailAuthFragment;
import mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment;
import mobi.garlavel.social.auth.logout.LogoutFragment;

/**
 * Makes the sign-in screens that the main screen and the sign-in screen (AuthActivity) show (their
 * screen keys are the views' tags): the home with the ways to sign in, the email sign-in with its
 * sign-up and log-in pages, the logout, and the account-setup wizard (WizardActivity) with its phone
 * confirmation.
 */
public class AuthFragmentCreator implements FragmentCreator {

    public static final String LOGOUT_VIEW = "FragmentLogoutView";

    @Inject
    public AuthFragmentCreator() {
    }

    @Nullable
    @Override
    public Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent) {
        Fragment fragment;
        switch (screenKey) {
            case SocialAuthHomeFragment.TAG:
                fragment = new SocialAuthHomeFragment();
                break;
            case AuthSystemKt.EMAIL_VIEW:
                fragment = new EmailAuthFragment();
                break;
            case LOGOUT_VIEW:
                fragment = new LogoutFragment();
                break;
            case AuthSystemKt.SOCIAL_LOGIN_VIEW:
                fragment = new mobi.garlavel.social.auth.login.social.SocialLoginFragment();
                break;
            case AuthSystemKt.SOCIAL_REGISTER_VIEW:
                fragment = new mobi.garlavel.social.auth.register.social.SocialRegisterFragment();
                break;
            case mobi.garlavel.social.auth.facebook.FacebookLoginFragment.TAG:
                fragment = new mobi.garlavel.social.auth.facebook.FacebookLoginFragment();
                break;
            case WizardFragment.TAG:
                fragment = new WizardFragment();
                break;
            case WizardConfirmScreenFragment.TAG:
                fragment = new WizardConfirmScreenFragment();
                break;
            default:
                return null;
        }
        if (args instanceof Bundle) {
            fragment.setArguments((Bundle) args);
        }
        return fragment;
    }
}
