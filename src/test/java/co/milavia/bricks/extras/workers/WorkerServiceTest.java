/*
 * Tests that a worker given to WorkerService.enqueue becomes a pending job for WorkerService and
 * runs once when its work intent is handled. A shadow scheduler keeps each enqueued JobWorkItem in
 * a static list. The tests take the intent from that list, send it through a parcel round trip as
 * the scheduler would, and hand it to a service they build themselves. Because the list is static
 * and shared, it is cleared before each test. The second test checks that handling the same
 * parcelled work twice, or an empty intent, runs the worker only once.
 */
package co.milavia.bricks.extras.workers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WorkerServiceTest.WorkKeepingJobScheduler.class)
public class WorkerServiceTest {

    /** Robolectric's job scheduler drops the work of enqueue(); this one keeps it, as the system does. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it is shared by every scheduler instance and every test; clearWork empties it
         * before each test.
         */
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Records the item first, then lets Robolectric's scheduler register the job, so
            // getAllPendingJobs still lists it.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts runs of the lambda worker; JUnit makes a new instance for each test, so it starts at
     * 0.
     */
    private int runs;

    @Before
    public void clearWork() {
        // Without this, work.get(0) could return an item that an earlier test enqueued.
        WorkKeepingJobScheduler.work.clear();
    }

    @Test
    public void runsAnEnqueuedWorkerWhenItsJobIsHandled() {
        WorkerService.enqueue(context, () -> runs++);

        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        assertEquals(WorkerService.class.getName(), scheduler.getAllPendingJobs().get(0).getService().getClassName());
        WorkerService service = Robolectric.buildService(WorkerService.class).create().get();
        // The service gets the work intent only after a parcel round trip, never the enqueued
        // object itself.
        service.onHandleWork(delivered(WorkKeepingJobScheduler.work.get(0).getIntent()));

        assertEquals(1, runs);
    }

    @Test
    public void aRedeliveredOrEmptyWorkRunsNothing() {
        WorkerService.enqueue(context, () -> runs++);
        // One parcel is read twice below, giving two intents with the same contents, which stands
        // for the same work delivered again.
        Parcel parcel = parcelled(WorkKeepingJobScheduler.work.get(0).getIntent());
        WorkerService service = Robolectric.buildService(WorkerService.class).create().get();

        service.onHandleWork(read(parcel));
        service.onHandleWork(read(parcel));
        // An intent with no extras at all.
        service.onHandleWork(new Intent());

        // Of the three deliveries, only the first runs the worker.
        assertEquals(1, runs);
        parcel.recycle();
    }

    /** The intent as the job's service gets it: parcelled by the scheduler and read back. */
    private static Intent delivered(Intent work) {
        Parcel parcel = parcelled(work);
        try {
            return read(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static Parcel parcelled(Intent work) {
        Parcel parcel = Parcel.obtain();
        work.writeToParcel(parcel, 0);
        return parcel;
    }

    private static Intent read(Parcel parcel) {
        // Rewinds to the start, so the same parcel can be read more than once, as the redelivery
        // test does.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparcelled with this class loader, so WorkerService's own classes inside
        // them can be read back.
        intent.setExtrasClassLoader(WorkerService.class.getClassLoader());
        return intent;
    }
}
