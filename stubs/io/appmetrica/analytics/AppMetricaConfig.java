/*
 * Stand-in for the AppMetrica analytics SDK, which is not served here: the activation settings
 * (only the API key).
 */
package io.appmetrica.analytics;

public class AppMetricaConfig {
    public final String apiKey;

    AppMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(apiKey);
        }
    }
}
