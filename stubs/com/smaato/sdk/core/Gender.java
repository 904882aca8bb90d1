// Stand-in for the Smaato SDK's user gender (not served).
package com.smaato.sdk.core;

public enum Gender { FEMALE, MALE, OTHER }
