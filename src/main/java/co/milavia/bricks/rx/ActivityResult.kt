package co.milavia.bricks.rx

import android.content.Intent

/**
 * What [RxActivityResultManager.observe] emits for a request code: [None] while no result has
 * come back, [Data] once the activity returned one.
 */
sealed class ActivityResult {

    object None : ActivityResult()

    class Data(val requestCode: Int, val resultCode: Int, val data: Intent?) : ActivityResult()
}
