package mobi.garlavel.gallery.items.elements.nps;

import android.view.View;

/** After the typed text changed the field's layout, the form scrolls to keep it in view. */
final class FeedbackTextLayoutChangeListener implements View.OnLayoutChangeListener {
    private final NetPromoterScoreDescriptionController.ViewHolder holder;

    FeedbackTextLayoutChangeListener(NetPromoterScoreDescriptionController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (NetPromoterScoreDescriptionController.ViewHolder.isTextChanged(holder)) {
            NetPromoterScoreDescriptionController.ViewHolder.setTextChanged(holder, false);
            holder.scrollIntoView(false);
        }
    }
}
