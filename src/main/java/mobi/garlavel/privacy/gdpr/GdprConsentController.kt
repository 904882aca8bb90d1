package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.privacy.GdprState
import io.reactivex.Observable

/**
 * The user's consents as the ad SDKs take them: emits the current [GdprState] and each change.
 */
interface GdprConsentController {
    val gdprState: Observable<GdprState>
}
