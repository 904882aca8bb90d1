/*
 * The news types marked as disabled, each as a string; starts empty.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

public class DisabledNewsTypes {
    public List<String> disabled_types = new ArrayList<>();
}
