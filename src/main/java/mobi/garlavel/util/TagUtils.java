package mobi.garlavel.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TagUtils {

	private TagUtils() {
	}

	/**
	 * The tag as it is shown: "cats" becomes "#cats".
	 */
	public static String hashtag(String tag) {
		return "#" + tag;
	}

	/**
	 * The shown tag with its "#" in the given color.
	 */
	public static CharSequence hashtag(String tag, int hashColor) {
		SpannableString text = new SpannableString(hashtag(tag));
		text.setSpan(new ForegroundColorSpan(hashColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}
}
