package mobi.garlavel.jobs

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The works the app schedules through WorkManager as it comes and goes (ApplicationController, told
 * by the UI lifecycle): the advertising id's update when it shows, the databases' vacuum and the media
 * cache's clearing when it is left, cancelled when it shows again.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledWorksTest {

    @Test
    fun leavingTheAppSchedulesTheVacuumAndCacheClearingAndComingBackCancelsThemAndUpdatesTheAdId() {
        awaitStartups()
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // The application's own controller (its injected field), which the UI lifecycle tells
        @Suppress("UNCHECKED_CAST")
        val controller = (GarlaVelApplication::class.java.getDeclaredField("applicationController")
            .apply { isAccessible = true }.get(GarlaVelApplication.instance) as dagger.Lazy<ApplicationController>).get()

        controller.onAppInvisible()
        assertEquals(WorkInfo.State.ENQUEUED, works.getWorkInfosForUniqueWork("VacuumWork").get().single().state)
        assertEquals(WorkInfo.State.ENQUEUED, works.getWorkInfosForUniqueWork("MediaCacheClearWork").get().single().state)

        controller.onAppVisible()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.CANCELLED, works.getWorkInfosForUniqueWork("VacuumWork").get().single().state)
        assertEquals(WorkInfo.State.CANCELLED, works.getWorkInfosForUniqueWork("MediaCacheClearWork").get().single().state)
        assertTrue(works.getWorkInfosForUniqueWork("GAIDUpdateWork").get().isNotEmpty())
    }
}
