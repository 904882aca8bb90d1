// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.RequestMetadata (the SDK is not
// served): the mediator, the user's targeting and the placement data of one request.
package com.pelvatix.ads;

import java.util.HashMap;
import java.util.Map;

public final class RequestMetadata {
	public final String mediator;
	public final String userGender;
	public final Integer userAge;
	public final Map<String, Object> placementData;

	private RequestMetadata(Builder builder) {
		mediator = builder.mediator;
		userGender = builder.userGender;
		userAge = builder.userAge;
		placementData = builder.placementData;
	}

	public static final class Builder {
		private String mediator;
		private String userGender;
		private Integer userAge;
		private Map<String, Object> placementData = new HashMap<>();

		public Builder setMediator(String mediator) {
			this.mediator = mediator;
			return this;
		}

		public Builder setUserGender(String userGender) {
			this.userGender = userGender;
			return this;
		}

		public Builder setUserAge(Integer userAge) {
			this.userAge = userAge;
			return this;
		}

		public Builder setPlacementData(Map<String, Object> placementData) {
			this.placementData = placementData;
			return this;
		}

		public RequestMetadata build() {
			return new RequestMetadata(this);
		}
	}
}
