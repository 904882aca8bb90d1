/*
 * Fills the dialog's RecyclerView and title fields from the inflated root and nulls them on
 * unbind.
 */
package mobi.garlavel.debugpanel;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EditFeatureParamDialogFragment_ViewBinding implements Unbinder {
	private EditFeatureParamDialogFragment target;

	public EditFeatureParamDialogFragment_ViewBinding(EditFeatureParamDialogFragment target, View source) {
		this.target = target;

		// Fails with the quoted description when the id is missing or the view has another type.
		target.featureParams = Utils.findRequiredViewAsType(source, R.id.featureParams, "field 'featureParams'", RecyclerView.class);
		target.titleDialogView = Utils.findRequiredViewAsType(source, R.id.titleDialog, "field 'titleDialogView'", TextView.class);
	}

	@Override
	public void unbind() {
		EditFeatureParamDialogFragment target = this.target;
		// A second unbind throws because the first one clears the target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.featureParams = null;
		target.titleDialogView = null;
	}
}
