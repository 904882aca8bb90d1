package mobi.garlavel.profile.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager

/**
 * Lets the user pick a picture from the device (the system's picker, through the screen's activity
 * results): the picked picture's address, or nothing when the picker was closed.
 */
class PickImageResultManager @Inject constructor(
    private val activityResultManager: ActivityResultManager
) {

    fun pickImage(requestCode: Int): Observable<Uri> = Observable.create { emitter ->
        val listener = ActivityResultListener { actualRequestCode, resultCode, data ->
            if (actualRequestCode == requestCode) {
                val uri = data?.data
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    emitter.onNext(uri)
                }
                emitter.onComplete()
            }
        }
        activityResultManager.addListener(listener)
        emitter.setCancellable { activityResultManager.removeListener(listener) }
        activityResultManager.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            requestCode
        )
    }
}
