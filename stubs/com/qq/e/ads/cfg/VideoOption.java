/*
 * Stand-in for Tencent GDT's video options (autoplay policy, muted); the stand-in plays no video.
 */
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        /**
         * The policy is ignored here, while GDT's builder keeps it for the built option.
         */
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
