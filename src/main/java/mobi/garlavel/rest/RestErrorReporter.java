package mobi.garlavel.rest;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.R;
import mobi.garlavel.rest.content.GarlaVelRestError;

/**
 * Shows the user what went wrong with a request, as a toast.
 *
 * @param <V> the screen the request was made for
 */
public class RestErrorReporter<V> {

    public static final int PLACEMENT_TOAST = 0;

    private final Context context;
    private final int placementType;

    public RestErrorReporter(Context context) {
        this(context, PLACEMENT_TOAST);
    }

    public RestErrorReporter(Context context, int placementType) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.placementType = placementType;
    }

    public int getPlacementType() {
        return placementType;
    }

    /**
     * Nothing to get ready for a toast; kept for reporters that show their text in a view.
     */
    public void prepare() {
    }

    public void report(V v, NetError error) {
        report(v, context.getString(R.string.error_connection_general));
    }

    protected void onCommonError(V v, GarlaVelRestError error) {
        report(v, error == null ? null : error.errorDescription);
    }

    /**
     * An empty message shows nothing.
     */
    public void report(V v, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
