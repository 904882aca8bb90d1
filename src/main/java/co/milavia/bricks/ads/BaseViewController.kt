package co.`milavia`.bricks.ads

/**
 * One ad slot of a banner rotation; [state] is one of the views.AdState values (IDLE, LOADING,
 * LOADED, SHOW, FAILED, ...).
 */
interface BaseViewController {
    val state: String
}
