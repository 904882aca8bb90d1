/*
 * Fills PublishActivity's progress bar, subscribers-only section and switch from the given view.
 * unbind clears the same three fields and throws if called a second time.
 */
package mobi.garlavel.studio.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PublishActivity_ViewBinding implements Unbinder {
	private PublishActivity target;

	public PublishActivity_ViewBinding(PublishActivity publishActivity, View view) {
		this.target = publishActivity;
		// Each lookup throws if the id is missing or the view is not of the named class, so the
		// activity never gets a null or wrongly typed field.
		publishActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressView, "field 'progressBar'", DelayedProgressBar.class);
		publishActivity.mSubscribersOnlyLayout = Utils.findRequiredViewAsType(view, R.id.subscribersOnlySection, "field 'mSubscribersOnlyLayout'", LinearLayout.class);
		publishActivity.mSubsOnlySwitch = Utils.findRequiredViewAsType(view, R.id.subscribersOnlySwitch, "field 'mSubsOnlySwitch'", SwitchCompat.class);
	}

	@Override
	public void unbind() {
		// No super.unbind here: this class implements Unbinder directly.
		PublishActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.progressBar = null;
		target.mSubscribersOnlyLayout = null;
		target.mSubsOnlySwitch = null;
	}
}
