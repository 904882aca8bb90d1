/*
 * Runs the explore channels request and passes on only the answers of the latest load: each load
 * takes a new number, and cancel bumps the number too, so answers of older loads are dropped. The
 * loading flag is written to the saved state and read back as pending, which init turns into a
 * fresh load. Set the callback before init, since an answer that finds no callback is dropped.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.callbacks.NetCallback;

import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Loads the explore channels for a page and hands the answer to its callback; a load that was
 * running when the page's state was saved starts again on init.
 */
public class ContentLoader {

    private static final String TAG = "ContentLoader.TASK_LOAD";
    private static final String STATE_LOADING = "ContentLoader.STATE_LOADING";

    @Nullable
    private NetCallback<RestResponse<Explore>, GarlaVelRestError> callback;
    private boolean loading;
    private boolean pending;
    /** Counts the loads; an answer of a cancelled load (an older number) is dropped. */
    private int loadNumber;

    public ContentLoader(@Nullable Bundle savedState) {
        pending = savedState != null && savedState.getBoolean(STATE_LOADING);
    }

    public void setCallback(@Nullable NetCallback<RestResponse<Explore>, GarlaVelRestError> callback) {
        this.callback = callback;
    }

    public void init() {
        if (pending) {
            pending = false;
            load();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void load() {
        loading = true;
        // Pre-increment, so the first load gets 1. If load runs twice, the first callback holds 1
        // while loadNumber is 2, so its answer is ignored and its onFinish leaves loading true for
        // the second.
        GarlaVelRestRequest.Channels.getChannels(this, TAG, new LoadCallback(++loadNumber));
    }

    public void cancel() {
        loading = false;
        // Bumping the number without a new request makes the running request stale, so its answers
        // and its onFinish are all ignored.
        loadNumber++;
    }

    public void release() {
        cancel();
        callback = null;
    }

    public void saveState(Bundle outState) {
        outState.putBoolean(STATE_LOADING, loading);
    }

    private static class LoadCallback extends GarlaVelRestCallback<Explore, ContentLoader> {
        private final int number;

        LoadCallback(int number) {
            this.number = number;
        }

        @Override
        public void onSuccessResponse(ContentLoader loader, int code, RestResponse<Explore> response) {
            if (loader.isCurrent(number) && loader.callback != null) {
                loader.callback.onSuccess(response);
            }
        }

        @Override
        public void onErrorResponse(ContentLoader loader, int code, GarlaVelRestError error) {
            if (loader.isCurrent(number) && loader.callback != null) {
                loader.callback.onError(error);
            }
        }

        @Override
        public void onNetError(ContentLoader loader, NetError error) {
            if (loader.isCurrent(number) && loader.callback != null) {
                // A network failure reaches the callback as an error with no body.
                loader.callback.onError(null);
            }
        }

        @Override
        public void onFinish(ContentLoader loader) {
            // Only the current load clears the flag, so a stale finish cannot mark a newer load as
            // done.
            if (loader.isCurrent(number)) {
                loader.loading = false;
            }
        }
    }

    private boolean isCurrent(int number) {
        return number == loadNumber;
    }
}
