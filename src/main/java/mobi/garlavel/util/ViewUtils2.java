package mobi.garlavel.util;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** List helpers of the pages. */
public final class ViewUtils2 {

    private ViewUtils2() {
    }

    /** Animates added and removed rows, but does not blink a row whose content changed. */
    public static RecyclerView.ItemAnimator createItemAnimator() {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        return animator;
    }
}
