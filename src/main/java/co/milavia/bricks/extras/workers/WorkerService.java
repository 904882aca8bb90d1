/*
 * Runs a Worker on a background job through JobIntentService: enqueue wraps the worker in a
 * RetainedParcelableRecord extra, and onHandleWork unwraps that record and calls execute. It
 * returns silently when the extra or its content is null.
 */
package co.milavia.bricks.extras.workers;

import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;

import co.milavia.bricks.extras.os.RetainedParcelableRecord;

public class WorkerService extends JobIntentService {

	private static final String ACTION_WORKER = "ACTION_WORKER";
	private static final String RETAINED_WORKER = "RETAINED_WORKER";

	@Override
	protected void onHandleWork(Intent intent) {
		RetainedParcelableRecord parcelableExtra = intent.getParcelableExtra(RETAINED_WORKER);
		if (parcelableExtra == null || parcelableExtra.get() == null) return;

		Worker worker = (Worker) parcelableExtra.get();
		if (worker == null) return;

		worker.execute();
	}

	public static void enqueue(Context context, Worker worker) {
		Intent intent = new Intent();
		intent.putExtra(RETAINED_WORKER, new RetainedParcelableRecord(worker));

		// Every call uses the same job id, the hash of one constant string, so all enqueued
		// workers share one job id.
		JobIntentService.enqueueWork(context, WorkerService.class, ACTION_WORKER.hashCode(), intent);
	}

}
