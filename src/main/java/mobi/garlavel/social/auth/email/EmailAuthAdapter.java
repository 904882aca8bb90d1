/*
 * Supplies the email sign-in screen's two pager pages and routes the screen's one shared action to
 * whichever page is on top. The host reports the visible tab through setCurrentTab, and
 * setAuthState and actionsOf let only that tab's enabled state and taps through. Each page that
 * implements EmailAuthTab is bound to its tab and to this adapter as it is instantiated. release
 * ends the tab stream.
 */
package mobi.garlavel.social.auth.email;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import mobi.garlavel.R;
import mobi.garlavel.social.auth.login.email.EmailLoginFragment;
import mobi.garlavel.social.auth.register.email.EmailRegisterFragment;

/**
 * The pages of the email sign-in screen: sign-up and log-in. They share the screen's action (its
 * clicks, and whether it is enabled) and hear which page is on top.
 */
public final class EmailAuthAdapter extends FragmentPagerAdapter {

    /**
     * Each tab's position must equal its pager index, because fromPosition maps indices back to
     * tabs: index 1 gives LOG_IN.
     */
    public enum AuthTab {
        SIGN_UP(0, R.string.email_auth_tab_sign_up, R.string.email_auth_action_sign_up),
        LOG_IN(1, R.string.email_auth_tab_log_in, R.string.email_auth_action_log_in);

        private final int position;
        @StringRes
        private final int titleRes;
        @StringRes
        private final int actionRes;

        AuthTab(int position, @StringRes int titleRes, @StringRes int actionRes) {
            this.position = position;
            this.titleRes = titleRes;
            this.actionRes = actionRes;
        }

        public int getPosition() {
            return position;
        }

        @StringRes
        public int getTitleRes() {
            return titleRes;
        }

        @StringRes
        public int getActionRes() {
            return actionRes;
        }

        public static AuthTab fromPosition(int position) {
            for (AuthTab tab : values()) {
                if (tab.position == position) {
                    return tab;
                }
            }
            // Any index outside 0..1 throws, so getCount must stay equal to the number of tabs.
            throw new IllegalArgumentException("No tab at " + position);
        }
    }

    private final BehaviorSubject<Boolean> authState;
    private final Observable<View> actions;
    private final BehaviorSubject<AuthTab> currentTab = BehaviorSubject.create();

    public EmailAuthAdapter(FragmentManager fragmentManager, BehaviorSubject<Boolean> authState, Observable<View> actions) {
        // With this behavior, only the page on top is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.authState = authState;
        this.actions = actions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any tab other than LOG_IN gets the sign-up page; an unknown position has already thrown
        // in fromPosition.
        return AuthTab.fromPosition(position) == AuthTab.LOG_IN ? new EmailLoginFragment() : new EmailRegisterFragment();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The fragment may be one the FragmentManager restored without calling getItem, so binding
        // here also reaches restored pages.
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof EmailAuthTab) {
            ((EmailAuthTab) fragment).bindAuthScreen(AuthTab.fromPosition(position), this);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return AuthTab.values().length;
    }

    /** Whether the page's form may be submitted: the screen's action is enabled by the page on top. */
    public void setAuthState(AuthTab tab, boolean enabled) {
        // Until setCurrentTab is first called, the value is null and no page's state passes. For
        // example, LOG_IN reporting true while SIGN_UP is on top is dropped.
        if (currentTab.getValue() == tab) {
            authState.onNext(enabled);
        }
    }

    public void setCurrentTab(AuthTab tab) {
        currentTab.onNext(tab);
    }

    public Observable<AuthTab> observeCurrentTab() {
        // hide stops callers from pushing tabs; new subscribers get the current tab at once.
        return currentTab.hide();
    }

    /** The screen's action taps while the page is on top. */
    public Observable<View> actionsOf(AuthTab tab) {
        // The tab is read at tap time, so a page that has left the top stops getting taps without
        // unsubscribing.
        return actions.filter(view -> currentTab.getValue() == tab);
    }

    public void release() {
        // After completion getValue returns null, so setAuthState and actionsOf pass nothing from
        // then on.
        currentTab.onComplete();
    }
}
