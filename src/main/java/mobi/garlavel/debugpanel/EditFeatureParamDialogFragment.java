/*
 * Dialog that lists the entries of a FeatureParams as editable rows and hands the same object back
 * to its target fragment on save. newInstance must be used so the params arrive as a parcelable
 * argument; closing without saving reports nothing.
 */
package mobi.garlavel.debugpanel;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;

public class EditFeatureParamDialogFragment extends DialogFragment {

	private static final String ARG_PARAMS_LIST = "ARG_PARAMS_LIST";

	@BindView(R.id.featureParams)
	protected RecyclerView featureParams;
	@BindView(R.id.titleDialog)
	protected TextView titleDialogView;

	private Unbinder unbinder;

	public static EditFeatureParamDialogFragment newInstance(FeatureParams featureParams) {
		EditFeatureParamDialogFragment fragment = new EditFeatureParamDialogFragment();
		Bundle args = new Bundle();
		// The params travel as a Parcelable, so a dialog recreated from saved arguments gets a
		// rebuilt copy.
		args.putParcelable(ARG_PARAMS_LIST, featureParams);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Null parent, since the AlertDialog supplies the container once setView runs.
		View root = LayoutInflater.from(getContext()).inflate(R.layout.dp_dialog_edit_feature_params, null);
		unbinder = ButterKnife.bind(this, root);
		// The adapter edits this object in place. In the same process it is the one the caller
		// passed, not a copy; the caller builds a fresh one for each dialog. The same object is
		// handed back on save.
		FeatureParams features = getArguments().getParcelable(ARG_PARAMS_LIST);
		titleDialogView.setText(features.getName());
		featureParams.setLayoutManager(new LinearLayoutManager(getContext()));
		featureParams.setAdapter(new EditFeatureParamsAdapter(getContext(), features.getParams()));
		return new AlertDialog.Builder(getContext())
				.setCancelable(true)
				.setView(root)
				.setPositiveButton(R.string.general_save,
						(dialog, which) -> {
							// Without a target fragment the edits are dropped silently.
							if (getTargetFragment() == null) {
								return;
							}

							// The target must implement FeatureParamsListener, or this cast
							// throws.
							FeatureParamsListener listener = (FeatureParamsListener) getTargetFragment();
							listener.onFeatureParamsSaved(features);
						}
				)
				.create();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
	}

	public interface FeatureParamsListener {
		/**
		 * Receives the edited object itself, so the caller sees the changes already applied to its
		 * items.
		 */
		void onFeatureParamsSaved(FeatureParams featureParams);
	}

}
