/*
 * Keeps a comic as a vertical list of text frames inside a scroll view. Tapping a frame remembers
 * its index and opens FrameEditorActivity with its text; the text that comes back replaces that
 * frame's. The border flag applies both to frames already shown and to each one added later, since
 * addFrame reads it too.
 */
package mobi.garlavel.studio.comics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.app.BaseActivity;

/**
 * The older studio's rage-comics editor: a column of frames. A frame opens FrameEditorActivity for
 * its text; next adds a frame below the last, clear leaves one empty frame, the border item shows or
 * hides the frames' borders.
 */
public class RageEditorActivity extends BaseActivity {
    static final int REQUEST_EDIT_FRAME = 1;

    ScrollView scroll;
    LinearLayout table;
    View bottomAnchor;
    Toolbar toolbar;

    private Unbinder unbinder;
    private boolean framesBordered = true;
    /**
     * Index of the frame being edited, or -1 when none; set on tap and reset after every result.
     */
    private int editedFrame = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rage_editor);
        unbinder = ButterKnife.bind(this);
        toolbar.setTitle(R.string.studio_rage_editor_title);
        // The editor starts with one empty frame.
        addFrame();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    void onClearClick(View view) {
        // Clearing empties the table and leaves a single new frame, bordered as the flag says.
        table.removeAllViews();
        addFrame();
    }

    void onFrameBorderClick(View view) {
        framesBordered = !framesBordered;
        for (int i = 0; i < table.getChildCount(); i++) {
            // Resource 0 removes the background, hiding the border.
            table.getChildAt(i).setBackgroundResource(framesBordered ? R.drawable.rage_frame_border : 0);
        }
    }

    void onNextClick(View view) {
        // The scroll is posted so it runs after the new frame is laid out; before that the
        // anchor's bottom has not moved.
        addFrame();
        // The anchor sits below the table, so scrolling to it shows the frame just added.
        scroll.post(() -> scroll.smoothScrollTo(0, bottomAnchor.getBottom()));
    }

    private void addFrame() {
        // Inflated against the table without attaching, so it gets the table's layout params;
        // addView attaches it.
        TextView frame = (TextView) LayoutInflater.from(this).inflate(R.layout.view_rage_frame, table, false);
        frame.setBackgroundResource(framesBordered ? R.drawable.rage_frame_border : 0);
        frame.setOnClickListener(v -> {
            editedFrame = table.indexOfChild(v);
            Intent intent = new Intent(this, FrameEditorActivity.class);
            intent.putExtra(FrameEditorActivity.EXTRA_TEXT, ((TextView) v).getText().toString());
            startActivityForResult(intent, REQUEST_EDIT_FRAME);
        });
        table.addView(frame);
    }

    int getFrameCount() {
        return table.getChildCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result of this request changes text, and only if the remembered index
        // still names a frame.
        if (requestCode == REQUEST_EDIT_FRAME && resultCode == RESULT_OK && data != null
                && editedFrame >= 0 && editedFrame < table.getChildCount()) {
            ((TextView) table.getChildAt(editedFrame)).setText(data.getStringExtra(FrameEditorActivity.EXTRA_TEXT));
        }
        editedFrame = -1;
    }
}
