package mobi.garlavel.studio.content.comics;

import java.util.List;

/**
 * A frame of a comic: the elements put in it.
 */
public class ComicsFrame {

    public List<ComicsElement> elements;

    public ComicsFrame(List<ComicsElement> elements) {
        this.elements = elements;
    }
}
