// Stand-in for the renamed Verizon Ads SDK's inline ad size (the SDK is not served).
package com.pelvatix.ads.inlineplacement;

public class AdSize {
	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
