/*
 * Shows and hides a progress dialog fragment tagged dialog.progress, and postpones the request
 * while the lifecycle is below STARTED. Only one pending action is kept, so a later show or hide
 * replaces an earlier one; the observer runs it on the next resume and then clears it. Show is
 * skipped when a fragment with the tag already exists, and hide when none does.
 */
package mobi.garlavel.messenger.ui.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindInt;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.tasks.TaskManager;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.fragment.DelayedProgressFragment;

@ActivityScope
public class ProgressDialogController {
	@BindInt(R.integer.progressViewDelay)
	int mDefaultDelay;

	private final LifecycleOwner lifecycleOwner;

	private final Lazy<TaskManager> taskManagerLazy;
	private final FragmentManager fragmentManager;

	@Nullable
	private Runnable pendingAction;

	@Inject
	public ProgressDialogController(
			FragmentManager fragmentManager,
			Lazy<TaskManager> taskManagerLazy,
			Activity activity,
			LifecycleOwner lifecycleOwner) {
		this.taskManagerLazy = taskManagerLazy;
		this.fragmentManager = fragmentManager;
		this.lifecycleOwner = lifecycleOwner;
		// Binding here fills mDefaultDelay from the integer resource before showDelayDialog() can
		// read it.
		ButterKnife.bind(this, activity);

		lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
			@Override
			public void onResume(@NonNull LifecycleOwner owner) {
				if (pendingAction != null) {
					pendingAction.run();
					pendingAction = null;
				}
			}

			@Override
			public void onDestroy(@NonNull LifecycleOwner owner) {
				// The observer removes itself on destroy, so the lifecycle stops referencing this
				// controller.
				ProgressDialogController.this.lifecycleOwner.getLifecycle().removeObserver(this);
			}
		});
	}

	private void dismissDialogNow() {
		DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag("dialog.progress");
		if (fragment != null) {
			// executePendingTransactions applies the dismiss at once, so a following show no
			// longer finds the tag.
			fragment.dismissAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}
	}

	private void showDialogNow(int delayMillis) {
		DelayedProgressFragment fragment = (DelayedProgressFragment) fragmentManager.findFragmentByTag("dialog.progress");
		if (fragment == null) {
			DelayedProgressFragment.instance(taskManagerLazy.get(), "dialog.progress").
					postShow(fragmentManager, "dialog.progress", delayMillis);
			// Flushing the transaction makes the new fragment findable by tag, so later show calls
			// do not add a second one.
			ThreadsUtils.runOnMainThread(fragmentManager::executePendingTransactions);
		}
	}

	public void hideDialog() {
		if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			pendingAction = ProgressDialogController.this::dismissDialogNow;
		} else {
			// Clearing the pending action stops an earlier deferred show from reopening the dialog
			// on the next resume.
			pendingAction = null;
			dismissDialogNow();
		}
	}

	public void showDelayDialog() {
		showDelayDialog(mDefaultDelay);
	}

	public void showDelayDialog(final int delayMillis) {
		if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			pendingAction = () -> deferShowDialog(delayMillis);
		} else {
			pendingAction = null;
			showDialogNow(delayMillis);
		}
	}

	private void deferShowDialog(int delayMillis) {
		showDialogNow(delayMillis);
	}

	/** The share sheet's names: show waits the usual delay, showLoading shows at once, hide hides. */
	public void show() {
		showDelayDialog();
	}

	public void showLoading() {
		showDialog();
	}

	public void hide() {
		hideDialog();
	}

	public void showDialog() {
		showDelayDialog(0);
	}
}
