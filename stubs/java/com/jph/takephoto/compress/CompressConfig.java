// Stand-in for TakePhoto (com.jph.takephoto), a small stand-in written for this project:
// the limits a delivered image is re-encoded under.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    /** Largest size in bytes of the compressed file. */
    public int getMaxSize() {
        return maxSize;
    }

    /** Largest width or height in pixels of the compressed image. */
    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
