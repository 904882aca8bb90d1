package mobi.garlavel.studio.content.comics;

import java.util.List;

/**
 * A comic's data: its frames, top to bottom.
 */
public class ComicsData {

    public List<ComicsFrame> frames;

    public ComicsData(List<ComicsFrame> frames) {
        this.frames = frames;
    }
}
