/*
 * Ties a MessengerRepository's running time to an Android Lifecycle. registerLifecycleListener
 * adds an observer whose ON_CREATE handler calls start and whose ON_DESTROY handler calls stop.
 * Nothing starts until registerLifecycleListener is called.
 */
package mobi.garlavel.messenger.repository.channels;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import mobi.garlavel.util.LifecycleUtils;

/**
 * Starts the repository when the lifecycle is created and stops it when the lifecycle is destroyed.
 */
public class MessengerRepositoryHeater {

	private final MessengerRepository repository;

	private final Lifecycle lifecycle;

	public MessengerRepositoryHeater(MessengerRepository repository, Lifecycle lifecycle) {
		this.repository = repository;
		this.lifecycle = lifecycle;
	}

	public void registerLifecycleListener() {
		LifecycleUtils.addObserver(lifecycle, new LifecycleListener());
	}

	/**
	 * An inner class, not a static one, so the handlers can reach the outer repository field.
	 */
	class LifecycleListener implements LifecycleObserver {
		@OnLifecycleEvent(Lifecycle.Event.ON_CREATE) void onCreate() {
			repository.start();
		}

		@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) void onDestroy() {
			repository.stop();
		}
	}
}
