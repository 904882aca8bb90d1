package mobi.garlavel.studio.publish;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public class PublishVideoActivity_ViewBinding extends PublishActivity_ViewBinding {
	private PublishVideoActivity target;

	public PublishVideoActivity_ViewBinding(PublishVideoActivity target, View source) {
		super(target, source);

		this.target = target;

		target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", PlayerView.class);
		target.mCopyrightContainer = Utils.findRequiredViewAsType(source, R.id.copyrightContainer, "field 'mCopyrightContainer'", FrameLayout.class);
		target.mCopyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyrightView'", ImageView.class);
		target.mViewStub = Utils.findRequiredViewAsType(source, R.id.not_loaded_stub, "field 'mViewStub'", ViewStub.class);
	}

	@Override
	public void unbind() {
		PublishVideoActivity target = this.target;
		// Calling unbind twice throws, because the first call clears target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.mTextureView = null;
		target.mCopyrightContainer = null;
		target.mCopyrightView = null;
		target.mViewStub = null;

		super.unbind();
	}
}
