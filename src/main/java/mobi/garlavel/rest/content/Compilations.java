/*
 * Wraps a list of Compilation objects as a single response body.
 */
package mobi.garlavel.rest.content;

import java.util.List;

public class Compilations {

	public List<Compilation> compilations;

}
