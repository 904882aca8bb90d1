/*
 * Wraps a PlayServicesAvailabilityController as a one-argument function value: the controller is
 * kept as the bound receiver, and each call passes an Activity, possibly null, to its
 * makeGPSAvailable.
 */
package mobi.garlavel.social.auth.injection

import android.app.Activity

import io.reactivex.Observable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.util.google.PlayServicesAvailabilityController

internal class AuthModuleGpsAvailableFunction(target: PlayServicesAvailabilityController) : FunctionReferenceImpl(1, target,
        PlayServicesAvailabilityController::class.java, "makeGPSAvailable", "makeGPSAvailable(Landroid/app/Activity;)Lio/reactivex/Observable;",
        0), Function1<Activity?, Any?> {
    override operator fun invoke(p1: Activity?): Observable<Any> {
        // The cast holds because the constructor stored the target as the receiver, and the
        // Observable is returned without subscribing.
        return (this.receiver as PlayServicesAvailabilityController).makeGPSAvailable(p1)
    }
}
