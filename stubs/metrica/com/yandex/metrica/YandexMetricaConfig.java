package com.yandex.metrica;

/**
 * Stand-in for the Yandex AppMetrica SDK's configuration (not the vendor's code). The first commit
 * activates AppMetrica with placeholder API keys, which the real SDK rejects at newConfigBuilder;
 * the analytics service itself can't be had here, so this keeps just the calls the app makes.
 */
public final class YandexMetricaConfig {
    final String apiKey;
    final boolean logs;
    final boolean crashReporting;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        logs = builder.logs;
        crashReporting = builder.crashReporting;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean logs;
        private boolean crashReporting;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
