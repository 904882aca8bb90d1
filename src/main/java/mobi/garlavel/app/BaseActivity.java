package mobi.garlavel.app;

/**
 * Base of the app's older screens: they behave as every screen of the app does (GarlaVelActivity,
 * with its activity-level graph).
 */
public abstract class BaseActivity extends GarlaVelActivity {
}
