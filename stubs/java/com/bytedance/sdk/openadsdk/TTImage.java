package com.bytedance.sdk.openadsdk;

/** Ad SDK stand-in (ad services are not rebuilt): an ad image. */
public class TTImage {
    private final int width;
    private final int height;
    private final String imageUrl;

    public TTImage(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public boolean isValid() {
        return width > 0 && height > 0 && imageUrl != null;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
