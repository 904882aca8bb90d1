package mobi.garlavel;

/**
 * Styleable attribute arrays by the class name of the view that reads them.
 */
public final class StyleableIds {

	public static final class Styleable {
		public static final int[] mobi_garlavel_view_ProgressBar = R.styleable.ProgressBar;

		private Styleable() {
		}
	}

	private StyleableIds() {
	}
}
