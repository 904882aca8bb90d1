/*
 * View holder for one channel tile in the explore list. It binds views and resources through
 * ButterKnife, keeps the ExploreItem it currently shows, and reports taps by adapter position to
 * the ChannelClickListener. Its single image target reveals the background image when a bitmap
 * arrives, removes the placeholder once the animation ends, and hides the image again when the
 * load is cleared.
 */
package mobi.garlavel.search.explore;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.ExploreItem;
import mobi.garlavel.util.AnimationUtils;

public class NewChannelsItemHolder extends ExploreViewHolder
{
	private ExploreItem exploreItem;
	private final ChannelClickListener listener;
	@BindView( R.id.new_channel_item_background )
	public ImageView channelBackgroundImage;
	@BindView( R.id.new_channels_item_text )
	public TextView channelName;
	@BindView( R.id.newChannelPlaceholderBackground )
	public View channelPlaceholderBackground;
	private BitmapImageViewTarget imageTarget;
	@BindInt( android.R.integer.config_longAnimTime )
	int animationDuration;
	@BindDrawable( R.drawable.age_limit_21 )
	Drawable safeDrawable;

	public NewChannelsItemHolder( View itemView, ChannelClickListener channelClickListener )
	{
		super( itemView );
		listener = channelClickListener;
		ButterKnife.bind( this, itemView );
		// Built after bind because the target wraps channelBackgroundImage, which is null until
		// then; getImageTarget hands out this one instance.
		imageTarget = createImageTarget();
	}

	private BitmapImageViewTarget createImageTarget()
	{
		// Inside the target, "view" is the target's own image view
		return new BitmapImageViewTarget( channelBackgroundImage )
		{

			@Override
			public void onResourceReady( Bitmap resource, Transition<? super Bitmap> glideAnimation )
			{
				super.onResourceReady( resource, glideAnimation );
				channelBackgroundImage.setVisibility( View.VISIBLE );
				// The placeholder is removed only in the end callback, so it keeps covering the
				// tile until the animation has finished.
				AnimationUtils.animate( view, animationDuration, new AnimationUtils.AnimationEndListener()
				{
					@Override
					public void onAnimationEnd( Animator animation )
					{
						channelPlaceholderBackground.setVisibility( View.GONE );
					}
				}, 0.1f, 1.0f );
			}

			@Override
			public void onLoadCleared( Drawable placeholder )
			{
				super.onLoadCleared( placeholder );
				// Drops the bitmap Glide is clearing so the view no longer holds that resource,
				// and hides the image until the next onResourceReady.
				view.setImageBitmap( null );
				view.setVisibility( View.GONE );
			}
		};

	}

	public BitmapImageViewTarget getImageTarget()
	{
		return imageTarget;
	}

	public ExploreItem getItem()
	{
		return exploreItem;
	}

	public void setItem( ExploreItem exploreItem )
	{
		this.exploreItem = exploreItem;
	}

	@OnClick( R.id.new_channel_item_layout )
	void openTag()
	{
		// getAdapterPosition returns NO_POSITION (-1) if the holder is not bound to a position
		// when tapped; the listener receives that value as is.
		listener.onChannelClick( getAdapterPosition() );
	}

	public void setSafeIconVisible( boolean visible )
	{
		// Sets only the right-hand drawable; passing false removes it, and the other three sides
		// are always cleared.
		channelName.setCompoundDrawablesWithIntrinsicBounds( null, null, visible ? safeDrawable : null, null );
	}
}
