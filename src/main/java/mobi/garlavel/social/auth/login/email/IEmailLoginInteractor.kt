/*
 * Email login contract: credentials go in, and the server's access token comes out.
 */
package mobi.garlavel.social.auth.login.email

import co.`milavia`.auth.rest.content.AccessToken
import io.reactivex.Observable

interface IEmailLoginInteractor {
    fun login(email: String, password: String): Observable<AccessToken>
}
