/*
 * Connects ContentPreferenceViewController.ViewHolder to its layout: it finds the list, the
 * progress bar and the action view, and routes clicks on the action view through a listener built
 * from this binding and the holder. unbind clears those fields and removes the listener, and it
 * throws if called a second time.
 */
package mobi.garlavel.profile.settings.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class ContentPreferenceViewController$ViewHolder_ViewBinding
    implements Unbinder
{

    private ContentPreferenceViewController.ViewHolder target;
    private View viewAction;

    public ContentPreferenceViewController$ViewHolder_ViewBinding(final ContentPreferenceViewController.ViewHolder target, View view)
    {
        this.target = target;
        target.preferenceList = Utils.findRequiredViewAsType(view, R.id.preferenceList, "field 'preferenceList'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(view, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
        // The view parameter is reused for the action view. It is saved twice, in the holder and
        // here, so unbind can still remove the listener after the holder field is cleared.
        view = Utils.findRequiredView(view, R.id.action_view, "field 'actionView' and method 'onActionClicked'");
        target.actionView = view;
        viewAction = view;
        view.setOnClickListener(new ActionViewClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        ContentPreferenceViewController.ViewHolder viewholder = target;
        if(viewholder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            viewholder.preferenceList = null;
            viewholder.progressView = null;
            viewholder.actionView = null;
            viewAction.setOnClickListener(null);
            viewAction = null;
            return;
        }
    }
}
