package mobi.garlavel.userlists;

import javax.inject.Inject;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.regular.MenuController;

/**
 * A user list whose host shows the number of users: it is told the count once the whole list is in.
 */
public abstract class NewUserListConcreteFragment extends NewUserListCommonFragment {

    @Inject
    MenuController menuController;

    @Inject
    NavigationControllerProxy mNavigationControllerProxy;

    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    /** The host of a user list that shows its count. */
    public interface UsersCountListener {
        void updateUsersCount(int count);
    }

    @Override
    protected void onAllUsersLoaded(int count) {
        if (getActivity() instanceof UsersCountListener) {
            ((UsersCountListener) getActivity()).updateUsersCount(count);
        }
    }
}
