/*
 * Lists the users who republished one content item, requesting them page by page for the list base
 * class. setContent must run first: it stores the item in the fragment's arguments, and
 * requestUsers reads the item's id back from there for each page.
 */
package mobi.garlavel.userlists;

import android.os.Bundle;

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

    private static final String ARG_CONTENT = "content";

    public void setContent(GarlaVel content) {
        // Keeps any arguments already set and adds the content to them.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putParcelable(ARG_CONTENT, content);
        setArguments(args);
    }

    @Override
    protected Observable<RestResponse<SubscriptionsUserFeed>> requestUsers(@Nullable String next) {
        // Throws if no arguments were set, and fails on the id if setContent was never called;
        // next is passed on unchanged with the page size.
        return GarlaVelRestRequestRx.Users.INSTANCE.getRepublishers(requireArguments().<GarlaVel>getParcelable(ARG_CONTENT).id, PAGE_SIZE, next);
    }
}
