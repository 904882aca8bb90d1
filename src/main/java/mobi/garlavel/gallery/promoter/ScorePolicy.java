package mobi.garlavel.gallery.promoter;

/**
 * Says at which gallery page the net promoter score prompt is due.
 */
public interface ScorePolicy {
    boolean isRequired(int adapterPosition);
}
