/*
 * Exposes GarlaVelOAuthRequest.performGoogleMigration as a function of a Context and
 * MigrationCredentials, returning the Observable that method builds.
 */
package mobi.garlavel.social.auth.injection.social

import android.content.Context

import co.`milavia`.auth.login.MigrationCredentials

import io.reactivex.Observable

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

/**
 * The descriptor names Context and MigrationCredentials in this order, and arity 2 matches the two
 * parameters of invoke.
 */
internal class SocialLoginGoogleMigrationFunction(target: GarlaVelOAuthRequest) : FunctionReferenceImpl(2, target, GarlaVelOAuthRequest::class.java,
        "performGoogleMigration", "performGoogleMigration(Landroid/content/Context;Lco/milavia/auth/login/MigrationCredentials;)Lio/reactivex/Observable;", 0), Function2<Context, MigrationCredentials, Any?> {
    override operator fun invoke(p1: Context, p2: MigrationCredentials): Observable<Any> {
        // Both arguments are non-null in this signature, so Kotlin rejects nulls before the call
        // is forwarded.
        return (this.receiver as GarlaVelOAuthRequest).performGoogleMigration(p1, p2)
    }
}
