// Stand-in for VasSonic (com.tencent.sonic:sdk), which no registry serves: the engine's settings.
// The app only builds the defaults.
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {

        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
