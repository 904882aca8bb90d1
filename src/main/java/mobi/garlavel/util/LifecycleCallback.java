package mobi.garlavel.util;

/** Marks a page whose lifecycle drives helpers it owns (such as the keyboard helper). */
public interface LifecycleCallback {
}
