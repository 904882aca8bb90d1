package mobi.garlavel.studio.ab

import android.content.Context
import javax.inject.Inject
import co.milavia.bricks.extras.utils.PermissionUtils
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/** Whether the studio may show the device's library: the storage permission is granted. */
class StudioCriterion @Inject constructor(private val context: Context) {

    fun isLibraryEnabled(): Boolean =
        ContextCompat.checkSelfPermission(context, PermissionUtils.getCompatStoragePermission()) == PackageManager.PERMISSION_GRANTED
}
