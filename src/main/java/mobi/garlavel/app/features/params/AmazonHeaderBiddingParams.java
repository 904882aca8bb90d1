/*
 * Typed read access to the model "bidding_banner_amazon_android". Each getter reads one string
 * param by its key constant: app_id, slot_id or slot_id_fl.
 */
package mobi.garlavel.app.features.params;

import mobi.garlavel.innervariants.InnerVariantModel;

public class AmazonHeaderBiddingParams extends InnerVariantModel {
	public static final String APP_ID_KEY = "app_id";
	public static final String SLOT_ID_KEY = "slot_id";
	public static final String SLOT_ID_FL_KEY = "slot_id_fl";

	public AmazonHeaderBiddingParams() {
		super("bidding_banner_amazon_android");
	}

	public String getAppId() {
		return getString(APP_ID_KEY);
	}

	public String getSlotId() {
		return getString(SLOT_ID_KEY);
	}

	public String getSlotFl() {
		return getString(SLOT_ID_FL_KEY);
	}
}
