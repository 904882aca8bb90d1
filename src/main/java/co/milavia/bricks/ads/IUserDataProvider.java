package co.milavia.bricks.ads;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The user's data that ad requests may be targeted with, when the user allows it.
 */
public interface IUserDataProvider {

	boolean isTargetingAllowed();

	@NonNull
	String getSex();

	/**
	 * Birthday in millis since the epoch.
	 */
	long getBirthdayTimestamp();

	@Nullable
	Location getLocation();
}
