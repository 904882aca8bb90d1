/*
 * Records ad timing and a lost-time state for a set of ad view controllers that are rotated. All
 * timestamps use SystemClock.elapsedRealtime(), which counts milliseconds since boot, so
 * wall-clock changes do not affect them. onStartAd, reloadCache and rotateController move the
 * state forward, while checkState resets it to NONE along with the rotation start time.
 */
package co.milavia.bricks.ads.views;

import android.os.SystemClock;

import co.milavia.bricks.ads.BaseViewController;
import co.milavia.bricks.extras.func.FuncUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdTimeAnalyticsController {
    private LostTimeState mLostTimeState = LostTimeState.NONE;

    private long mLastShowedTime;
    private long mCreationTime;
    private long mReloadStartTime;
    private long mRotationStartTime;

    /**
     * Returns early when the state is already NONE, so the rotation start time is cleared only
     * while some lost-time state is active.
     */
    public void checkState() {
        if (mLostTimeState.equals(LostTimeState.NONE)) return;
        mLostTimeState = LostTimeState.NONE;
        mRotationStartTime = 0;
    }

    /**
     * Promotes only NONE to LAUNCH; any state already in progress is kept.
     */
    public void onStartAd() {
        if (mLostTimeState == LostTimeState.NONE) {
            mLostTimeState = LostTimeState.LAUNCH;
        }
    }

    public void reloadCache() {
        mReloadStartTime = SystemClock.elapsedRealtime();
        mLostTimeState = LostTimeState.RELOAD_CACHE;
    }

    public void rotateController(List<BaseViewController> controllers) {
        // Any controller in LOADING sets the state to LOADING unless it is already LOADING or
        // NO_AD, so NO_AD is kept. Otherwise, if all controllers are IDLE or FAILED, the state
        // becomes NO_AD. Mixed cases, such as one LOADED controller, change nothing.
        if (FuncUtils.atLeastOne(controllers, AdTimeAnalyticsController::isLoading)) {
            if (mLostTimeState != LostTimeState.LOADING && mLostTimeState != LostTimeState.NO_AD) {
                mLostTimeState = LostTimeState.LOADING;
            }
        } else if (FuncUtils.allIs(controllers, this::isIdleOrFailed)) {
            mLostTimeState = LostTimeState.NO_AD;
        }

        // Zero means not started, so only the first rotation after a reset stamps the time.
        if (mRotationStartTime == 0) {
            mRotationStartTime = SystemClock.elapsedRealtime();
        }
    }

    private boolean isIdleOrFailed(BaseViewController controller) {
        return controller.getState().equals(AdState.IDLE) || controller.getState().equals(AdState.FAILED);
    }

    private static boolean isLoading(BaseViewController controller) {
        return controller.getState().equals(AdState.LOADING);
    }

    public long getLastShowedTime() {
        return mLastShowedTime;
    }

    @NotNull
    @Override
    public String toString() {
        return "AdTimeAnalyticsController{" +
                "mLostTimeState=" + mLostTimeState +
                ", mLastShowedTime=" + mLastShowedTime +
                ", mCreationTime=" + mCreationTime +
                ", mReloadStartTime=" + mReloadStartTime +
                ", mRotationStartTime=" + mRotationStartTime +
                '}';
    }

    public void creationTime() {
        mCreationTime = SystemClock.elapsedRealtime();
    }

    public void updateLastShowedTime() {
        mLastShowedTime = SystemClock.elapsedRealtime();
    }

    private enum LostTimeState {
        LAUNCH,
        RELOAD_CACHE,
        LOADING,
        NO_AD,
        NONE
    }
}
