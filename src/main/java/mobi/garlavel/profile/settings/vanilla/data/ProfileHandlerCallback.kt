/*
 * Adapts a failover REST callback for a User request. After the base class has handled a success,
 * the user from the response is handed to the given function, or null when there was no response.
 */
package mobi.garlavel.profile.settings.vanilla.data

import co.`milavia`.bricks.subscribe.FragmentSubscriber
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.SnackHelper

class ProfileHandlerCallback(
    private val onSuccess: (User?) -> Unit,
    helper: SnackHelper
) : FailoverGarlaVelRestCallback<User, FragmentSubscriber>(helper) {

    override fun onSuccessResponse(target: FragmentSubscriber?, status: Int, response: RestResponse<User>?) {
        super.onSuccessResponse(target, status, response)
        onSuccess(response?.data)
    }
}
