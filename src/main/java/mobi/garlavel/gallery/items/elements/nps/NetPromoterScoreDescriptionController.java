/*
 * Manages a free-text feedback field inside a scroll container and keeps it in step with the view
 * model and the soft keyboard. onBind creates a view holder that fills the field from the view
 * model's stored text, adds a layout change listener to the field and registers a keyboard
 * listener. Each edit writes the text back to the view model and records the field's line count.
 * When the keyboard opens, the holder posts scrollToEndTask to the container. When the keyboard
 * closes, the field loses focus. Unbinding removes each listener and any posted task, and hides
 * the keyboard if it is open.
 */
package mobi.garlavel.gallery.items.elements.nps;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import java.util.HashMap;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.release.Releaser;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

public final class NetPromoterScoreDescriptionController extends BaseViewController<NetPromoterScoreViewModel> {
    private final KeyboardController keyboardController;
    private ViewHolder viewHolder;

    /**
     * Holds only the view holder and ignores the orientation and height arguments. It uses just
     * the visible flag.
     */
    public static final class KeyboardLayoutListener implements KeyboardController.IKeyboardListener {
        private final NetPromoterScoreDescriptionController.ViewHolder viewHolder;

        public KeyboardLayoutListener(NetPromoterScoreDescriptionController.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onKeyboardChanged(boolean visible, boolean portrait, int minVisibleRootHeight, int maxVisibleRootHeight) {
            if(visible) {
                this.viewHolder.scrollIntoView(true);
            } else {
                // Clearing focus when the keyboard hides leaves the field unfocused after
                // dismissal.
                this.viewHolder.getFeedbackText().clearFocus();
            }
        }
    }

    public static final class ViewHolder extends BaseViewHolder {
        /**
         * Set to true by every edit and never reset inside this class; the static accessors let
         * other code read or clear it.
         */
        private boolean textChanged;
        private HashMap<Integer, View> viewCache;
        @BindView(R.id.scrollContainer)
        public NestedScrollView scrollContainer;
        @BindView(R.id.feedback_text)
        public EditText feedbackText;
        private final KeyboardLayoutListener keyboardListener;
        private final KeyboardController keyboardController;
        private final View.OnLayoutChangeListener layoutChangeListener;
        private final Runnable scrollToEndTask;
        private final NetPromoterScoreViewModel viewModel;
        /**
         * Starts at 1 and is refreshed from the field after each edit.
         */
        private int lineCount;

        public ViewHolder(ControllerHost<NetPromoterScoreViewModel> container, KeyboardController keyboardController) {
            super(container.getView());
            this.keyboardController = keyboardController;
            this.viewModel = container.getViewModel();
            this.keyboardListener = new KeyboardLayoutListener(this);
            this.scrollToEndTask = new ScrollToEndRunnable(this);
            this.layoutChangeListener = new FeedbackTextLayoutChangeListener(this);
            this.lineCount = 1;
            // feedbackText must already be bound by the base constructor, or this line throws
            // NullPointerException. If the text watcher is already attached, setText runs
            // feedBackTextAfterTextChanged. That handler needs viewModel, which is why viewModel
            // is assigned above, and it also sets textChanged without any user edit.
            this.feedbackText.setText((CharSequence)this.viewModel.getFeedbackText().getValue());
            this.feedbackText.addOnLayoutChangeListener(this.layoutChangeListener);
            // The keyboard listener is registered last, once the field and the scroll task it may
            // use are ready.
            this.keyboardController.addListener(this.keyboardListener);
        }

        public static final boolean isTextChanged(ViewHolder holder) {
            return holder.textChanged;
        }

        public static final void setTextChanged(ViewHolder holder, boolean textChanged) {
            holder.textChanged = textChanged;
        }

        // Scrolls on the next frame when delayed, otherwise right away.
        public final void scrollIntoView(boolean delayed) {
            if(delayed) {
                this.scrollContainer.post(this.scrollToEndTask);
            } else {
                this.scrollToEndTask.run();
            }

        }

        public final EditText getFeedbackText() {
            return this.feedbackText;
        }

        public final NestedScrollView getScrollContainer() {
            return this.scrollContainer;
        }

        @OnTextChanged(
                callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
                value = {2131296854}
        )
        public final void feedBackTextAfterTextChanged(Editable editable) {
            // A null view model throws NullPointerException rather than skipping the update.
            NetPromoterScoreViewModel viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.setFeedbackText(editable.toString());
            } else {
                throw new NullPointerException();
            }
            // getLineCount returns 0 while the field has no layout yet.
            this.lineCount = this.feedbackText.getLineCount();
            this.textChanged = true;
        }

        @Override
        public void unbind() {
            // Listeners are removed and the posted task is cancelled before super.unbind. Each of
            // these calls dereferences feedbackText or scrollContainer.
            this.feedbackText.removeOnLayoutChangeListener(this.layoutChangeListener);
            this.keyboardController.removeListener(this.keyboardListener);
            this.scrollContainer.removeCallbacks(this.scrollToEndTask);
            // The keyboard is hidden only if it is open, using the field that is still bound.
            if(this.keyboardController.isKeyboardOpened()) {
                this.keyboardController.hideKeyboard(this.feedbackText);
            }

            super.unbind();
        }

        // Looks views up in the container view once and keeps them for later calls.
        @Override
        public View findCachedViewById(int id) {
            if(viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(id);
            if(view == null) {
                View containerView = getContainerView();
                if(containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }
    }

    public NetPromoterScoreDescriptionController(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    @Override
    public void onBind(ControllerHost<NetPromoterScoreViewModel> container) {
        this.viewHolder = new ViewHolder(container, this.keyboardController);
    }

    @Override
    public void onUnbind() {
        // The field is cleared after release, so the released holder is not kept.
        Releaser.release(this.viewHolder);
        this.viewHolder = null;
    }
}
