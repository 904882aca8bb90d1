/*
 * Binds the three views of MeanwhileChannelHeaderItemHolder by id and fails at construction if any
 * of them is missing or has the wrong type. unbind clears those fields again.
 */
package mobi.garlavel.search.explore;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileChannelHeaderItemHolder_ViewBinding implements Unbinder
{
	private MeanwhileChannelHeaderItemHolder target;

	public MeanwhileChannelHeaderItemHolder_ViewBinding( MeanwhileChannelHeaderItemHolder target, View source )
	{
		this.target = target;

		target.timer = Utils.findRequiredViewAsType( source, R.id.timer, "field 'timer'",
		TimerLinearLayout.class );
		target.meanwhileTitle = Utils.findRequiredViewAsType( source, R.id.meanwhileTitle, "field 'meanwhileTitle'",
		TextView.class );
		target.meanwhileMessage = Utils.findRequiredViewAsType( source, R.id.meanwhile_message, "field 'meanwhileMessage'",
		TextView.class );
	}

	@Override
	public void unbind()
	{
		MeanwhileChannelHeaderItemHolder target = this.target;
		// A second unbind finds target already null and throws; no listeners were attached, so
		// nulling the fields is all the cleanup needed.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}

		this.target = null;

		target.timer = null;
		target.meanwhileTitle = null;
		target.meanwhileMessage = null;
	}
}
