/*
 * Keeps an alert's four texts in the fragment's arguments Bundle, so they survive the fragment
 * being recreated, and builds the dialog from them in onCreateDialog. setUp turns string resources
 * into texts and passes them on to setInstanceParams. One of the two must run before the dialog is
 * shown, since onCreateDialog calls requireArguments. A button's click runs onPositiveClicked or
 * onNegativeClicked, which by default forward to the older-named hooks, so a subclass may override
 * either name.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert with a title, a message and up to two buttons (setInstanceParams, or setUp with string
 * resources, 0 for none); a subclass answers the buttons. A button with no text is not shown.
 */
public abstract class AlertDialogFragment extends DialogFragment {

	/**
	 * These are the Bundle keys that onCreateDialog reads the texts back under.
	 */
	private static final String ARG_TITLE = "mobi.garlavel.fragment.AlertDialogFragment.TITLE";
	private static final String ARG_MESSAGE = "mobi.garlavel.fragment.AlertDialogFragment.MESSAGE";
	private static final String ARG_POSITIVE = "mobi.garlavel.fragment.AlertDialogFragment.POSITIVE";
	private static final String ARG_NEGATIVE = "mobi.garlavel.fragment.AlertDialogFragment.NEGATIVE";

	public void setInstanceParams(@Nullable String title, @Nullable String message, @Nullable String positive,
								  @Nullable String negative) {
		// A new Bundle replaces any arguments set before, so the last call wins; null texts are
		// stored as null.
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_MESSAGE, message);
		args.putString(ARG_POSITIVE, positive);
		args.putString(ARG_NEGATIVE, negative);
		setArguments(args);
	}

	public void setUp(@NonNull Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
					  @StringRes int negative) {
		setInstanceParams(textOf(context, title), textOf(context, message), textOf(context, positive), textOf(context, negative));
	}

	@Nullable
	private static String textOf(Context context, @StringRes int resId) {
		// For example, setUp(context, titleRes, messageRes, okRes, 0) stores null for the negative
		// text, so the dialog shows only the positive button.
		return resId == 0 ? null : context.getString(resId);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// This throws IllegalStateException if neither setInstanceParams nor setUp ran before the
		// dialog was created.
		Bundle args = requireArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
				.setTitle(args.getString(ARG_TITLE))
				.setMessage(args.getString(ARG_MESSAGE));
		if (args.getString(ARG_POSITIVE) != null) {
			builder.setPositiveButton(args.getString(ARG_POSITIVE), (dialog, which) -> onPositiveClicked());
		}
		if (args.getString(ARG_NEGATIVE) != null) {
			builder.setNegativeButton(args.getString(ARG_NEGATIVE), (dialog, which) -> onNegativeClicked());
		}
		return builder.create();
	}

	/**
	 * Both buttons' listeners go through this pair, and the default forwards to
	 * onPositiveButtonClick, so a subclass that overrides either name is answered.
	 */
	public void onPositiveClicked() {
		onPositiveButtonClick();
	}

	public void onNegativeClicked() {
		onNegativeButtonClick();
	}

	/** The older alerts' names of the two answers. */
	public void onPositiveButtonClick() {
	}

	public void onNegativeButtonClick() {
	}
}
