package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

public class DisabledNewsTypes {
    public List<String> types = new ArrayList<>();
}
