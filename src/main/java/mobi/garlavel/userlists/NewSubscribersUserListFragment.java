/*
 * Lists the users subscribed to the user whose uid was given through setUid. Each page is
 * requested with that uid, the shared page size and the base list's cursor.
 */
package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

/** The users subscribed to the user. */
public class NewSubscribersUserListFragment extends NewUserListConcreteFragment {

    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    @Override
    protected Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next) {
        // getUid reads the arguments, so setUid must have been called before the view is created.
        return GarlaVelRestRequestRx.Users.INSTANCE.getSubscribers(getUid(), PAGE_SIZE, next);
    }
}
