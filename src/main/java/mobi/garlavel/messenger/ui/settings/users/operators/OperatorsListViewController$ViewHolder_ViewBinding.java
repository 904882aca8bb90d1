/*
 * Binds the operators list holder to its layout: view id list is looked up as a RecyclerView into
 * mMembersList, failing at construction if absent or of another type.
 */
package mobi.garlavel.messenger.ui.settings.users.operators;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class OperatorsListViewController$ViewHolder_ViewBinding implements Unbinder {
    private OperatorsListViewController.ViewHolder target;

    public OperatorsListViewController$ViewHolder_ViewBinding(OperatorsListViewController.ViewHolder target, View source) {
        this.target = target;

        target.mMembersList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mMembersList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OperatorsListViewController.ViewHolder target = this.target;
        // A repeat unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMembersList = null;
    }
}
