package mobi.garlavel.userlists;

/**
 * A user list whose host shows the number of users: it is told the count once the whole list is in.
 */
public abstract class NewUserListConcreteFragment extends NewUserListCommonFragment {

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
