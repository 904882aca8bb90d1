/*
 * Holds two static helpers for the debug panel. cloneExperiments copies each experiment through a
 * Java serialization round trip in copyOf, so later edits to the copy do not reach the source.
 * restartApp relaunches the launcher activity on a cleared task.
 */
package mobi.garlavel.debugpanel;

import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import mobi.garlavel.app.ab.ABExperiment;
import mobi.garlavel.app.ab.ABExperiments;

/** The debug panel's helpers: a copy of the experiments to edit, and the app's restart. */
public final class DebugPanelUtils {

    private DebugPanelUtils() {
    }

    /** A copy whose experiments change apart from [experiments]. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ABExperiments cloneExperiments(ABExperiments experiments) {
        ABExperiments copy = new ABExperiments();
        // Keys are kept as they are and each value goes through copyOf. The raw Map cast accepts
        // its Object result without a cast to ABExperiment.
        for (Map.Entry<String, ABExperiment> entry : experiments.getModels().entrySet()) {
            ((Map) copy.getModels()).put(entry.getKey(), copyOf(entry.getValue()));
        }
        return copy;
    }

    /** Starts the app again from its launcher screen, on a fresh task. */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and then
        // nothing starts.
        if (intent != null) {
            // NEW_TASK lets a context that is not an activity start it. CLEAR_TASK, which works
            // only together with NEW_TASK, drops the activities already in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    private static Object copyOf(Object model) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the output stream before toByteArray flushes its buffered data, so the bytes
            // read back are complete.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(model);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // A model that is not Serializable fails with NotSerializableException, an
            // IOException, and also ends up here.
            throw new IllegalStateException("The experiment can't be copied", e);
        }
    }
}
