/*
 * Supplies this project's SDK initializers by passing each request unchanged to the default
 * implementation in ProjectInitializers and returning whatever Initializer it builds.
 */
package mobi.garlavel.config

import android.app.Application
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable

object ProjectInitializersImpl : ProjectInitializers {

    /**
     * The GDPR state stream and debug flag go to the default as they are.
     */
    override fun myTargetInitializer(application: Application, gdprState: Observable<GdprState>, debug: Boolean): Initializer {
        return super.myTargetInitializer(application, gdprState, debug)
    }

    override fun amazonInitializer(application: Application, gdprState: Observable<GdprState>): Initializer {
        return super.amazonInitializer(application, gdprState)
    }

}
