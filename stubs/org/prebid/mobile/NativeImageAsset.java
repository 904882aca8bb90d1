// Stand-in for Prebid Mobile's org.prebid.mobile.NativeImageAsset (Prebid Mobile is not served):
// an image asset of a native request (icon or main image), with its size and minimum size.
package org.prebid.mobile;

public class NativeImageAsset extends NativeAsset {

    public enum IMAGE_TYPE {
        ICON,
        MAIN
    }

    private final int width;
    private final int height;
    private final int minWidth;
    private final int minHeight;
    private IMAGE_TYPE imageType;

    public NativeImageAsset() {
        this(0, 0, 0, 0);
    }

    public NativeImageAsset(int width, int height, int minWidth, int minHeight) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public IMAGE_TYPE getImageType() {
        return imageType;
    }

    public void setImageType(IMAGE_TYPE imageType) {
        this.imageType = imageType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }
}
