package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {
    public List<Category> categories = new ArrayList<>();
}
