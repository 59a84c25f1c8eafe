/*
 * Stand-in for GroMore's default per-network options (Baidu, GDT, AdMob); they hold nothing.
 */
package com.bytedance.msdk.api.v2.slot;

public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    /**
     * GroMore's per-network option builders carry setters, but this builder has none and always
     * builds an empty option.
     */
    public static class Option {
        public static class Builder {
            public Option build() {
                return new Option();
            }
        }
    }

    public static Option.Builder getGMAdSlotBaiduOption() {
        return new Option.Builder();
    }

    public static Option.Builder getGMAdSlotGDTOption() {
        return new Option.Builder();
    }

    public static Option getAdmobNativeAdOptions() {
        return new Option();
    }
}
