package mobi.garlavel.ads.messenger;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Only onDestroy carries logic of its own: it releases the controller when a clear was put off earlier.
 * The other callbacks just forward.
 */
class ChatAdController$1 implements DefaultLifecycleObserver {
    ChatAdController chatAdController;

    @Override
    public void onDestroy(LifecycleOwner pOwner) {
        // release() clears pendingClear, so later calls do nothing until a clear is pending again.
        if (chatAdController.pendingClear) {
            chatAdController.release();
        }
    }

    @Override
    public void onCreate(LifecycleOwner pOwner){
        DefaultLifecycleObserver.super.onCreate(pOwner);
    }

    @Override
    public void onStart(LifecycleOwner pOwner){
        DefaultLifecycleObserver.super.onStart(pOwner);
    }
    @Override
    public void onResume(LifecycleOwner pOwner) {
        DefaultLifecycleObserver.super.onResume(pOwner);
    }
    @Override
    public void onPause(LifecycleOwner pOwner) {
        DefaultLifecycleObserver.super.onPause(pOwner);
    }
    @Override
    public void onStop(LifecycleOwner pOwner) {
        DefaultLifecycleObserver.super.onStop(pOwner);
    }
}
