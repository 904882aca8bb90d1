package mobi.garlavel.gallery.subscriptions.recommendation;

/**
 * A row's taps, by the row's adapter position (and the post's place in the row's grid).
 */
public interface RecommendationActionsListener {

	void onSubscribeClicked(int position);

	void onPostClicked(int position, int postIndex);

	void onProfileClicked(int position);
}
