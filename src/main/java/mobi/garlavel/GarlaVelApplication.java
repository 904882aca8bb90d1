package mobi.garlavel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zendevia.asyncmvp.core.AsyncApplication;
import com.zendevia.asyncmvp.core.Presenter;

import mobi.garlavel.model.Server;
import mobi.garlavel.presenter.Protocol;

/**
 * Application class of the asyncmvp screens. The process's Application is the manifest's
 * mobi.garlavel.app.GarlaVelApplication; the asyncmvp framework attaches to it and hands its
 * context to this class through {@link #initInstance(Context)}, as to the other
 * {@link AsyncApplication.InitInstance} classes.
 */
@AsyncApplication.InitInstance
public class GarlaVelApplication extends AsyncApplication {

	/** activation_type sent when the first screen of the process comes to the front. */
	private static final int ACTIVATION_LAUNCH = 1;
	/** activation_type sent when the application comes back to the front later. */
	private static final int ACTIVATION_RESUME = 2;

	private static final String C2DM_REGISTER = "com.google.android.c2dm.intent.REGISTER";
	private static final String C2DM_UNREGISTER = "com.google.android.c2dm.intent.UNREGISTER";
	private static final String C2DM_PACKAGE = "com.google.android.gsf";

	private static Context sContext;
	private static int sStartedScreens;
	private static boolean sActivated;

	public static void initInstance(Context ctx) {
		sContext = ctx;
		sStartedScreens = 0;
		sActivated = false;
	}

	/**
	 * Called from each screen's onStart. When the application comes to the front (no other screen
	 * started), it reports its activation to the server.
	 */
	public static void onStart() {
		if (sStartedScreens++ == 0) {
			Presenter.getInst().sendInboxMessage(Protocol.V_ACTIVATE_APPLICATION,
					sActivated ? ACTIVATION_RESUME : ACTIVATION_LAUNCH);
			sActivated = true;
		}
	}

	/** Called from each screen's onStop, paired with {@link #onStart()}. */
	public static void onStop() {
		if (sStartedScreens > 0) {
			sStartedScreens--;
		}
	}

	/** Asks C2DM for a registration id for push messages, as the current server's account. */
	public static void registerWithC2DM() {
		Intent intent = c2dmIntent(C2DM_REGISTER);
		intent.putExtra("sender", Server.settings().get(Server.SUPPORT_EMAIL));
		sContext.startService(intent);
	}

	/** Tells C2DM to stop push messages to this application. */
	public static void unregisterWithC2DM() {
		sContext.startService(c2dmIntent(C2DM_UNREGISTER));
	}

	private static Intent c2dmIntent(String action) {
		Intent intent = new Intent(action);
		intent.setPackage(C2DM_PACKAGE);
		intent.putExtra("app", PendingIntent.getBroadcast(sContext, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		return intent;
	}

	public static String getVersionName() {
		try {
			return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
