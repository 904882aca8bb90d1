/*
 * Edits one piece of text with its own undo and redo history, kept as two stacks of whole earlier
 * texts. One text watcher records every change to the field, whether typed, pasted or cleared, by
 * pushing the text before it onto the undo stack. Undo and redo swap texts between the stacks and
 * put them back through restore, which the watcher recognises by the restoring flag. Done hands
 * the current text back as the result under EXTRA_TEXT.
 */
package mobi.garlavel.studio.comics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayDeque;
import java.util.Deque;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

/**
 * Edits the text of one rage-comics frame. Each change can be undone and redone; paste inserts the
 * clipboard's text, clear empties the field, done returns the text to RageEditorActivity.
 */
public class FrameEditorActivity extends BaseActivity {
    /**
     * Key of the text both in the starting intent and in the result.
     */
    static final String EXTRA_TEXT = "text";

    ViewGroup toolsLayout;
    ViewGroup additionalToolsLayout;
    View textLayout;
    EditText editText;
    View textHint;
    View undoItem;
    View redoItem;
    View pasteItem;
    View doneItem;
    View clearItem;
    Toolbar toolbar;

    private Unbinder unbinder;
    /**
     * Texts before each change, newest on top; redoStack holds the texts undone since the last new
     * change.
     */
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    /**
     * Mirror of the field's text, so the watcher knows what the text was before each change.
     */
    private String current = "";
    private boolean restoring;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_editor);
        unbinder = ButterKnife.bind(this);
        toolbar.setTitle(R.string.studio_frame_editor_title);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        // A missing extra starts the editor empty.
        current = text == null ? "" : text;
        // Set before the watcher is added, so the starting text is not an undoable step.
        editText.setText(current);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!restoring) {
                    undoStack.push(current);
                    // A new change ends any redo history. Example: from "" typing "a" then "ab"
                    // leaves "a" over "" on the undo stack; undo then moves "ab" to redo and shows
                    // "a".
                    redoStack.clear();
                }
                current = s.toString();
                updateItems();
            }
        });
        updateItems();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    private void updateItems() {
        undoItem.setEnabled(!undoStack.isEmpty());
        redoItem.setEnabled(!redoStack.isEmpty());
        clearItem.setEnabled(current.length() > 0);
        textHint.setVisibility(current.length() == 0 ? View.VISIBLE : View.GONE);
    }

    private void restore(String text) {
        restoring = true;
        editText.setText(text);
        // Puts the cursor at the end of the restored text. The flag is cleared only after setText
        // because setText runs the watcher before it returns.
        editText.setSelection(text.length());
        restoring = false;
    }

    void onUndoClick(View view) {
        if (!undoStack.isEmpty()) {
            redoStack.push(current);
            restore(undoStack.pop());
        }
    }

    void onRedoClick(View view) {
        if (!redoStack.isEmpty()) {
            undoStack.push(current);
            restore(redoStack.pop());
        }
    }

    void onPasteClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence pasted = clip.getItemAt(0).coerceToText(this);
            // Replaces the selection, its ends ordered either way and clamped at 0 since a field
            // without a selection reports -1; the replace passes through the watcher, so a paste
            // can be undone.
            editText.getText().replace(Math.max(Math.min(editText.getSelectionStart(), editText.getSelectionEnd()), 0), Math.max(Math.max(editText.getSelectionStart(), editText.getSelectionEnd()), 0), pasted);
        }
    }

    void onClearClick(View view) {
        editText.setText("");
    }

    void onDoneClick(View view) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, current));
        finish();
    }
}
