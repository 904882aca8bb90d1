/*
 * Binds AVContentFragment's sound button on top of the parent binding and sends its debounced
 * clicks to onSoundClick. On unbind it clears the field and the listener before the parent
 * unbinds.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AVContentFragment_ViewBinding extends IjkContentFragment_ViewBinding {
    private AVContentFragment target;
    private View soundButtonView;

    public AVContentFragment_ViewBinding(final AVContentFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
        target.soundView = Utils.castView(view, R.id.sound, "field 'soundView'", ImageView.class);
        // The view is held for unbind, which removes the listener after target.soundView has been
        // nulled.
        soundButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSoundClick();
            }
        });

    }

    @Override
    public void unbind() {
        AVContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling first makes a second unbind throw instead of clearing the bindings twice.
        this.target = null;

        target.soundView = null;

        soundButtonView.setOnClickListener(null);
        soundButtonView = null;

        super.unbind();
    }
}
