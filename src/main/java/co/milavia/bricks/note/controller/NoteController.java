/*
 * Shows short notes to the user through two stateless helpers, one shared instance each, which
 * snacks() and toasts() return. Every snackbar overload finds a target view: the given view, a
 * fragment's view, or an activity's content view. Each then calls show(), which applies the NtType
 * duration and any extra bottom margin. The View and Activity overloads do nothing for a null
 * view, a null activity or a finishing activity, while toasts always use the short duration.
 */
package co.milavia.bricks.note.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short notes to the user: {@link #snacks()} shows them as a snackbar over a view, lifted by a
 * bottom padding when something covers the bottom of the screen; {@link #toasts()} as a toast.
 */
public final class NoteController {

    /** Kind of note: a server (REST) error stays on screen longer. */
    public enum NtType {
        DEFAULT(Snackbar.LENGTH_SHORT),
        REST(Snackbar.LENGTH_LONG);

        /**
         * Snackbar duration constant, passed unchanged to Snackbar.make.
         */
        final int duration;

        NtType(int duration) {
            this.duration = duration;
        }
    }

    /**
     * Neither helper keeps state, so one instance of each is shared by all callers.
     */
    private static final Snacks SNACKS = new Snacks();
    private static final Toasts TOASTS = new Toasts();

    private NoteController() {
    }

    public static Snacks snacks() {
        return SNACKS;
    }

    public static Toasts toasts() {
        return TOASTS;
    }

    public static final class Snacks {

        public void showNotification(View view, @StringRes int textId) {
            // A padding of zero leaves the snackbar's margin as it is, because show() only adjusts
            // it for values above zero.
            showNotification(view, textId, 0);
        }

        public void showNotification(View view, @StringRes int textId, int bottomPadding) {
            // A null view shows nothing, and the text is looked up only after this check, so no
            // resources are read for it.
            if (view != null) {
                show(view, view.getResources().getString(textId), bottomPadding, NtType.DEFAULT);
            }
        }

        public void showNotification(View view, String text, int bottomPadding) {
            if (view != null) {
                show(view, text, bottomPadding, NtType.DEFAULT);
            }
        }

        public void showNotification(Activity activity, @StringRes int textId) {
            showNotification(activity, textId, 0);
        }

        public void showNotification(Activity activity, @StringRes int textId, int bottomPadding) {
            showInActivity(activity, textId, bottomPadding, NtType.DEFAULT);
        }

        public void showNotification(Activity activity, @StringRes int textId, NtType type) {
            showInActivity(activity, textId, 0, type);
        }

        public void showNotification(Fragment fragment, @StringRes int textId) {
            // Goes through the NtType overload rather than the padding one, so the bottom padding
            // here is zero.
            showNotification(fragment, textId, NtType.DEFAULT);
        }

        public void showNotification(Fragment fragment, @StringRes int textId, int bottomPadding) {
            // getView() is null before the fragment's view is created and after it is destroyed,
            // and then the activity's content view is used instead.
            if (fragment.getView() != null) {
                show(fragment.getView(), fragment.getString(textId), bottomPadding, NtType.DEFAULT);
            } else {
                // A fragment that is not attached returns a null activity, and showInActivity then
                // shows nothing.
                showInActivity(fragment.getActivity(), textId, bottomPadding, NtType.DEFAULT);
            }
        }

        public void showNotification(Fragment fragment, @StringRes int textId, NtType type) {
            if (fragment.getView() != null) {
                show(fragment.getView(), fragment.getString(textId), 0, type);
            } else {
                showInActivity(fragment.getActivity(), textId, 0, type);
            }
        }

        private void showInActivity(Activity activity, @StringRes int textId, int bottomPadding, NtType type) {
            // A finishing activity is skipped, so no snackbar is attached to a screen that is
            // closing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // android.R.id.content is the container of the activity's own layout, so the snackbar
            // appears inside the visible content.
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                show(content, activity.getString(textId), bottomPadding, type);
            }
        }

        private void show(@NonNull View view, CharSequence text, int bottomPadding, NtType type) {
            Snackbar snackbar = Snackbar.make(view, text, type.duration);
            // The padding is added to the bottom margin the snackbar view already has (a margin of
            // 8 with padding 48 becomes 56), and only when its params are MarginLayoutParams; any
            // other kind of params ignores the padding.
            if (bottomPadding > 0) {
                View snackView = snackbar.getView();
                ViewGroup.LayoutParams params = snackView.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).bottomMargin += bottomPadding;
                    // The params are set back so the changed margin is used at the next layout
                    // pass.
                    snackView.setLayoutParams(params);
                }
            }
            snackbar.show();
        }
    }

    public static final class Toasts {

        public void showNotification(Context context, @StringRes int textId) {
            // Resolves the resource here, so both overloads end in the same short toast.
            showNotification(context, context.getString(textId));
        }

        public void showNotification(Context context, String text) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
