/*
 * Binds NewChannelsItemHolder to its item view. The three view fields are looked up by id, the
 * item layout gets a debounced click listener that calls openTag, and the drawable and animation
 * duration are read through the view's context. unbind clears the view fields, detaches the
 * listener and throws if it runs twice.
 */
package mobi.garlavel.search.explore;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewChannelsItemHolder_ViewBinding implements Unbinder
{
	private NewChannelsItemHolder target;

	private View channelLayoutView;

	public NewChannelsItemHolder_ViewBinding( final NewChannelsItemHolder target, View source )
	{
		this.target = target;

		View view;
		target.channelBackgroundImage = Utils.findRequiredViewAsType( source, R.id.new_channel_item_background, "field 'channelBackgroundImage'",
		ImageView.class );
		target.channelName = Utils.findRequiredViewAsType( source, R.id.new_channels_item_text, "field 'channelName'",
		TextView.class );
		target.channelPlaceholderBackground = Utils.findRequiredView( source, R.id.newChannelPlaceholderBackground, "field 'channelPlaceholderBackground'" );
		// The layout itself is not stored on the holder; it is kept here only so unbind can detach
		// its listener.
		view = Utils.findRequiredView( source, R.id.new_channel_item_layout, "method 'openTag'" );
		channelLayoutView = view;
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View v )
			{
				target.openTag();
			}
		} );

		Context context = source.getContext();
		Resources res = context.getResources();
		// Both values come through source's context, so they follow that context's configuration
		// and theme.
		target.safeDrawable = ContextCompat.getDrawable( context, R.drawable.age_limit_21 );
		target.animationDuration = res.getInteger( android.R.integer.config_longAnimTime );
	}

	@Override
	public void unbind()
	{
		NewChannelsItemHolder target = this.target;
		// target is nulled right after this check, so a second call always fails here.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}

		this.target = null;

		target.channelBackgroundImage = null;
		target.channelName = null;
		target.channelPlaceholderBackground = null;

		channelLayoutView.setOnClickListener( null );
		channelLayoutView = null;
	}
}
