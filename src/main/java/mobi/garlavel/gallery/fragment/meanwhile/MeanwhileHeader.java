package mobi.garlavel.gallery.fragment.meanwhile;

/** The top of a meanwhile page: its title and the countdown to the next issue. */
public interface MeanwhileHeader {
    void setTitle(String title);

    void setTimerMillis(long millis);
}
