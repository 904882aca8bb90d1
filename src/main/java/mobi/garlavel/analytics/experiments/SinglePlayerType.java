package mobi.garlavel.analytics.experiments;

/**
 * How videos are played in the feed (the single video player experiment).
 */
public enum SinglePlayerType {
    DEFAULT,
    SINGLE_PLAYER,
    SINGLE_VIEW
}
