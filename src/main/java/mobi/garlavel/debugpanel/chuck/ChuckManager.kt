package mobi.garlavel.debugpanel.chuck

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * The debug panel's HTTP inspector hook of the app's clients. The inspector library is not part of
 * this build, so its interceptor passes every call on unchanged.
 */
@Singleton
class ChuckManager @Inject constructor() {

    val chuckerInterceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
