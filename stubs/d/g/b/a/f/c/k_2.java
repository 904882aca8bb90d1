// Stand-in for the OpenX SDK's user parameters of a request, under the shrunk names the app uses
// (d.g.b.a.f.c.k_2; not served): a(keywords) sets the custom keywords, a(age) the user's age.
package d.g.b.a.f.c;

import java.util.HashMap;
import java.util.Map;

public class k_2 {

    private final Map<String, String> keywords = new HashMap<>();
    private int age;

    public void a(Map<String, String> keywords) {
        this.keywords.putAll(keywords);
    }

    public void a(int age) {
        this.age = age;
    }
}
