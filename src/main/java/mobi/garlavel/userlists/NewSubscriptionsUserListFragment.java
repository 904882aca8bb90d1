/*
 * Lists the users that the user given through setUid is subscribed to. The base list drives the
 * paging and calls requestUsers with each cursor, and this class turns that call into a
 * subscriptions request for the uid.
 */
package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.social.auth.AuthSessionManager;

/** The users the user is subscribed to. */
public class NewSubscriptionsUserListFragment extends NewUserListConcreteFragment {

    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;

    @Inject
    AuthSessionManager mAuthSessionManager;

    @Override
    protected Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next) {
        // next is null for the first page; after that it is the cursor taken from the previous
        // response.
        return GarlaVelRestRequestRx.Users.INSTANCE.getSubscriptions(getUid(), PAGE_SIZE, next);
    }
}
