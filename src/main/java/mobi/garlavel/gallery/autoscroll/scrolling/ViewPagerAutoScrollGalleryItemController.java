/*
 * Drives the auto-scroll progress control shown over a gallery item. It mirrors the shared
 * auto-scroll timer onto a progress bar, toggles an icon against the bar's activated state, and
 * lets a tap pause or start the timer. It also reports the timer as suspended once the bar has
 * moved down the screen. Calls must run as attach, then visible/invisible pairs, then detach:
 * visible() subscribes to timer states and layout changes, and invisible() undoes both. Activation
 * changes go through scheduleStateUpdate, which keeps at most one delayed runnable posted on the
 * bar and drops non-forced changes while in background. Fullscreen UI changes fade the control in
 * or out.
 */
package mobi.garlavel.gallery.autoscroll.scrolling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.R;
import mobi.garlavel.gallery.autoscroll.scrolling.timer.model.AutoScrollTimerState;
import mobi.garlavel.gallery.fullscreen.FullscreenController;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.util.rx.ErrorHandlers;

public class ViewPagerAutoScrollGalleryItemController implements ItemController {

	public static final ViewPagerAutoScrollGalleryItemController.Companion Companion = new ViewPagerAutoScrollGalleryItemController.Companion((DefaultConstructorMarker) null);
	private final AutoScrollGalleryController autoScrollGalleryController;
	private final FullscreenController fullscreenController;

	public ViewPagerAutoScrollGalleryItemController(FullscreenController fullscreenController, AutoScrollGalleryController autoScrollGalleryController) {
		this.fullscreenController = fullscreenController;
		this.autoScrollGalleryController = autoScrollGalleryController;
		// Fullscreen events are ignored unless attached, since the ViewHolder's views are bound
		// only between attach and detach.
		this.fullscreenListener = (FullscreenController.FullscreenListener) (new FullscreenController.FullscreenListener() {
			@Override
			public final void onUiVisibilityChanged(boolean visible) {
				if(ViewPagerAutoScrollGalleryItemController.this.attached) {
					ViewPagerAutoScrollGalleryItemController.getViewHolder(ViewPagerAutoScrollGalleryItemController.this).animateVisibility(visible, true);
				}
			}
		});
		// Re-checks scroll suspension whenever the progress bar is laid out again. This listener
		// is registered only while visible.
		this.layoutChangeListener = (View.OnLayoutChangeListener) (new View.OnLayoutChangeListener() {
			@Override
			public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				ViewPagerAutoScrollGalleryItemController.this.updateScrollState();
			}
		});
		this.visibleRect = new Rect();
		// Starts suspended, but the timer controller hears of this only when updateScrollState
		// first sees a non-zero height.
		this.scrollSuspended = true;
	}

	public static final AutoScrollGalleryController getAutoScrollGalleryController(ViewPagerAutoScrollGalleryItemController controller) {
		return controller.autoScrollGalleryController;
	}

	public static final void updateProgress(ViewPagerAutoScrollGalleryItemController controller, int value, int maxValue) {
		controller.setProgress(value, maxValue);
	}

	public static final void updateActivated(ViewPagerAutoScrollGalleryItemController controller, boolean enabled) {
		controller.setActivated(enabled);
	}

	public static final boolean getAttached(ViewPagerAutoScrollGalleryItemController controller) {
		return controller.attached;
	}

	public static final boolean getVisible(ViewPagerAutoScrollGalleryItemController controller) {
		return controller.visible;
	}

	public static final ViewPagerAutoScrollGalleryItemController.ViewHolder getViewHolder(ViewPagerAutoScrollGalleryItemController controller) {
		return controller.viewHolder;
	}

	private final FullscreenController.FullscreenListener fullscreenListener;
	private final View.OnLayoutChangeListener layoutChangeListener;
	private boolean attached;
	private boolean visible;
	private ViewPagerAutoScrollGalleryItemController.ViewHolder viewHolder;
	/**
	 * Created in visible() and disposed in invisible(). It stays null when the timer controller
	 * offers no observable.
	 */
	private Disposable timerSubscription;
	/**
	 * Stays false until onEnterForeground, so non-forced activation updates are dropped before
	 * then.
	 */
	private boolean inForeground;
	private boolean scrollSuspended;
	/**
	 * The last requested activation state, which onEnterForeground reapplies.
	 */
	private boolean timerContinued;
	/**
	 * The delayed activation runnable last posted on the progress bar. It is removed before each
	 * new schedule and in invisible().
	 */
	private Runnable pendingUpdate;

	protected final void setInForeground(boolean inForeground) {
		this.inForeground = inForeground;
	}

	private final void setScrollSuspended(boolean suspended) {
		this.scrollSuspended = suspended;
		// Forwards the flag as the shared timer's suspended state, so both sides agree.
		this.autoScrollGalleryController.setTimerSuspended(this.scrollSuspended);
	}

	@Override
	public void attach(View itemView) {
		if(this.attached) {
			Assert.fail("Double attach() call");
		} else {
			View progressContainer = itemView.findViewById(R.id.autoScrollProgressContainer);
			// Returns without marking the controller attached, so later visible, invisible or
			// detach calls reach Assert.fail instead of touching a null ViewHolder.
			if(progressContainer == null) {
				return;
			}

			this.viewHolder = new ViewPagerAutoScrollGalleryItemController.ViewHolder(progressContainer);

			this.viewHolder.getView().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// A tap while the timer runs pauses it and, in foreground, deactivates the bar
					// at once so the icon shows. Otherwise the tap starts the timer with no delay.
					if(ViewPagerAutoScrollGalleryItemController.getAutoScrollGalleryController(ViewPagerAutoScrollGalleryItemController.this).isTimerRunning()) {
						ViewPagerAutoScrollGalleryItemController.getAutoScrollGalleryController(ViewPagerAutoScrollGalleryItemController.this).pauseTimer(4);
						ViewPagerAutoScrollGalleryItemController.this.scheduleStateUpdate(false, 0L, false);
					} else {
						ViewPagerAutoScrollGalleryItemController.getAutoScrollGalleryController(ViewPagerAutoScrollGalleryItemController.this).startTimer(0L, 4);
					}

				}
			}));
			this.attached = true;
			// visible starts false so that the first visible() call subscribes.
			this.visible = false;
			// Forced so the bar starts deactivated, with the icon shown, even in background.
			this.scheduleStateUpdate(true, 0L, true);

			// Matches the current fullscreen UI state without animation before listening for later
			// changes.
			this.viewHolder.animateVisibility(this.fullscreenController.isUiVisible(), false);
			this.fullscreenController.addListener(this.fullscreenListener);
		}

	}

	@Override
	public void detach() {
		if(!this.attached) {
			Assert.fail("Double detach() call");
		} else {
			// Calls invisible() first so the subscription, pending runnable and layout listener
			// are released while the ViewHolder is still bound.
			this.invisible();
			this.fullscreenController.removeListener(this.fullscreenListener);

			this.viewHolder.unbind();
			this.attached = false;
		}

	}

	@Override
	public void visible() {
		if(!this.attached) {
			Assert.fail("visible() before attach() call");
		} else if(!this.visible) {
			// A null observable leaves the bar without progress updates for this visible period.
			Observable<AutoScrollTimerState> timerStates = this.autoScrollGalleryController.getTimerStateObservable();
			this.timerSubscription = timerStates != null?timerStates.subscribe((Consumer) (new Consumer() {
				public final void onTimerStateChanged(AutoScrollTimerState state) {
					int max = (int) state.getTimerMaxValue();
					// Progress counts elapsed time. With a max of 5000 and 2000 ms until finished,
					// the bar shows 3000 of 5000.
					int progress = max - (int) state.getCurrentTimerUntilFinishedMillis();
					ViewPagerAutoScrollGalleryItemController.updateProgress(ViewPagerAutoScrollGalleryItemController.this, progress, max);
					// A continued state activates the bar at once. Any other state is applied
					// after 200 ms, and a newer state cancels that pending one.
					long updateDelay = state.isContinued() ? 0L : 200L;
					ViewPagerAutoScrollGalleryItemController.this.scheduleStateUpdate(state.isContinued(), updateDelay, false);
				}

				@Override
				public void accept(Object o) {
					onTimerStateChanged((AutoScrollTimerState) o);
				}
			}), ErrorHandlers.defaultHandler(), (Action) ViewPagerAutoScrollGalleryItemController$EmptyAction.INSTANCE):null;

			this.viewHolder.getProgressWheel().addOnLayoutChangeListener(this.layoutChangeListener);
			this.visible = true;
		}

	}

	@Override
	public void invisible() {
		if(!this.attached) {
			Assert.fail("invisible() before attach call");
		} else if(this.visible) {
			Disposable subscription = this.timerSubscription;
			RxUtils.dispose(subscription);

			// Removes the pending runnable so a delayed activation cannot land after the control
			// stops being visible.
			this.viewHolder.getProgressWheel().removeCallbacks(this.pendingUpdate);
			// In foreground this deactivates the bar now; otherwise it records the inactive state
			// for onEnterForeground.
			this.scheduleStateUpdate(false, 0L, false);

			this.viewHolder.getProgressWheel().removeOnLayoutChangeListener(this.layoutChangeListener);
			this.visible = false;
		}

	}

	private final void setProgress(int value, int maxValue) {
		// The max is set before the progress, so ProgressBar clamps the value against the new
		// range.
		this.viewHolder.getProgressWheel().setMax(maxValue);

		this.viewHolder.getProgressWheel().setProgress(value);
	}

	// Applies the timer state now or after the delay; without force it is applied only in foreground
	private final void scheduleStateUpdate(final boolean continued, long delay, boolean force) {
		// Recorded even when the update is dropped, so onEnterForeground can apply it later.
		this.timerContinued = continued;

		// Cancels any earlier delayed update so only the latest request can take effect.
		this.viewHolder.getProgressWheel().removeCallbacks(this.pendingUpdate);
		if(this.inForeground || force) {
			if(delay == 0L) {
				this.setActivated(continued);
			} else {
				final Runnable updateStateRunnable;
				updateStateRunnable = new Runnable() {
					@Override
					public final void run() {
						// Checks attachment when the runnable runs, because it may fire after
						// detach.
						if(ViewPagerAutoScrollGalleryItemController.getAttached(ViewPagerAutoScrollGalleryItemController.this)) {
							ViewPagerAutoScrollGalleryItemController.updateActivated(ViewPagerAutoScrollGalleryItemController.this, continued);
						} else {
							Assert.fail("updateStateRunnable executed while isAttached==false isVisible=" + ViewPagerAutoScrollGalleryItemController.getVisible(ViewPagerAutoScrollGalleryItemController.this));
						}

					}
				};

				this.viewHolder.getProgressWheel().postDelayed(updateStateRunnable, delay);
				this.pendingUpdate = updateStateRunnable;
			}
		}

	}

	private final void setActivated(boolean enabled) {
		this.viewHolder.getProgressWheel().setActivated(enabled);

		// The icon is visible exactly when the bar is not activated.
		ViewVisibility.setVisible((View) this.viewHolder.getAutoScrollProgressIcon(), !enabled);
	}

	@Override
	public void updateScrollState() {
		if(this.attached) {
			// Suspension depends on where the bar sits on screen. With a height of 48, a visible
			// top of 300 suspends the timer and a top of 40 does not.
			this.viewHolder.getProgressWheel().getGlobalVisibleRect(this.visibleRect);

			int height = this.viewHolder.getProgressWheel().getHeight();
			// A zero height means the bar has not been laid out yet, so the previous decision is
			// kept.
			if(height != 0) {
				this.setScrollSuspended(this.visibleRect.top > height);
			}
		}

	}

	@Override
	public void onEnterForeground() {
		this.inForeground = true;
		if(this.attached) {
			// Reapplies the last state, which may have been dropped while in background.
			this.scheduleStateUpdate(this.timerContinued, 0L, false);
		}

	}

	@Override
	public void onExitForeground() {
		this.inForeground = false;
	}

	private final Rect visibleRect;

	public static final class ViewHolder extends BaseViewHolder {
		public final void animateVisibility(boolean visible, boolean animated) {
			// Cancels any running show or hide first, so a new request starts from a settled view.
			AnimatorUtils.cancelAnimation(this.getView());
			if(animated) {
				if(visible) {
					ViewVisibility.setVisible(this.getView(), true);
					AnimatorUtils.animateShow(this.getView(), null);
				} else {
					// The view stays visible during the fade-out and is hidden only when the
					// animation ends.
					AnimatorUtils.animateHide(this.getView(), null).setListener((Animator.AnimatorListener) (new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							ViewVisibility.setVisible(ViewHolder.this.getView(), false);
						}
					}));
				}
			} else {
				ViewVisibility.setVisible(this.getView(), visible);
			}

		}

		@Override
		public void unbind() {
			// Hides the control without animation before the base class releases its views.
			this.animateVisibility(false, false);
			super.unbind();
		}

		@BindView(R.id.autoScrollProgress)
		public ProgressBar progressWheel;
		@BindView(R.id.autoScrollProgressIcon)
		public ImageView autoScrollProgressIcon;

		public final ProgressBar getProgressWheel() {
			return this.progressWheel;
		}

		public final ImageView getAutoScrollProgressIcon() {
			return this.autoScrollProgressIcon;
		}

		public ViewHolder(View view) {
			super(view);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
