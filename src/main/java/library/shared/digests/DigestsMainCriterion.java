package library.shared.digests;

/**
 * Whether the digests are the explore's main page. This version's explore has no digests, so
 * they never are.
 */
public class DigestsMainCriterion {

	public boolean isDigestsMain() {
		return false;
	}
}
