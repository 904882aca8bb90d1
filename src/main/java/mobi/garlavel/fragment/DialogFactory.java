package mobi.garlavel.fragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import mobi.garlavel.R;

/** The app's common dialogs. */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** A progress dialog while the requests of these tags run; a cancelable one cancels them. */
    public static DialogFragment createLoadingDialog(Context context, boolean cancelable, String[] tags) {
        return LoadingDialogFragment.newInstance(context.getString(R.string.general_loading), cancelable, tags);
    }
}
