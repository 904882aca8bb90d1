package mobi.garlavel.util.rx.widget

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The view's clicks, less the ones that follow an accepted click within a second (double taps).
 */
fun View.throttleClicks(): Observable<Unit> = clicks().throttleFirst(1, TimeUnit.SECONDS)
