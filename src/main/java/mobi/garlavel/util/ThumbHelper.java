package mobi.garlavel.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.User;

public class ThumbHelper {

	private final String density;
	private static ThumbHelper instance;

	private ThumbHelper(Context context)
	{
		// The density string is read once and kept for the whole life of the singleton.
		density = context.getString(R.string.density);
	}

	public static synchronized ThumbHelper getInstance(@NonNull Context context)
	{
		if (instance == null)
		{
			// Only the first caller's Context is used. Contexts passed on later calls are ignored.
			instance = new ThumbHelper(context);
		}
		return instance;
	}

	public String getAvatarThumbUrlForProfile(@NonNull User user)
	{
		String url;
		// "large" and "medium" start from the large thumbnail, while "small" and any unknown value
		// start from medium. Each step falls back to the next smaller size when the URL is null or
		// empty.
		switch (density)
		{
			case "large":
			case "medium":
				url = tryGetLargeAvatarUrl(user);
				break;
			case "small":
			default:
				url = tryGetMediumAvatarUrl(user);
				break;
		}
		return url;
	}

	public String tryGetLargeAvatarUrl(@NonNull User user)
	{
		String url = user.getPhotoThumbLargeUrl();
		if (!TextUtils.isEmpty(url))
		{
			return url;
		}
		return tryGetMediumAvatarUrl(user);
	}

	public String tryGetMediumAvatarUrl(@NonNull User user)
	{
		String url = user.getPhotoThumbMediumUrl();
		if (!TextUtils.isEmpty(url))
		{
			return url;
		}
		return getSmallAvatarUrl(user);
	}

	/**
	 * Returns Avatar url for Comments or Activity, using the small thumbnail
	 *
	 * @param user : User From Which Thumbnail URL Is required
	 * @return ThumbnailURL
	 */

	public String getAvatarThumbUrlForCommentsOrActivity(@NonNull User user)
	{
		// Small Image will be returned For every device by Default
		return getSmallAvatarUrl(user);
	}

	/**
	 * Returns Thumbnail URL for User List
	 *
	 * @param user : User From Which Thumbnail URL is required
	 * @return ThumbnailURL
	 */

	public String getAvatarThumbUrlForUserList(@NonNull User user)
	{
		return getSmallAvatarUrl(user);
	}

	public String getSmallAvatarUrl(@NonNull User user)
	{
		// This is the end of the fallback chain. The value is returned without an emptiness check.
		return user.getPhotoThumbSmallUrl();
	}
}
