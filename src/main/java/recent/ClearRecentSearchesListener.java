package recent;

/** Told when the user confirms clearing the recent searches (SearchClearRecentDialog). */
public interface ClearRecentSearchesListener {
	void onClearRecentConfirmed();
}
