package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

/** Scrolls the feedback form to its end, where the typed line is. */
final class ScrollToEndRunnable implements Runnable {
    private final NetPromoterScoreDescriptionController.ViewHolder holder;

    ScrollToEndRunnable(NetPromoterScoreDescriptionController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.getScrollContainer().fullScroll(View.FOCUS_DOWN);
    }
}
