/*
 * Builds a RootStatusHolder over a RootChecker through their generated factories. The holder
 * answers null before check and a Boolean after it: false on the plain Robolectric device, true
 * once the package com.topjohnwu.magisk is installed.
 */
package mobi.garlavel.analytics

import android.content.pm.PackageInfo
import mobi.garlavel.analytics.inner.rootstatus.RootChecker_Factory
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootStatusTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * newInstance builds both objects without the injector, and each test gets a new holder.
     */
    private val holder = RootStatusHolder_Factory.newInstance(RootChecker_Factory.newInstance(app))

    @Test
    fun statusIsUnknownUntilCheckedThenCleanOnAPlainDevice() {
        assertNull(holder.isDeviceRooted())
        holder.check()
        assertEquals(false, holder.isDeviceRooted())
    }

    @Test
    fun anInstalledRootManagerMarksTheDeviceRooted() {
        // Installing the package in the shadow package manager before check is enough for the
        // holder to report true.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        holder.check()
        assertEquals(true, holder.isDeviceRooted())
    }
}
