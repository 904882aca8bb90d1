package fr.lanvelor.android.freezer.async;

/** Receives the result of an asynchronous database call on the main thread. */
public interface Callback<T> {
    void onSuccess(T data);
}
