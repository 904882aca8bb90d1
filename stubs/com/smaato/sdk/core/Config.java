// Stand-in for the Smaato SDK's com.smaato.sdk.core.Config (not served): the log settings of init.
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

public final class Config {

    private final LogLevel logLevel;
    private final boolean loggingEnabled;

    private Config(LogLevel logLevel, boolean loggingEnabled) {
        this.logLevel = logLevel;
        this.loggingEnabled = loggingEnabled;
    }

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public static final class ConfigBuilder {
        private LogLevel logLevel = LogLevel.INFO;
        private boolean loggingEnabled;

        public ConfigBuilder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public ConfigBuilder enableLogging(boolean enabled) {
            loggingEnabled = enabled;
            return this;
        }

        public Config build() {
            return new Config(logLevel, loggingEnabled);
        }
    }
}
