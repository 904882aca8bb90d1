/*
 * Reads only the slide effect padding, as a pixel size, into SlidePanelHelper. The view-based
 * constructor forwards to the context one using the view's context, and unbind has nothing to
 * clear.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class SlidePanelHelper_ViewBinding implements Unbinder {

    public SlidePanelHelper_ViewBinding(SlidePanelHelper helper, Context context) {
        helper.slideEffectPadding = context.getResources().getDimensionPixelSize(R.dimen.slide_effect_padding);
    }

    @Deprecated
    public SlidePanelHelper_ViewBinding(SlidePanelHelper helper, View source) {
        this(helper, source.getContext());
    }

    @Override
    public void unbind() {

    }
}
