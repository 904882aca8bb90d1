/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package org.prebid.mobile;

public class GarlaVelMock {
}
