/*
 * A view pager that hands its canScroll check to ViewScrollHelper. The helper gets the child view,
 * the horizontal drag distance dx and the touch point x, y, and decides whether the drag belongs
 * to the child rather than turning the page.
 */
package mobi.garlavel.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.milavia.bricks.views.pager.BaseViewPager;

import mobi.garlavel.util.ViewScrollHelper;

public class GalleryViewPagerImpl extends BaseViewPager
{
	public GalleryViewPagerImpl(Context context)
	{
		super(context);
	}

	public GalleryViewPagerImpl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
	{
		return ViewScrollHelper.canScroll(v, checkV, dx, x, y);
	}
}
