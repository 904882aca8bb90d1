/*
 * Drives a search field above a list. attach builds a ViewHolder over the container's view, hands
 * its EditText to the animation controller and subscribes to keyboard changes; detach undoes these
 * steps. Focus changes, text edits and the back button all flow into the holder's handlers. These
 * switch the button icon and text color, dim the list while the field is focused and empty, and
 * call move(0) or move(1) on the animation controller. When the keyboard hides, the field's focus
 * is cleared, which sends control back through the focus handler. The handlers and the keyboard
 * listener dereference the holder, so they rely on attach having run.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import co.milavia.bricks.extras.utils.TintUtils;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class SearchViewController extends ViewController<ViewModel, ViewHeightProvider> {

    /**
     * Non-null only between attach and detach.
     */
    @Nullable
    private ViewHolder viewHolder;

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.search_view)
        EditText mSearchView;

        @BindView(R.id.search_btn_ivw)
        ImageView mBackButton;

        @BindView(R.id.search_container)
        ViewGroup mSearchContainer;

        @BindView(R.id.list_container)
        FrameLayout mListContainer;

        @BindColor(R.color.black_40)
        int mForegroundColor;

        @BindColor(R.color.black)
        int mBlackColor;

        @BindColor(R.color.white)
        int mWhiteColor;

        /**
         * Created once and reused each time the dimming overlay is shown.
         */
        private final Drawable foregroundDrawable;
        private final Drawable backDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            foregroundDrawable = new ColorDrawable(mForegroundColor);
            backDrawable = TintUtils.getTintedDrawableFromResources(SearchViewController.this.context, R.drawable.arrow_back, R.color.deepBlue_60);
        }

        private void updateForeground() {
            // The list is dimmed only when the field is focused and empty: focused with "" gives
            // true, while typing "a" or losing focus gives false.
            boolean hasText = !TextUtils.isEmpty(mSearchView.getText());
            boolean shouldHaveForeground = !hasText && mSearchView.hasFocus();

            // Checking the current foreground avoids resetting it on every keystroke when nothing
            // has changed.
            boolean hasForegroundNow = mListContainer.getForeground() != null;

            if (shouldHaveForeground && !hasForegroundNow) {
                mListContainer.setForeground(foregroundDrawable);
            } else if (!shouldHaveForeground && hasForegroundNow) {
                mListContainer.setForeground(null);
            }
        }

        private void updateSearchState(boolean isSearching) {
            if (isSearching) {
                mBackButton.setImageDrawable(backDrawable);
                mBackButton.setClickable(true);
                mSearchContainer.setSelected(true);
                mSearchView.setTextColor(mBlackColor);
            } else {
                // When the field is unfocused but has text, the back arrow stays clickable so the
                // query can still be cleared; only an empty unfocused field shows the inert search
                // icon.
                if (TextUtils.isEmpty(mSearchView.getText())) {
                    mBackButton.setImageResource(R.drawable.search);
                    mBackButton.setClickable(false);
                } else {
                    mBackButton.setImageDrawable(backDrawable);
                    mBackButton.setClickable(true);
                }
                mSearchContainer.setSelected(false);
                mSearchView.setTextColor(mWhiteColor);
            }
        }

        @OnClick(R.id.search_btn_ivw)
        void onBackButtonClicked() {
            // Clearing the text also fires onSearchFieldAfterTextChanged before the explicit
            // move(1) and the state reset below.
            mSearchView.setText(null);
            animationController.move(1);
            keyboardController.hideKeyboard(mSearchView);
            // The idle state is set here directly because this method does not clear the field's
            // focus, so no focus change would apply it.
            SearchViewController.this.viewHolder.updateSearchState(false);
        }

        @OnTextChanged(value = R.id.search_view, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onSearchFieldAfterTextChanged(Editable editable) {
            updateForeground();
            // An empty field that is not focused calls move(1); while the field is focused,
            // clearing the text leaves the position alone.
            boolean shouldAnimateOut = TextUtils.isEmpty(editable) && !mSearchView.hasFocus();
            if (shouldAnimateOut) {
                animationController.move(1);
            }
        }

        @OnFocusChange(R.id.search_view)
        void onSearchFieldFocusChanged(View view, boolean hasFocus) {
            // updateForeground runs last, after the focus-dependent steps, and reads the new focus
            // from mSearchView.
            updateSearchState(hasFocus);
            if (hasFocus) {
                animationController.move(0);
            } else {
                keyboardController.hideKeyboard(mSearchView);
                // Losing focus while text is present skips move(1); only an empty field calls it.
                if (TextUtils.isEmpty(mSearchView.getText())) {
                    animationController.move(1);
                }
            }
            updateForeground();
        }
    }

    private final Context context;
    private final SearchFieldAnimationController animationController;
    private final KeyboardController keyboardController;
    private final MessengerToolbarHelper toolbarHelper;

    @Inject
    public SearchViewController(
            Context context,
            SearchFieldAnimationController animationController,
            KeyboardController keyboardController,
            MessengerToolbarHelper toolbarHelper) {
        this.context = context;
        this.animationController = animationController;
        this.keyboardController = keyboardController;
        this.toolbarHelper = toolbarHelper;
    }

    public void attach(ViewModelContainer viewModelContainer) {
        // Uses the toolbar's height as the height provider.
        attach(viewModelContainer, toolbarHelper::getToolbarHeight);
    }

    @Override
    public void attach(@NonNull ViewModelContainer viewModelContainer, @NonNull ViewHeightProvider viewHeightProvider) {
        // The holder must exist before the animation controller attaches, since its EditText is
        // passed in.
        viewHolder = new ViewHolder(viewModelContainer.getView());
        animationController.attach(viewHolder.mSearchView, null, viewHeightProvider);
        keyboardController.addListener(keyboardListener);
    }

    @Override
    public void detach() {
        // The keyboard listener is removed before the holder is unbound and nulled, so the
        // callback is no longer registered once viewHolder becomes null.
        animationController.detach();
        keyboardController.removeListener(keyboardListener);
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
    }

    private final KeyboardController.IKeyboardListener keyboardListener = new KeyboardController.IKeyboardListener() {

        @Override
        public void onKeyboardChanged(boolean visible, boolean servicePanelVisible, int keyboardHeight, int panelSize) {
            // Only a hiding keyboard matters here: clearing focus then fires
            // onSearchFieldFocusChanged(false), which hides the keyboard and may call move(1).
            if (visible) {
                return;
            }
            viewHolder.mSearchView.clearFocus();
        }

    };
}
