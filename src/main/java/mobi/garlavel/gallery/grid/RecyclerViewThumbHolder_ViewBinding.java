/*
 * Wires a RecyclerViewThumbHolder to its item layout. The constructor looks up the container,
 * thumbnail and background views by id and reads three resource values into the holder. unbind
 * later drops the view references.
 */
package mobi.garlavel.gallery.grid;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.util.DynamicHeightImageView;

public class RecyclerViewThumbHolder_ViewBinding implements Unbinder
{
	private RecyclerViewThumbHolder target;

	public RecyclerViewThumbHolder_ViewBinding(RecyclerViewThumbHolder target, View source)
	{
		this.target = target;

		// A missing id or a view of the wrong class fails here in the constructor, not later when
		// the field is used.
		target.container = Utils.findRequiredViewAsType(source, R.id.thumbContainer, "field 'container'", FrameLayout.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'image'", DynamicHeightImageView.class);
		target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", DynamicHeightImageView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize gives whole pixels, so the radius and default size are ints ready
		// for drawing.
		target.cornerRadius = res.getDimensionPixelSize(R.dimen.grid_corner_radius);
		target.mDefaultSize = res.getDimensionPixelSize(R.dimen.default_thumb_size);
		target.mAnimationDuration = res.getInteger(R.integer.animation_duration_150);
	}

	@Override
	public void unbind()
	{
		RecyclerViewThumbHolder target = this.target;
		if ( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before anything else makes a second unbind call throw.
		this.target = null;

		// Only view fields are nulled, because the resource numbers hold no reference to the
		// layout.
		target.container = null;
		target.image = null;
		target.background = null;
	}
}
