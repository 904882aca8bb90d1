/*
 * CoordinatorLayout behavior for a footer that follows a sibling governed by ContentBehavior.
 * layoutDependsOn picks that sibling as anchor and caches its ContentBehavior and the comments
 * button; measuring reports the footer height to ContentBehavior, each anchor change moves the
 * footer to the anchor's transformed bottom edge, and touches are split between the comments
 * button and ContentBehavior. With tablet fit enabled the footer gets a fixed maximum width,
 * centred.
 */
package mobi.garlavel.view.content;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.di.AppComponent;

public class ContentCommentsFooterBehavior extends CoordinatorLayout.Behavior<View> {
	private final Rect drawingRect = new Rect();
	private final RectF mappedRect = new RectF();
	private final Matrix inverseMatrix = new Matrix();
	private final boolean tabletFitEnabled;
	private final int maxWidth;

	private View footerCommentsButton;
	private ContentBehavior contentBehavior;
	private boolean footerTouchCaptured;
	private View anchorView;

	public ContentCommentsFooterBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
		final Resources resources = context.getResources();
		tabletFitEnabled = AppComponent.getInstance().getTabletConfig().isTabletFitEnabled();
		maxWidth = resources.getDimensionPixelSize(R.dimen.tablet_fit_max_width);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
		if (behavior instanceof ContentBehavior) {
			// Cached for onMeasureChild and onTouchEvent; onMeasureChild calls it without a null
			// check, so a ContentBehavior dependency must have been matched before the footer is
			// measured while visible.
			contentBehavior = ((ContentBehavior) behavior);
			footerCommentsButton = parent.findViewById(R.id.footer_comments_view_button);
			anchorView = dependency;
			return true;
		}
		return false;
	}

	@Override
	public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
			int parentHeightMeasureSpec, int heightUsed) {
		if (child.getVisibility() == View.VISIBLE && tabletFitEnabled) {
			CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
			// Params are rewritten only when they differ, because setLayoutParams requests another
			// layout pass.
			if (p.width != maxWidth || p.gravity != Gravity.CENTER_HORIZONTAL) {
				p.width = maxWidth;
				p.gravity = Gravity.CENTER_HORIZONTAL;
				child.setLayoutParams(p);
			}
		}
		parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
		if (child.getVisibility() == View.VISIBLE) {
			contentBehavior.setFooterHeight(child.getMeasuredHeight());
		}
		return true;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		// The anchor's local rectangle is mapped through its transform matrix, so its translation
		// counts: with scroll 0, height 800 and translationY -200, bottom maps to 600 and the
		// footer is shifted 600 down from its layout position.
		dependency.getDrawingRect(drawingRect);
		mappedRect.set(drawingRect);
		dependency.getMatrix().mapRect(mappedRect);
		child.setTranslationY(mappedRect.bottom);
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
		// Claiming every touch inside the visible footer routes the rest of the gesture to
		// onTouchEvent below.
		return child.getVisibility() == View.VISIBLE && parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY());
	}

	@Override
	public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		}

		// Events over the comments button are mapped into the footer's own coordinates by
		// inverting its matrix, undoing the translation set above, and dispatched to the footer;
		// capture stays on until UP or CANCEL.
		if (footerCommentsButton != null && parent.isPointInChildBounds(footerCommentsButton, (int) event.getX(), (int) event.getY())) {
			child.getMatrix().invert(inverseMatrix);
			event.transform(inverseMatrix);
			footerTouchCaptured = event.getActionMasked() != MotionEvent.ACTION_CANCEL &&
					event.getActionMasked() != MotionEvent.ACTION_UP;
			return child.dispatchTouchEvent(event);
		}

		// Once captured, events that leave the button still reach the footer so it sees the
		// gesture end, but false is returned.
		if (footerTouchCaptured) {
			if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || event.getActionMasked() == MotionEvent.ACTION_UP) {
				footerTouchCaptured = false;
			}
			child.getMatrix().invert(inverseMatrix);
			event.transform(inverseMatrix);
			child.dispatchTouchEvent(event);
			return false;
		}

		// Other touches on the footer are handed to the content's behavior; without a dependency
		// they are not consumed.
		return contentBehavior != null && contentBehavior.onTouchEvent(parent, child, event);
	}
}
