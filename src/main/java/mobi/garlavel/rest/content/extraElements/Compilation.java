package mobi.garlavel.rest.content.extraElements;

import java.util.List;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.DontObfuscate;

/**
 * A named set of users the server picked, shown as an extra element of a feed.
 */
@DontObfuscate
public final class Compilation {
    public String id;
    public String name;
    public List<User> users;
}
