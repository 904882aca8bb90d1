package app.ban

import mobi.garlavel.bans.user.BanInfo
import s10.c_2

class BanStore {

    /**
     * Created once per store; the ban interceptor publishes parsed bans here.
     */
    val banSubject: c_2<BanInfo> = c_2.U1()

}
