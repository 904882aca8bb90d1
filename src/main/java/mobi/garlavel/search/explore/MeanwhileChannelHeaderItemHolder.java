/*
 * Header row for the meanwhile channel in the explore list; its views are bound in the
 * constructor, and the title is set once, at creation, from the given string.
 */
package mobi.garlavel.search.explore;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;

public class MeanwhileChannelHeaderItemHolder extends ExploreViewHolder
{
	@BindView( R.id.meanwhileTitle )
	protected TextView meanwhileTitle;

	@BindView( R.id.timer )
	protected TimerLinearLayout timer;

	@BindView( R.id.meanwhile_message )
	protected TextView meanwhileMessage;

	public MeanwhileChannelHeaderItemHolder( View itemView, String title )
	{
		super( itemView );
		ButterKnife.bind( this, itemView );
		// This must come after bind, because meanwhileTitle stays null until ButterKnife fills it.
		meanwhileTitle.setText( title );
		setIsRecyclable( true );
	}
}
