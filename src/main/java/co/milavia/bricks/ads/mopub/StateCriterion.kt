/*
 * Reports that a controller needs loading only in state IDLE or FAILED.
 */
package co.`milavia`.bricks.ads.mopub

import co.`milavia`.bricks.ads.BaseViewController

fun isNeedToLoadState(controller: BaseViewController) =
    controller.state == "IDLE"
            || controller.state == "FAILED"
