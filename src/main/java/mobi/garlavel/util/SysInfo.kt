package mobi.garlavel.util

import android.content.Context
import javax.inject.Inject

/**
 * The device's system information over the app's context; the profile screens take it. No file of
 * the code calls a member of it.
 */
class SysInfo @Inject constructor(
    private val context: Context,
)
