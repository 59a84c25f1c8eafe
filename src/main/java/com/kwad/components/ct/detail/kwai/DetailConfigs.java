/*
 * Holds process-wide switches for the photo detail page, each a boolean that any thread may read
 * or change.
 */
package com.kwad.components.ct.detail.kwai;

/**
 * Switches of the photo detail page.
 */
public final class DetailConfigs {
    /** Whether the detail page's bottom bar uses the new style; off by default. */
    public static final BoolConfig NEW_BOTTOM_STYLE = new BoolConfig(false);

    private DetailConfigs() {
    }

    public static final class BoolConfig {
        /**
         * volatile so a value set on one thread is seen by readers on other threads.
         */
        private volatile boolean value;

        public BoolConfig(boolean defaultValue) {
            value = defaultValue;
        }

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
