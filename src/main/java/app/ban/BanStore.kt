/*
 * Holds a hot stream of bans; subscribers receive only bans published after they subscribe.
 */
package app.ban

import mobi.garlavel.bans.user.BanInfo
import io.reactivex.subjects.PublishSubject

class BanStore {

    val banSubject: PublishSubject<BanInfo> = PublishSubject.create()

}
