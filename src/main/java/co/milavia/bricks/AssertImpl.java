/*
 * Each failing check builds an AssertionError whose message starts with the prefix. report trims
 * the leading frames of that error, logs it and passes it to the delegate, if one is set. The
 * delegate can be set or cleared between checks; with none set, a failure is only logged.
 */
package co.milavia.bricks;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The asserts of a library: a broken expectation is logged under the library's prefix and handed
 * to the delegate the application sets, as an error whose stack trace starts in the library's code
 * (the frames of this class and of the library's assert class are dropped).
 */
public class AssertImpl {

    private static final String TAG = "Assert";

    private final String prefix;
    private final Class<?> assertClass;
    @Nullable
    private AssertDelegate delegate;

    public AssertImpl(String prefix, Class<?> assertClass) {
        this.prefix = prefix;
        this.assertClass = assertClass;
    }

    public void setDelegate(@Nullable AssertDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Every check here reports on a false condition and returns the condition, so callers can
     * branch on the result.
     */
    public boolean assertTrue(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
        return condition;
    }

    public boolean assertFalse(String message, boolean condition) {
        return assertTrue(message, !condition);
    }

    public boolean assertNotNull(String message, Object object) {
        return assertTrue(message, object != null);
    }

    public boolean assertNull(String message, Object object) {
        return assertTrue(message, object == null);
    }

    /**
     * This compares references, not equals, so two equal but distinct strings fail.
     */
    public boolean assertSame(String message, Object expected, Object actual) {
        return assertTrue(message + ": expected same as " + expected + ", was " + actual, expected == actual);
    }

    public boolean assertEquals(String message, Object expected, Object actual) {
        boolean equal = expected == null ? actual == null : expected.equals(actual);
        return assertTrue(message + ": expected " + expected + ", was " + actual, equal);
    }

    /**
     * Primitive arguments resolve to this overload and are compared with ==. For example, 5 and 5L
     * pass, while a boxed Integer 5 and Long 5 would fail the Object overload's equals.
     */
    public boolean assertEquals(String message, long expected, long actual) {
        return assertTrue(message + ": expected " + expected + ", was " + actual, expected == actual);
    }

    public void fail(String message) {
        report(new AssertionError(prefix + message));
    }

    public void fail(String message, Throwable cause) {
        report(new AssertionError(prefix + message, cause));
    }

    public void fail(Throwable cause) {
        // The message is the prefix followed by the cause's toString.
        report(new AssertionError(prefix + cause, cause));
    }

    private void report(AssertionError error) {
        List<StackTraceElement> frames = new ArrayList<>();
        // Only the leading run of frames from this class or the assert class is dropped. Once
        // another class's frame is kept, later frames stay. For example, report, fail, the assert
        // class's fail, the caller, then a later AssertImpl frame: the first three are dropped and
        // the last two kept.
        for (StackTraceElement frame : error.getStackTrace()) {
            String className = frame.getClassName();
            if (frames.isEmpty() && (TextUtils.equals(className, AssertImpl.class.getName())
                    || TextUtils.equals(className, assertClass.getName()))) {
                continue;
            }
            frames.add(frame);
        }
        error.setStackTrace(frames.toArray(new StackTraceElement[0]));
        Log.e(TAG, error.getMessage(), error);
        // The delegate is read once into a local, so a null set by setDelegate after the check is
        // never dereferenced.
        AssertDelegate current = delegate;
        if (current != null) {
            current.onAssert(error);
        }
    }
}
