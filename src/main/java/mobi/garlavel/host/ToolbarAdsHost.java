package mobi.garlavel.host;

/**
 * The page that holds the toolbar (and the ad banner beside it): its pages tell it when their
 * toolbar expands or collapses.
 */
public interface ToolbarAdsHost {

    void setToolbarExpanded(boolean expanded);
}
