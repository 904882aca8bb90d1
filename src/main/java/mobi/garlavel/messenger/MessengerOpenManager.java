/*
 * Tracks whether the user is inside the messenger and notifies registered listeners when that
 * state flips. After init(), activity callbacks attach a fragment-resume watcher to each menu,
 * messenger base or permission activity. A resumed messenger fragment marks the messenger opened.
 * Any other resumed BaseFragment marks it closed, unless the menu is mid-navigation. A resumed
 * unrelated activity other than the start screen also closes it, and so does a stop of the
 * application lifecycle. Every change goes through setMessengerOpened, which calls listeners only
 * on a real transition.
 */
package mobi.garlavel.messenger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import co.milavia.bricks.extras.activity.SimpleActivityLifecycleCallback;
import co.milavia.bricks.extras.fragment.BaseFragment;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.di.Injector;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.splash.StartActivity;
import mobi.garlavel.util.LifecycleUtils;

@Singleton
public class MessengerOpenManager {
    private final Application application;
    /**
     * A single shared instance, so onActivityDestroyed can unregister the same object it
     * registered.
     */
    private final FragmentResumeCallbacks fragmentResumeCallbacks = new FragmentResumeCallbacks();
    /**
     * A Set, so adding an equal listener twice keeps one entry, and that listener is called once
     * per transition.
     */
    private final Set<MessengerOpenListener> listeners = new ArraySet();
    private final Lifecycle lifecycle;
    /**
     * Starts false, so early close signals notify nobody and the first open signal does.
     */
    private boolean opened;

    @Inject
    public MessengerOpenManager(Application application, @Named("application") Lifecycle lifecycle) {
        this.application = application;
        this.lifecycle = lifecycle;
    }

    private void setMessengerOpened(boolean isOpened) {
        // Repeated signals are dropped here: two messenger fragments resuming in a row fire
        // onMessengerOpened once.
        if (this.opened == isOpened) {
            return;
        }
        this.opened = isOpened;
        // iterate over a copy so listeners may unsubscribe while being notified
        Iterator it = new ArraySet(this.listeners).iterator();
        while (it.hasNext()) {
            MessengerOpenListener messengerOpenListener = (MessengerOpenListener) it.next();
            if (isOpened) {
                messengerOpenListener.onMessengerOpened();
            } else {
                messengerOpenListener.onMessengerLeaved();
            }
        }
    }

    /**
     * Until this runs, nothing changes the opened state. Calling it again registers another
     * ActivityCallbacks and another lifecycle observer.
     */
    public void init() {
        this.application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        LifecycleUtils.addObserver(this.lifecycle, new ProcessLifecycleObserver());
    }

    private boolean isMessengerActivity(Activity activity) {
        // The three activity kinds whose fragments decide the state. Only these get the fragment
        // watcher.
        if ((activity instanceof MenuActivity) || (activity instanceof MessengerBaseActivity) || (activity instanceof PermissionActivity)) {
            return true;
        }
        return false;
    }

    public void addListener(MessengerOpenListener messengerOpenListener) {
        this.listeners.add(messengerOpenListener);
    }

    public void removeListener(MessengerOpenListener messengerOpenListener) {
        this.listeners.remove(messengerOpenListener);
    }

    private class FragmentResumeCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
            FragmentActivity lifecycleActivity = fragment.getActivity();
            // A fragment implementing IMessengerFragment counts as opening, whatever activity
            // hosts it.
            if (fragment instanceof IMessengerFragment) {
                MessengerOpenManager.this.setMessengerOpened(true);
            } else if (fragment instanceof BaseFragment) {
                // Inside MenuActivity, a non-messenger BaseFragment resuming while the menu
                // controller reports navigation in progress leaves the state unchanged. In any
                // other host activity it closes the messenger.
                if (!(lifecycleActivity instanceof MenuActivity) || !((MenuActivity) lifecycleActivity).getMenuController().inTheMiddleOfNavigation()) {
                    MessengerOpenManager.this.setMessengerOpened(false);
                }
            }
        }
    }

    private class ActivityCallbacks extends SimpleActivityLifecycleCallback {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (MessengerOpenManager.this.isMessengerActivity(activity)) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(MessengerOpenManager.this.fragmentResumeCallbacks, false);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (MessengerOpenManager.this.isMessengerActivity(activity)) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(MessengerOpenManager.this.fragmentResumeCallbacks);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // StartActivity is excluded, so showing it does not count as leaving. For messenger
            // activities, their fragments decide instead.
            if (!(activity instanceof StartActivity) && !MessengerOpenManager.this.isMessengerActivity(activity)) {
                MessengerOpenManager.this.setMessengerOpened(false);
            }
        }
    }

    class ProcessLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
            // When the injected application-named lifecycle reaches stop, the messenger is marked
            // as left, notifying listeners if it was open.
            MessengerOpenManager.this.setMessengerOpened(false);
        }
    }
}
