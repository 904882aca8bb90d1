package mobi.garlavel.studio.crop.free;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The toolbar's next action of the free crop screen (its view binding sets it). */
final class NextClickListener extends DebouncingOnClickListener {

    private final FreeCropImageFragment target;

    NextClickListener(FreeCropImageFragment_ViewBinding binding, FreeCropImageFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onNextClick();
    }
}
