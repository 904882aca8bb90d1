/*
 * Sets a row holder's name label and value field from its item view; unbind nulls both.
 */
package mobi.garlavel.debugpanel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EditFeatureParamsAdapter$FeatureParamItemHolder_ViewBinding implements Unbinder {
	private EditFeatureParamsAdapter.FeatureParamItemHolder target;

	public EditFeatureParamsAdapter$FeatureParamItemHolder_ViewBinding(EditFeatureParamsAdapter.FeatureParamItemHolder target, View source) {
		this.target = target;

		// Both views must exist in the row layout, or the lookup fails with the quoted
		// description; they are set before the holder constructor adds its text watcher.
		target.paramNameTextView = Utils.findRequiredViewAsType(source, R.id.paramName, "field 'paramNameTextView'", TextView.class);
		target.paramValueEditText = Utils.findRequiredViewAsType(source, R.id.paramValue, "field 'paramValueEditText'", EditText.class);
	}

	@Override
	public void unbind() {
		EditFeatureParamsAdapter.FeatureParamItemHolder target = this.target;
		// Unbinding twice throws, since the first call clears the target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.paramNameTextView = null;
		target.paramValueEditText = null;
	}
}
