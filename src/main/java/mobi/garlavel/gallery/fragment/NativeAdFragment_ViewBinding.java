/*
 * Binds NativeAdFragment's ad container, progress view and top layout, and routes debounced clicks
 * on the wrapper to onWrapperClick; unbind undoes all of it.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

/**
 * Provides unbinding functionality to {@link NativeAdFragment}
 */
public class NativeAdFragment_ViewBinding extends ToolbarFragment_ViewBinding {

    private NativeAdFragment target;
    private View wrapperView;

    public NativeAdFragment_ViewBinding(final NativeAdFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mAdFrame = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'mAdFrame'", ViewGroup.class);
        target.mProgress = Utils.findRequiredView(source, R.id.progressView, "field 'mProgress'");
        target.mTopLayout = Utils.findRequiredView(source, R.id.nativeAdTopLayout, "field 'mTopLayout'");

        wrapperView = Utils.findRequiredView(source, R.id.nativeAdWrapper, "method 'onWrapperClick'");
        wrapperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWrapperClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared the first time. The fields and the
        // click listener are cleared before the parent binding unbinds.
        NativeAdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAdFrame = null;
        target.mProgress = null;
        target.mTopLayout = null;

        wrapperView.setOnClickListener(null);
        wrapperView = null;

        super.unbind();
    }

}
