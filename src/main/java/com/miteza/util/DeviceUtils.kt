/*
 * Answers device questions: whether the screen is tablet-sized, which fixed ActivityInfo
 * orientation matches the current display, and whether a permission is granted.
 * getScreenOrientation reads the display rotation and the configuration orientation from the
 * activity and hands both to mapScreenOrientation, which turns the pair into one
 * SCREEN_ORIENTATION constant. isPermissionGranted rejects null arguments first, then turns any
 * failure of the permission check into false.
 */
package com.miteza.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.Configuration
import android.view.Surface
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.SoftAssert
import kotlin.jvm.JvmStatic

object DeviceUtils {

    /** A tablet is a device whose smallest screen side is at least 600dp. */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun getScreenOrientation(activity: Activity): Int {
        val windowManager =
            activity.windowManager

        val rotation = windowManager.defaultDisplay.rotation
        val orientation = activity.resources.configuration.orientation

        return mapScreenOrientation(rotation, orientation)
    }

    private fun mapScreenOrientation(
        rotation: Int,
        orientation: Int
    ): Int {
        val screenOrientation: Int

        // The configuration orientation picks the family and the rotation picks normal or reverse;
        // for example, portrait with ROTATION_180 gives REVERSE_PORTRAIT, and landscape with
        // ROTATION_90 gives plain LANDSCAPE.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                screenOrientation = when (rotation) {
                    Surface.ROTATION_90, Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    Surface.ROTATION_0, Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                screenOrientation = when (rotation) {
                    Surface.ROTATION_180, Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    Surface.ROTATION_0, Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            else -> {
                // Any other orientation value, such as undefined, is reported through
                // SoftAssert.fail, and the method still returns portrait.
                SoftAssert.fail("Unknown screen orientation. Defaulting to portrait")
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        return screenOrientation
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        Preconditions.checkNotNull(context)
        Preconditions.checkNotNull(permission)
        // Any exception thrown by the check, not only a denial, yields false.
        return try {
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
    }
}
