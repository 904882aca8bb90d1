/*
 * Opens SettingsActivity once the app's startups are done and uses the SettingsFragment tagged
 * "settings.fragment". The region is first set to USA through one screen, and a fresh screen then
 * shows it in the country row. Tapping the row opens RegionChooseDialogFragment. Picking its
 * second entry changes the region, finishes the activity and starts SplashActivity.
 */
package mobi.garlavel.settings

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The guest's settings (SettingsActivity, SettingsFragment): the country row shows the region of
 * the service; another region chosen there is taken and the app starts again in it.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSettingsTest {

    private fun open(): SettingsFragment =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentByTag("settings.fragment") as SettingsFragment

    @Test
    fun chosenCountryIsTakenAndTheAppStartsAgain() {
        awaitStartups()
        // The first screen only sets the region; the assertions use a new one, built while USA is
        // already current.
        open().mRegionManager.identifyRegion(Region(RegionCode.USA))
        val settings = open()
        val activity = settings.requireActivity()
        val country = settings.requireView().findViewById<SettingsItemLayout>(R.id.countrySettings)
        assertEquals(View.VISIBLE, country.visibility)
        assertEquals(activity.getString(RegionCode.USA.nameRes), country.bottomText.toString())

        country.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<RegionChooseDialogFragment>().single()
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.regionChooserList)
        // The list gets a fixed 480-pixel width and is laid out by hand so that its view holders
        // exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        // Adapter position 1 is the second row, and the test expects it to be Brazil.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RegionCode.BRAZIL, settings.mRegionManager.getCurrentRegion()!!.regionCode)
        assertTrue(activity.isFinishing)
        // The restart goes through SplashActivity, seen as the activity started next.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
