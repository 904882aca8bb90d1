package mobi.garlavel.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.tasks.TaskManager;

/**
 * A progress dialog that is added at once (so it can be found and dismissed by its tag) but shows
 * only after a delay, so quick work never flashes it. Cancelling it cancels the tasks of its tag.
 */
public class DelayedProgressFragment extends IndeterminateProgressFragment {

	private static final String ARG_DELAY = "mobi.garlavel.fragment.DelayedProgressFragment.DELAY";
	private static final String ARG_TASK_TAG = "mobi.garlavel.fragment.DelayedProgressFragment.TASK_TAG";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private TaskManager taskManager;

	public static DelayedProgressFragment instance(TaskManager taskManager, String taskTag) {
		DelayedProgressFragment fragment = new DelayedProgressFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TASK_TAG, taskTag);
		fragment.setArguments(args);
		fragment.taskManager = taskManager;
		return fragment;
	}

	public void postShow(FragmentManager fragmentManager, String tag, int delayMillis) {
		requireArguments().putInt(ARG_DELAY, delayMillis);
		show(fragmentManager, tag);
	}

	@Override
	public void onStart() {
		super.onStart();
		int delay = requireArguments().getInt(ARG_DELAY);
		Dialog dialog = getDialog();
		if (delay > 0 && dialog != null) {
			dialog.hide();
			requireArguments().putInt(ARG_DELAY, 0);
			handler.postDelayed(() -> {
				if (isAdded() && getDialog() != null) {
					getDialog().show();
				}
			}, delay);
		}
	}

	@Override
	public void onDestroyView() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		if (taskManager != null) {
			taskManager.cancelTasks(requireArguments().getString(ARG_TASK_TAG));
		}
	}
}
