/*
 * Binds RageEditorActivity's layout with Butter Knife. Four views go into activity fields. Three
 * controls get debouncing listeners that call the activity's handlers: clear, frame border, and
 * the action view used as next. unbind clears the fields, then detaches the listeners through
 * references kept here.
 */
package mobi.garlavel.studio.comics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RageEditorActivity_ViewBinding implements Unbinder {
    private RageEditorActivity target;

    /**
     * These three views are held only here, since the activity has no fields for them; unbind
     * needs them to remove the listeners.
     */
    private View clearView;

    private View frameBorderView;

    private View nextView;

    public RageEditorActivity_ViewBinding(RageEditorActivity target, View source) {
        this.target = target;

        View view;
        // scroll and table must be a ScrollView and a LinearLayout; a view of any other class
        // makes the lookup throw.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.rage_editor_frames_scroll, "field 'scroll'", ScrollView.class);
        target.table = Utils.findRequiredViewAsType(source, R.id.rage_editor_frames, "field 'table'", LinearLayout.class);
        target.bottomAnchor = Utils.findRequiredView(source, R.id.rageEditorBottomAnchor, "field 'bottomAnchor'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.clear_view, "method 'onClearClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frameborder_view, "method 'onFrameBorderClick'");
        frameBorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFrameBorderClick(v);
            }
        });
        // Here the shared action_view id drives onNextClick, while the frame editor uses the same
        // id for done.
        view = Utils.findRequiredView(source, R.id.action_view, "method 'onNextClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RageEditorActivity target = this.target;
        // Throws on a second unbind, since the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.scroll = null;
        target.table = null;
        target.bottomAnchor = null;
        target.toolbar = null;

        clearView.setOnClickListener(null);
        clearView = null;
        frameBorderView.setOnClickListener(null);
        frameBorderView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
