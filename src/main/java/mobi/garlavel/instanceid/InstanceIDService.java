/*
 * When Firebase refreshes the instance ID token, this resets push token registration and registers
 * again with the application context. It skips both steps when the session store asks for that.
 */
package mobi.garlavel.instanceid;

import com.google.firebase.iid.FirebaseInstanceIdService;

import mobi.garlavel.push.PushTokenRegistrar;
import mobi.garlavel.session.SessionStore;

public class InstanceIDService extends FirebaseInstanceIdService
{
	@Override
	public void onTokenRefresh()
	{
		// Returning early leaves the current registration untouched.
		if(SessionStore.getInstance().shouldSkipTokenRefresh())
		{
			return;
		}
		PushTokenRegistrar.reset();
		PushTokenRegistrar.register(getApplicationContext());
	}
}
