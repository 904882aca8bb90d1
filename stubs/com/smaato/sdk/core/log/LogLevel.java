// Stand-in for the Smaato SDK's log levels (not served).
package com.smaato.sdk.core.log;

public enum LogLevel { DEBUG, INFO, WARNING, ERROR }
