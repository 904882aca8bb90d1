/*
 * ButterKnife binder for AbExperimentsModule. The constructor fills the recycler field and
 * attaches a click listener to the save view, and unbind detaches both.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AbExperimentsModule_ViewBinding implements Unbinder {
    private AbExperimentsModule target;
    private View saveView;

    public AbExperimentsModule_ViewBinding(AbExperimentsModule abExperimentsModule, View view) {
        this.target = abExperimentsModule;
        // findRequiredViewAsType fails if the id is missing or the view is of another type. The
        // quoted text only names the field in that error.
        abExperimentsModule.mExperimentsRecycler = Utils.findRequiredViewAsType(view, R.id.experiments_recycler, "field 'mExperimentsRecycler'", RecyclerView.class);
        View saveView = Utils.findRequiredView(view, R.id.save, "method 'saveExperiments'");
        this.saveView = saveView;
        saveView.setOnClickListener(new SaveExperimentsClickListener(this, abExperimentsModule));
    }

    @Override
    public void unbind() {
        AbExperimentsModule abExperimentsModule = this.target;
        if (abExperimentsModule != null) {
            // target is cleared first, so any later call to unbind reaches the throw below.
            this.target = null;
            abExperimentsModule.mExperimentsRecycler = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
