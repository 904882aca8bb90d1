/*
 * Listens for the save action of the scheduling toolbar: a click on the action_view id calls an
 * optional no-argument save callback, and unbind clears that callback. The holder keeps no view
 * fields of its own; the click wiring is set up by its view binding.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.OnClick;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;

public final class PublishScheduleSettingsToolbarViewHolder extends BaseViewHolder {
    private HashMap _$_findViewCache;
    /**
     * Set through setSaveCallback; while it is null, save clicks do nothing.
     */
    private Function0<Unit> saveCallback;

    // Looks up a view by id inside the holder's view and caches it
    @Override
    public View _$_findCachedViewById(int i) {
        // The map is made on the first lookup; a miss is resolved through the container view and
        // stored even when null, and with no container view null is returned uncached.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public PublishScheduleSettingsToolbarViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setSaveCallback(Function0<Unit> callback) {
        this.saveCallback = callback;
    }

    @OnClick({R.id.action_view})
    protected final void onSaveClicked() {
        Function0<Unit> callback = this.saveCallback;
        // A save click before the callback is set, or after unbind, is ignored.
        if (callback != null) {
            Unit result = callback.invoke();
        }
    }

    @Override
    public void unbind() {
        // The callback is cleared before the base unbind so the owner's lambda is released.
        this.saveCallback = null;
        super.unbind();
    }
}
