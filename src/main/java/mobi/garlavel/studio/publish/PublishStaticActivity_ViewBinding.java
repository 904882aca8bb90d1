/*
 * Binds the views and the animation duration of a PublishStaticActivity after the parent binding
 * has bound the inherited ones, and clears them again on unbind. Each lookup throws, naming the
 * quoted field, if the view is missing or has the wrong type.
 */
package mobi.garlavel.studio.publish;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import co.milavia.bricks.views.UpscaleImageView;

import mobi.garlavel.R;

public class PublishStaticActivity_ViewBinding extends PublishActivity_ViewBinding {
	private PublishStaticActivity target;

	public PublishStaticActivity_ViewBinding(PublishStaticActivity target, View source) {
		super(target, source);

		this.target = target;

		target.imageView = Utils.findRequiredViewAsType(source, R.id.publish_content_image, "field 'imageView'", UpscaleImageView.class);
		target.captionImageView = Utils.findRequiredViewAsType(source, R.id.publish_content_caption, "field 'captionImageView'", UpscaleImageView.class);
		target.gifIcon = Utils.findRequiredView(source, R.id.publish_gif_icon, "field 'gifIcon'");
		target.videoIcon = Utils.findRequiredView(source, R.id.publish_video_icon, "field 'videoIcon'");

		Resources res = source.getContext().getResources();
		// animationTime is a plain int, so unbind leaves it unchanged.
		target.animationTime = res.getInteger(android.R.integer.config_mediumAnimTime);
	}

	@Override
	public void unbind() {
		PublishStaticActivity target = this.target;
		// A second unbind call throws, because the first call cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.imageView = null;
		target.captionImageView = null;

		target.gifIcon = null;
		target.videoIcon = null;

		super.unbind();
	}
}
