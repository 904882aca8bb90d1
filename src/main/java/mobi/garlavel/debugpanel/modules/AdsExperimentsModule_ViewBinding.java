/*
 * ButterKnife binder that only fills experimentsRecycler on AdsExperimentsModule and clears it
 * again on unbind. It attaches no listeners.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class AdsExperimentsModule_ViewBinding implements Unbinder {
    private AdsExperimentsModule target;

    public AdsExperimentsModule_ViewBinding(AdsExperimentsModule adsExperimentsModule, View view) {
        this.target = adsExperimentsModule;
        adsExperimentsModule.experimentsRecycler = Utils.findRequiredViewAsType(view, R.id.experiments_recycler, "field 'experimentsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdsExperimentsModule adsExperimentsModule = this.target;
        // A non-null target means the bindings are live. After the first unbind it is null, so a
        // second call throws IllegalStateException.
        if (adsExperimentsModule != null) {
            this.target = null;
            adsExperimentsModule.experimentsRecycler = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
