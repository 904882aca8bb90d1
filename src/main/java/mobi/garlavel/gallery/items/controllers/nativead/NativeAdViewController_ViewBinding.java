/*
 * Connects a NativeAdViewController to its inflated layout. The constructor finds four required
 * views in the source view and stores them in the controller's fields. It also puts click and
 * long-click listeners on the wrapper view, and these call back into the controller. unbind undoes
 * this by clearing the fields and the wrapper's listeners, and it can run only once.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ClickArbiterView;

import mobi.garlavel.R;

public class NativeAdViewController_ViewBinding implements Unbinder {
    /**
     * Holds the controller until unbind; a null value here means the bindings are already cleared.
     */
    private NativeAdViewController target;
    /**
     * Keeps its own reference to the wrapper so unbind can still remove the listeners after the
     * controller's field has been set to null.
     */
    private View nativeAdWrapperView;

    @UiThread
    public NativeAdViewController_ViewBinding(NativeAdViewController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and both methods in that error.
        view = Utils.findRequiredView(source, R.id.nativeAdWrapper, "field 'mNativeAdWrapper', method 'onWrapperClick', and method 'onWrapperLongClick'");
        target.mNativeAdWrapper = Utils.castView(view, R.id.nativeAdWrapper, "field 'mNativeAdWrapper'", ClickArbiterView.class);
        nativeAdWrapperView = view;
        // Uses ButterKnife's debouncing listener, so rapid repeated taps do not each reach
        // onWrapperClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWrapperClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The controller's boolean tells the view whether it consumed the long press.
                return target.onWrapperLongClick();
            }
        });
        target.mAdFrame = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'mAdFrame'", ViewGroup.class);
        target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
        target.mTopLayout = Utils.findRequiredView(source, R.id.nativeAdTopLayout, "field 'mTopLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        NativeAdViewController target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNativeAdWrapper = null;
        target.mAdFrame = null;
        target.mProgress = null;
        target.mTopLayout = null;

        // Removes the listeners through the saved view, because the controller's reference was
        // cleared just above.
        nativeAdWrapperView.setOnClickListener(null);
        nativeAdWrapperView.setOnLongClickListener(null);
        nativeAdWrapperView = null;
    }
}
