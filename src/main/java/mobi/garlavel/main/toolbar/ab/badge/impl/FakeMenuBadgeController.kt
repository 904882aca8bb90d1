package mobi.garlavel.main.toolbar.ab.badge.impl

import io.reactivex.Observable
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController

/** The menu badge experiment is off: never a badge. */
class FakeMenuBadgeController : MenuBadgeController {

    override fun observeBadgeVisible(): Observable<Boolean> = Observable.just(false)
}
