/*
 * Wraps an operations controller so callers can create tagged operations, check or cancel them by
 * name, and tie all of them to a lifecycle. The controller is built once in the constructor and
 * shared by every Operation made here. observeLifecycle must be called before stop and start
 * events pause and resume it.
 */
package mobi.garlavel.operation;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import mobi.garlavel.operation.impl.OperationsControllerImpl;

public class OpSuperviser {
	private final OperationsController operations;
	private final Lifecycle lifecycle;

	public OpSuperviser(Context context, Handler uiHandler, Lifecycle lifecycle) {
		this.lifecycle = lifecycle;
		// The state callback is empty, so operation state changes are not reported to this class.
		operations = new OperationsControllerImpl(context, uiHandler, operationState -> {
		});
	}

	public boolean isOperationActive(String name) {
		return operations.isActive(name);
	}

	/**
	 * Each call adds a new observer object, so calling it twice would pause and resume twice per
	 * event.
	 */
	public void observeLifecycle() {
		lifecycle.addObserver(new ApplicationLifecycleObserver());
	}

	public <Param, Result> Operation<Param, Result> createOperation(String... tags) {
		return new Operation<>(operations, tags);
	}

	public void cancelOperation(String name) {
		operations.cancel(name);
	}

	private final class ApplicationLifecycleObserver implements DefaultLifecycleObserver {
		@Override
		public void onStop(LifecycleOwner owner) {
			// onStop pauses every operation and onStart resumes them; the pair must stay balanced.
			operations.pause();
		}

		@Override
		public void onStart(LifecycleOwner owner) {
			operations.resume();
		}
	}
}
