/*
 * String constants naming the kinds of VideoFeedEvent, and one predicate per constant that tests
 * an event's type against it; the class holds no state and can't be instantiated.
 */
package mobi.garlavel.videofeed.events;

import android.text.TextUtils;

/** The types of the video feed's events. */
public final class VideoFeedEventTypes {

	/**
	 * Types are compared by value, so two events built with equal strings count as the same type.
	 */
	public static final String SMILE = "smile";
	public static final String SHARE = "share";
	public static final String OPEN_COMMENTS = "open_comments";
	public static final String OPEN_PROFILE = "open_profile";
	/** A video played to its end: the list snaps the next one into place. */
	public static final String SNAP = "snap";
	public static final String SHOW_NOTICE = "show_notice";
	public static final String REFRESH_FUNNY = "refresh_funny";
	public static final String SNACK = "snack";

	private VideoFeedEventTypes() {
	}

	/**
	 * Each check goes through TextUtils.equals, so an event whose type is null matches none of the
	 * constants instead of throwing; a null event itself still fails when its type is read.
	 */
	public static boolean isSmile(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SMILE);
	}

	public static boolean isShare(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SHARE);
	}

	public static boolean isOpenCommentsEvent(VideoFeedEvent event) {
		return TextUtils.equals(event.type, OPEN_COMMENTS);
	}

	public static boolean isOpenProfile(VideoFeedEvent event) {
		return TextUtils.equals(event.type, OPEN_PROFILE);
	}

	public static boolean isSnapEvent(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SNAP);
	}

	public static boolean isShowNotice(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SHOW_NOTICE);
	}

	public static boolean isRefreshFunny(VideoFeedEvent event) {
		return TextUtils.equals(event.type, REFRESH_FUNNY);
	}

	public static boolean isSnack(VideoFeedEvent event) {
		return TextUtils.equals(event.type, SNACK);
	}
}
