package mobi.garlavel.security

import android.content.Context
import android.provider.Settings
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

object AndroidIdProvider {

    var androidId: String = ""
        private set

    @JvmStatic
    fun init(context: Context): Completable {
        // If the lookup takes over 2 seconds or finds no id, an empty id is stored and the Completable still
        // completes without error.
        return Single.create<String> {
            it.onSuccess(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        }.timeout(2, TimeUnit.SECONDS, Single.just(""))
            .doOnSuccess {
                androidId = it
            }
            .ignoreElement()
    }
}
