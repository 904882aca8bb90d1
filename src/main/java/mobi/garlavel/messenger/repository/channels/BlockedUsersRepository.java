package mobi.garlavel.messenger.repository.channels;

import javax.inject.Inject;

import mobi.garlavel.data.dao.UserDao;

/** Messenger v1's blocked users, kept in the users' cache. */
public class BlockedUsersRepository {

    private final UserDao dao;

    @Inject
    public BlockedUsersRepository(UserDao dao) {
        this.dao = dao;
    }
}
