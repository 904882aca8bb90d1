/*
 * Binds the upload screen's toolbar, link field and action view, and sends action view clicks
 * through a debouncing listener to onNextClick. All three views are required, so a layout missing
 * any of them fails at binding time. unbind clears the fields and the click listener, and it can
 * succeed only once.
 */
package mobi.garlavel.studio.video;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
    private UploadVideoActivity target;
    private View clickTarget;

    public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.urlEdit = Utils.findRequiredViewAsType(source, R.id.upload_video_edit,
                "field 'urlEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.action_view,
                "field 'actionView' and method 'onNextClick'");
        target.actionView = Utils.castView(view, R.id.action_view, "field " +
                "'actionView'", TextView.class);
        // Kept so that unbind can remove the click listener from the same view.
        this.clickTarget = view;
        view.setOnClickListener(new UploadClickListener(this, target));
    }

    @Override
    public void unbind() {
        UploadVideoActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.urlEdit = null;
        target.actionView = null;

        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}

/** The action view's click: the link is checked and its publish screen opens. */
final class UploadClickListener extends DebouncingOnClickListener {
    private final UploadVideoActivity target;

    UploadClickListener(UploadVideoActivity_ViewBinding binding, UploadVideoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base ignores a click that follows another too closely, and only clicks
        // that get through reach onNextClick.
        target.onNextClick(view);
    }
}
