package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

/** The users the user is subscribed to. */
public class NewSubscriptionsUserListFragment extends NewUserListConcreteFragment {

    @Override
    protected Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next) {
        return GarlaVelRestRequestRx.Users.INSTANCE.getSubscriptions(getUid(), PAGE_SIZE, next);
    }
}
