/*
 * ButterKnife binder that attaches one click listener, built from this binder and the module, to
 * the clear-cache view and detaches it on unbind.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MessangerModule_ViewBinding implements Unbinder {
    private MessangerModule target;
    private View clearCacheView;

    public MessangerModule_ViewBinding(MessangerModule messangerModule, View view) {
        this.target = messangerModule;
        View clearCacheView = Utils.findRequiredView(view, R.id.clear_messenger_cache, "method 'clearCache'");
        this.clearCacheView = clearCacheView;
        clearCacheView.setOnClickListener(new ClearCacheClickListener(this, messangerModule));
    }

    @Override
    public void unbind() {
        // No module field is nulled here because the module has no bound view fields. A second
        // call still throws.
        if (this.target != null) {
            this.target = null;
            this.clearCacheView.setOnClickListener(null);
            this.clearCacheView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
