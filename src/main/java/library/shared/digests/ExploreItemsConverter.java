package library.shared.digests;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.content.ExploreItem;

/**
 * The explore items a channels list shows, in the server's order. This version's channels carry
 * no digests, so the list is the same whether the digests are the main page or not.
 */
public final class ExploreItemsConverter {

	private ExploreItemsConverter() {
	}

	public static List<ExploreItem> convert(List<? extends ExploreItem> channels, boolean digestsMain) {
		return new ArrayList<>(channels);
	}
}
