package mobi.garlavel.ads.messenger;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.b_2;

/**
 * Only f carries logic of its own: it releases the controller when a clear was put off earlier.
 * The other callbacks just forward.
 */
class ChatAdController$1 implements DefaultLifecycleObserver {
    ChatAdController chatAdController;

    @Override
    public void f(LifecycleOwner pOwner) {
        // release() clears pendingClear, so later calls do nothing until a clear is pending again.
        if (chatAdController.pendingClear) {
            chatAdController.release();
        }
    }

    @Override
    public void a(LifecycleOwner pOwner){
        b_2.a(this, pOwner);
    }

    @Override
    public void b(LifecycleOwner pOwner){
        b_2.b(this, pOwner);
    }
    @Override
    public void c(LifecycleOwner pOwner) {
        b_2.c(this, pOwner);
    }
    @Override
    public void d(LifecycleOwner pOwner) {
        b_2.d(this, pOwner);
    }
    @Override
    public void e(LifecycleOwner pOwner) {
        b_2.e(this, pOwner);
    }
}
