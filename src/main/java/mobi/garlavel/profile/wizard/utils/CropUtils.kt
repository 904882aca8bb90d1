/*
 * Starts FixedCropImageActivity for an avatar or cover image and exposes the result as an
 * Observable of the cropped image URI. The intent is built once per call, but the activity is
 * launched on each subscription, because observeCrop wraps startCropForResult in
 * Observable.create. That step registers a listener on the given ActivityResultManager, launches
 * the activity and ties listener removal to the emitter. handleCropResult matches the request
 * code, emits the returned URI on success and completes either way, so a cancelled crop yields an
 * empty stream.
 */
package mobi.garlavel.profile.wizard.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.extras.utils.Size
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.studio.crop.fixed.FixedCropImageActivity

object CropUtils {

    /**
     * Upper bounds passed to the crop activity as the crop_max_w and crop_max_h extras: 600x600
     * for avatars, 800x400 for covers.
     */
    private val avatarMaxSize = Size(600, 600)
    private val coverMaxSize = Size(800, 400)

    private fun createCropIntent(context: Context, imagePath: Uri, cropMaxSize: Size, cropFileName: String, cropType: Int): Intent {
        val intent = Intent(context, FixedCropImageActivity::class.java)
        intent.data = imagePath
        intent.putExtra("intent.crop_shape", cropType)
        intent.putExtra("intent.crop_max_w", cropMaxSize.width)
        intent.putExtra("intent.crop_max_h", cropMaxSize.height)
        intent.putExtra("intent.crop_filename", cropFileName)
        return intent
    }

    private fun startCropForResult(
        activityResultManager: ActivityResultManager,
        intent: Intent,
        requestCode: Int,
        emitter: ObservableEmitter<Uri>
    ) {
        // The manager delivers results for every request to each listener, so this one filters by
        // request code in handleCropResult.
        val listener = ActivityResultListener { actualRequestCode, resultCode, returnedIntent ->
            handleCropResult(
                requestCode,
                emitter,
                actualRequestCode,
                resultCode,
                returnedIntent
            )
        }
        activityResultManager.addListener(listener)
        activityResultManager.startActivityForResult(intent, requestCode)
        // The listener is removed on disposal, and also on completion because a create emitter
        // disposes itself then, so a finished or abandoned crop stops receiving results.
        emitter.setCancellable { unregisterListener(activityResultManager, listener) }
    }

    private fun handleCropResult(
        requestCode: Int,
        emitter: ObservableEmitter<Uri>,
        actualRequestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A result for another request code, such as 101 while waiting for 100, is ignored and the
        // stream stays open.
        if (requestCode == actualRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                emitter.onNext(data!!.data!!)
            }
            emitter.onComplete()
        }
    }

    fun observeAvatarCrop(context: Context, uri: Uri, activityResultManager: ActivityResultManager): Observable<Uri> {
        return observeCrop(
            createCropIntent(
                context,
                uri,
                avatarMaxSize,
                "avatar_crop_fixed.jpg",
                1
            ), 100, activityResultManager
        )
    }

    fun observeCoverCrop(context: Context, uri: Uri, activityResultManager: ActivityResultManager): Observable<Uri> {
        return observeCrop(
            createCropIntent(
                context,
                uri,
                coverMaxSize,
                "cover_crop_fixed.jpg",
                0
            ), 101, activityResultManager
        )
    }

    private fun observeCrop(intent: Intent, requestActivityCode: Int, activityResultManager: ActivityResultManager): Observable<Uri> {
        return Observable.create { emitter ->
            startCropForResult(
                activityResultManager,
                intent,
                requestActivityCode,
                emitter
            )
        }
    }

    private fun unregisterListener(activityResultManager: ActivityResultManager, listener: ActivityResultListener) {
        activityResultManager.removeListener(listener)
    }
}
