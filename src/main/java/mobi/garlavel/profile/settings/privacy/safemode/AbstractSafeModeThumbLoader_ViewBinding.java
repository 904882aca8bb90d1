/*
 * Sets the loader's tint color from resources; the deprecated constructor takes the color from the
 * view's context. unbind does nothing, since only an int was written and nothing needs releasing.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class AbstractSafeModeThumbLoader_ViewBinding implements Unbinder {
	@Deprecated
	public AbstractSafeModeThumbLoader_ViewBinding(AbstractSafeModeThumbLoader loader, View source) {
		this(loader, source.getContext());
	}

	public AbstractSafeModeThumbLoader_ViewBinding(AbstractSafeModeThumbLoader loader, Context context) {
		loader.mDarkBlueAlpha20Color = ContextCompat.getColor(context, R.color.darkBlue_alpha20);
	}

	@Override
	public void unbind() {
	}
}
