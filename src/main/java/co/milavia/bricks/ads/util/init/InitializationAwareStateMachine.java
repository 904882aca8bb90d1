package co.milavia.bricks.ads.util.init;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.rx.Initializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A state machine whose states reach their observers only after an initialization has finished.
 * {@link #getCurrentState()} is the state last moved to; the live data shows the initial state at
 * once and then, once the initializer has emitted, each state moved to meanwhile, in order. A
 * failed initialization keeps the observers at the initial state.
 */
public final class InitializationAwareStateMachine<S> {

	private final MutableLiveData<S> currentStateLiveData = new MutableLiveData<>();
	@NonNull
	private S currentState;
	private boolean initialized;
	private final List<S> pendingStates = new ArrayList<>();
	private final Disposable initialization;

	public InitializationAwareStateMachine(@NonNull Initializer initializer, @NonNull S initialState,
										   @NonNull Bundle extras) {
		currentState = initialState;
		publish(initialState);
		initialization = initializer.runInitialization(extras)
			.take(1)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				ignored -> {
					synchronized (pendingStates) {
						initialized = true;
						for (S state : pendingStates) {
							publish(state);
						}
						pendingStates.clear();
					}
				},
				error -> SoftAssert.fail("Initialization failed, states are held", error));
	}

	@NonNull
	public LiveData<S> getCurrentStateLiveData() {
		return currentStateLiveData;
	}

	@NonNull
	public S getCurrentState() {
		return currentState;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void moveToState(@NonNull S state) {
		synchronized (pendingStates) {
			currentState = state;
			if (initialized) {
				publish(state);
			} else {
				pendingStates.add(state);
			}
		}
	}

	private void publish(S state) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			currentStateLiveData.setValue(state);
		} else {
			currentStateLiveData.postValue(state);
		}
	}
}
