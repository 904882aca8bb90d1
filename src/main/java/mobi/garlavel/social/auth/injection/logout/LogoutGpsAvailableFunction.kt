/*
 * Wraps a PlayServicesAvailabilityController as a one-argument function for the logout flow; each
 * call hands a possibly null Activity to makeGPSAvailable and returns its Observable.
 */
package mobi.garlavel.social.auth.injection.logout

import android.app.Activity

import io.reactivex.Observable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.util.google.PlayServicesAvailabilityController

internal class LogoutGpsAvailableFunction(target: PlayServicesAvailabilityController) : FunctionReferenceImpl(1, target,
        PlayServicesAvailabilityController::class.java, "makeGPSAvailable", "makeGPSAvailable(Landroid/app/Activity;)Lio/reactivex/Observable;",
        0), Function1<Activity?, Any?> {
    override operator fun invoke(p1: Activity?): Observable<Any> {
        // The receiver is the controller passed at construction, so this cast matches it.
        return (this.receiver as PlayServicesAvailabilityController).makeGPSAvailable(p1)
    }
}
