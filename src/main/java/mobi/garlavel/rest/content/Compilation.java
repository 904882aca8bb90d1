/*
 * Data holder for a named group of users that carries an is_auto flag.
 */
package mobi.garlavel.rest.content;

import java.util.List;

public class Compilation {

	public String id;
	public String name;
	public boolean is_auto;
	public List<User> users;

}
