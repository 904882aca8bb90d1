package co.milavia.bricks;

import androidx.annotation.NonNull;

/**
 * Implement this interface if application want to catch some assertions in the code of library.
 */
public interface AssertDelegate {

    /**
     * This method is called when library detects a problem
     *
     * @param assertion exception with a stacktrace starting from library code
     */
    void onAssert(@NonNull AssertionError assertion);

}
