/*
 * Tracks the soft keyboard by watching the bottom window inset of the activity's content view, and
 * tells registered listeners when it opens, closes or changes height. Each inset passes through
 * onWindowInsetApplied into onInsetBottomChanged, which updates keyboardHeight and, only when the
 * height changes, works out a locale-change flag and notifies the listeners. showKeyboard and
 * hideKeyboard call InputMethodManager directly and share requestState, which a task posted to the
 * main looper clears, so a repeat of the same request before that task runs is dropped.
 */
package mobi.garlavel;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.util.ViewInset;
import mobi.garlavel.util.ViewInsetExtKt;

@ActivityScope
public class KeyboardController {
    /**
     * Plain ArrayList: a listener added twice is called twice, and adding or removing one from
     * inside onKeyboardChanged changes the list during the for-each loop, which ArrayList's
     * iterator rejects with ConcurrentModificationException.
     */
    private final List<IKeyboardListener> listeners = new ArrayList<>();
    private final Runnable resetRequestStateTask = new Runnable() {
        @Override
        public void run() {
            requestState = 0;
        }
    };
    private final Handler handler;
    private final InputMethodManager inputMethodManager;
    /**
     * -1 means no inset has been seen yet, 0 means closed, and any positive value is the open
     * keyboard height in pixels.
     */
    private int keyboardHeight = -1;
    /**
     * 0 is idle, 1 is a show request and 2 is a hide request, each pending until
     * resetRequestStateTask runs.
     */
    private int requestState;
    @Nullable
    private String lastLocale;

    @Inject
    public KeyboardController(InputMethodManager inputMethodManager, AppCompatActivity activity) {
        this.inputMethodManager = inputMethodManager;
        handler = new Handler(Looper.getMainLooper());
        ViewGroup viewToApplyInsetTo = activity.findViewById(android.R.id.content);
        ViewInsetExtKt.onApplyWindowInset(viewToApplyInsetTo, this::onWindowInsetApplied);
    }

    private String getCurrentLocale() {
        InputMethodSubtype subtype = inputMethodManager.getCurrentInputMethodSubtype();
        if (subtype == null) {
            return null;
        }

        String locale = subtype.getLocale();
        if (TextUtils.isEmpty(locale)) {
            return null;
        }
        return locale;
    }

    private boolean shouldReportLocaleChange(boolean isOpen) {
        String currentLocale = getCurrentLocale();
        // Seeding from the current value makes previousLocale equal currentLocale, so the first
        // height change never reports a locale switch.
        if (lastLocale == null) {
            lastLocale = currentLocale;
        }
        String previousLocale = lastLocale;
        lastLocale = currentLocale;

        // A difference is reported only on closing: opened under "en_US" and closed under "de_DE"
        // with text input active gives true. A height change while the keyboard is open still
        // moves lastLocale on, so a switch seen then is used up without being reported.
        return !isOpen
                && inputMethodManager.isAcceptingText()
                && inputMethodManager.getLastInputMethodSubtype() != null
                && isLocaleDifferent(previousLocale, currentLocale);
    }

    private Unit onWindowInsetApplied(ViewInset viewInset) {
        onInsetBottomChanged(viewInset.getBottom());
        return Unit.INSTANCE;
    }

    private void onInsetBottomChanged(int keyboardHeight) {
        int oldHeight = this.keyboardHeight;
        this.keyboardHeight = keyboardHeight;
        boolean isOpen = isKeyboardOpened();
        if (this.keyboardHeight != oldHeight) {
            boolean shouldReportLocaleChanged = shouldReportLocaleChange(isOpen);
            // Only the very first inset, when it finds the keyboard closed (-1 to 0), is
            // suppressed, so listeners get no close event at startup; a first inset of 800 is
            // still reported as opened with previousHeight -1.
            boolean shouldHideKeyboard = oldHeight == -1 && !isOpen;
            if (!shouldHideKeyboard) {
                for (IKeyboardListener listener : listeners) {
                    listener.onKeyboardChanged(isOpen, shouldReportLocaleChanged, this.keyboardHeight, oldHeight);
                }
            }
        }
    }

    public void hideKeyboard(View view) {
        hideKeyboard(view.getWindowToken());
    }

    public void showKeyboard(View view) {
        showKeyboard(view, 0);
    }

    /**
     * A second hide before the posted reset runs returns early, but a show in that window still
     * goes ahead because it checks only for state 1.
     */
    public void hideKeyboard(IBinder token) {
        if (requestState == 2) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(token, 0);
        requestState = 2;
        handler.post(resetRequestStateTask);
    }

    public void showKeyboard(View view, int flags) {
        if (requestState == 1) {
            return;
        }

        requestState = 1;

        // showSoftInput returns false when the request is not accepted, and toggleSoftInput with
        // the same flags is then tried instead.
        if (!inputMethodManager.showSoftInput(view, flags)) {
            inputMethodManager.toggleSoftInput(flags, 0);
        }
        handler.post(resetRequestStateTask);
    }

    private boolean isLocaleDifferent(String previousLocale, String newLocale) {
        if (newLocale != null && previousLocale != null) {
            return !newLocale.equals(previousLocale);
        }
        return false;
    }

    public void addListener(IKeyboardListener listener) {
        listeners.add(listener);
    }

    /**
     * Maps the -1 "not yet known" value to 0 for callers.
     */
    public int getKeyboardHeight() {
        return keyboardHeight <= 0 ? 0 : keyboardHeight;
    }

    /**
     * @return true if the keyboard is opened now
     */
    public boolean isKeyboardOpened() {
        return keyboardHeight > 0;
    }

    public void removeListener(IKeyboardListener listener) {
        listeners.remove(listener);
    }

    public interface IKeyboardListener {
        /**
         * @param isOpened       true if keyboard was opened
         * @param localeChanged  true if locale was changed
         * @param newHeight      new keyboard height in pixels
         * @param previousHeight previous keyboard height in pixels
         */
        void onKeyboardChanged(boolean isOpened, boolean localeChanged, int newHeight, int previousHeight);
    }
}
