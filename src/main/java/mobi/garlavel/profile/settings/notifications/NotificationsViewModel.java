/*
 * Keeps the current NotificationSettings in one holder. setTypes rejects null through Intrinsics
 * and passes the value to that holder, and getTypes returns the same holder typed as LiveData.
 */
package mobi.garlavel.profile.settings.notifications;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.arch.lifecycle.v;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsViewModel extends v
{
	private final o<NotificationSettings> typesData;

	public NotificationsViewModel()
	{
		this.typesData = new o<>();
	}

	public final LiveData<NotificationSettings> getTypes()
	{
		return( LiveData )this.typesData;
	}

	public final void setTypes( NotificationSettings types )
	{
		Intrinsics.checkParameterIsNotNull( types, "types" );
		this.typesData.a( types );
	}
}
