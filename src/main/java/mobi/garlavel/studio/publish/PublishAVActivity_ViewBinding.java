/*
 * Binds PublishAVActivity's sound view on top of the parent screen's bindings and sends its clicks
 * through PublishAVSoundClickListener. unbind clears this class's field and listener before
 * calling the parent's unbind, and a second unbind throws.
 */
package mobi.garlavel.studio.publish;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class PublishAVActivity_ViewBinding extends PublishVideoActivity_ViewBinding {
	private PublishAVActivity target;

	private View soundViewRef;

	public PublishAVActivity_ViewBinding(final PublishAVActivity publishAVActivity, View view) {
		super(publishAVActivity, view);
		this.target = publishAVActivity;

		// Throws if the layout has no view with this id. The text names the field and the click
		// method that need it.
		View view2 = Utils.findRequiredView(view, R.id.sound, "field 'soundView' and method 'onSoundClick'");
		publishAVActivity.soundView = view2;
		this.soundViewRef = view2;
		view2.setOnClickListener(new PublishAVSoundClickListener(this, publishAVActivity));
	}


	@Override
	public void unbind() {
		PublishAVActivity target3 = this.target;
		if (target3 == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target3.soundView = null;

		// Clearing the listener stops the view from holding the listener, which refers to this
		// binding and to the activity.
		this.soundViewRef.setOnClickListener(null);
		this.soundViewRef = null;
		super.unbind();
	}
}
