/*
 * Binds FrameEditorActivity's layout with Butter Knife. The constructor looks up the required
 * views and writes them into the activity's fields. It also hooks the undo, redo, paste, done and
 * clear controls to their handlers through debouncing listeners. For those five controls this
 * class keeps a second reference, so unbind can detach the listeners after it has cleared the
 * activity's fields. A missing id in the layout makes the constructor throw.
 */
package mobi.garlavel.studio.comics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class FrameEditorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, which makes any repeated unbind throw.
     */
    private FrameEditorActivity target;

    /**
     * Private copies of the clickable views. unbind nulls the activity's own fields for these
     * views first, so the listeners are removed through these copies.
     */
    private View undoView;

    private View redoView;

    private View pasteView;

    private View doneView;

    private View clearView;

    public FrameEditorActivity_ViewBinding(FrameEditorActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields are bound first; each lookup casts the view to the requested type and fails
        // if the view has another class.
        target.toolsLayout = Utils.findRequiredViewAsType(source, R.id.toolsLayoutId, "field 'toolsLayout'", ViewGroup.class);
        target.additionalToolsLayout = Utils.findRequiredViewAsType(source, R.id.additionalToolsLayout, "field 'additionalToolsLayout'", ViewGroup.class);
        // textLayout and textHint are kept as plain Views, so no cast check applies to them.
        target.textLayout = Utils.findRequiredView(source, R.id.textLayout, "field 'textLayout'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.text, "field 'editText'", EditText.class);
        target.textHint = Utils.findRequiredView(source, R.id.textHint, "field 'textHint'");
        // This view is stored on the activity as undoItem and also wired to onUndoClick, which
        // receives the view.
        view = Utils.findRequiredView(source, R.id.undo_view, "field 'undoItem' and method 'onUndoClick'");
        target.undoItem = view;
        undoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUndoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.redo_view, "field 'redoItem' and method 'onRedoClick'");
        target.redoItem = view;
        redoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRedoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.paste_view, "field 'pasteItem' and method 'onPasteClick'");
        target.pasteItem = view;
        pasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPasteClick(v);
            }
        });
        // The layout's action_view serves as the done control.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'doneItem' and method 'onDoneClick'");
        target.doneItem = view;
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_view, "field 'clearItem' and method 'onClearClick'");
        target.clearItem = view;
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick(v);
            }
        });
        // The toolbar is looked up last, after all the listeners are set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FrameEditorActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // All eleven activity fields are cleared before the listeners are detached.
        target.toolsLayout = null;
        target.additionalToolsLayout = null;
        target.textLayout = null;
        target.editText = null;
        target.textHint = null;
        target.undoItem = null;
        target.redoItem = null;
        target.pasteItem = null;
        target.doneItem = null;
        target.clearItem = null;
        target.toolbar = null;

        // Removing the listeners drops their references to the activity.
        undoView.setOnClickListener(null);
        undoView = null;
        redoView.setOnClickListener(null);
        redoView = null;
        pasteView.setOnClickListener(null);
        pasteView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
