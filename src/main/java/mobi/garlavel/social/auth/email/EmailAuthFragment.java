/*
 * Shows the email log-in and sign-up pages in a ViewPager with a tab strip and a shared action
 * TextView. onViewCreated binds the views and creates an auth-state subject that starts at false.
 * It also creates a shared click stream for the action view and hands both to EmailAuthAdapter. It
 * then subscribes consumers to auth state and to page selection. The starting page is LOG_IN if a
 * preference records an earlier authorization, otherwise SIGN_UP. onDestroyView releases the
 * adapter and disposes the three subscriptions before unbinding the views.
 */
package mobi.garlavel.social.auth.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.rx.RxUtils;
import co.milavia.bricks.extras.fragment.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import mobi.garlavel.R;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.util.rx.binding.RxViews;
import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.TextTabItem;

public final class EmailAuthFragment extends BaseFragment {

    @BindView(R.id.tabLayout) public FragmentTabWidget tabLayout;
    @BindView(R.id.viewPager) public ViewPager viewPager;
    @BindView(R.id.action_view) public TextView actionView;

    /**
     * All three are created in onViewCreated and disposed in onDestroyView, so each view lifetime
     * gets a fresh set.
     */
    private Disposable pagerSubscription, authStateSubscription, actionSubscription;
    private Unbinder unbinder;
    private EmailAuthAdapter adapter;

    /**
     * Returns null until onViewCreated has built the adapter.
     */
    public static EmailAuthAdapter getAdapter(EmailAuthFragment fragment) {
        return fragment.adapter;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.authorization_activity, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so the adapter and subscriptions are torn down while the bound views
        // are still set.
        adapter.release();
        RxUtils.dispose(actionSubscription);
        RxUtils.dispose(pagerSubscription);
        RxUtils.dispose(authStateSubscription);
        unbinder.unbind();
        super.onDestroyView();
    }

    public TextView getActionView() {
        return actionView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // BehaviorSubject replays its latest value, so each subscriber, including the adapter's
        // pages, receives false at once.
        BehaviorSubject<Boolean> authState = BehaviorSubject.createDefault(false);
        // publish shares one click listener among all subscribers; connect starts it immediately,
        // and disposing actionSubscription stops it.
        ConnectableObservable<View> actionObservable = RxViews.clicks(actionView).publish();
        actionSubscription = actionObservable.connect();
        adapter = new EmailAuthAdapter(getChildFragmentManager(), authState, actionObservable);
        // AuthStateConsumer gets the current value false as soon as it subscribes.
        authStateSubscription = authState.subscribe(new AuthStateConsumer(this));
        viewPager.setAdapter(adapter);
        pagerSubscription = RxViews.pageSelections(viewPager).subscribe(new PagerPositionConsumer(this));
        // Tabs are added in AuthTab declaration order, and setupWithViewPager below links them to
        // the pager's pages.
        for (EmailAuthAdapter.AuthTab tab : EmailAuthAdapter.AuthTab.values()) {
            final String emailString = getResources().getString(tab.getTitleRes());
            TextTabItem tabItem = new TextTabItem(R.layout.new_tab, emailString);
            tabLayout.addTab(tabItem);
        }
        tabLayout.setHideKeyboardWhenScroll(false);
        tabLayout.setupWithViewPager(viewPager, null, viewPager.getCurrentItem());
        // Runs after the tab strip is linked so the strip follows the jump; false makes the jump
        // without smooth scrolling.
        selectInitialTab();
    }

    private void selectInitialTab() {
        EmailAuthAdapter.AuthTab authTab;
        // Defaults to false, so a user with no stored flag lands on SIGN_UP.
        if (Preferences.getInstance().getBoolean("pref.was_authorized_once", false)) {
            authTab = EmailAuthAdapter.AuthTab.LOG_IN;
        } else {
            authTab = EmailAuthAdapter.AuthTab.SIGN_UP;
        }
        viewPager.setCurrentItem(authTab.getPosition(), false);
    }
}
