package mobi.garlavel.userlists;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

/** The users who republished a content item. */
public class NewRepublishersUserListFragment extends NewUserListConcreteFragment {

    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    private GarlaVel content;

    public void setContent(GarlaVel content) {
        this.content = content;
    }

    @Override
    protected Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next) {
        return GarlaVelRestRequestRx.Users.INSTANCE.getRepublishers(content.id, PAGE_SIZE, next);
    }
}
