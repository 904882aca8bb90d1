package co.milavia.bricks.ads.headerbidding.price;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The price of each bidding slot name (e.g. an Amazon price point), as the features configure it.
 */
public class PriceList {

	@SerializedName("data")
	private List<Price> data;

	@NonNull
	public List<Price> getData() {
		return data == null ? Collections.emptyList() : data;
	}

	/**
	 * The lowest configured price, or null when there is none.
	 */
	@Nullable
	public Double getMinPrice() {
		Double min = null;
		for (Price price : getData()) {
			if (price.value != null && (min == null || price.value < min)) {
				min = price.value;
			}
		}
		return min;
	}

	public static class Price {
		@SerializedName("name")
		private String name;
		@SerializedName("value")
		private Double value;

		@Nullable
		public String getName() {
			return name;
		}

		@Nullable
		public Double getValue() {
			return value;
		}
	}
}
