package mobi.garlavel.messenger.ui.common;

import android.view.View;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

/**
 * A controller's view holder: binds its ButterKnife fields to the container view, looks views up
 * in it and releases the bindings in unbind().
 */
public class BaseViewHolder extends BaseControllerViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Runs as the holder is released (unbind), before its bindings go: a subclass frees what it holds. */
    public void onDestroy() {
    }

    /** Runs as the holder is released, after onDestroy(): a list's holder lets its list go. */
    public void onRecycle() {
    }

    /** Runs last as the holder is released: a holder takes back the listeners it set. */
    public void release() {
    }

    @Override
    public void unbind() {
        onDestroy();
        onRecycle();
        release();
        super.unbind();
    }

    public View findViewById(int id) {
        return getContainerView().findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public View _$_findCachedViewById(int id) {
        return findCachedViewById(id);
    }
}
