package lib.core.extras.view.holder.base;

import android.content.res.Resources;
import android.view.View;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

/**
 * A controller's view holder, bound by ButterKnife when made (the first commit imports this name
 * under several invented packages; this is the one class for them).
 */
public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    public Resources getResources() {
        return getContainerView().getResources();
    }
}
