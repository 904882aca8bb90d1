package mobi.garlavel;

/**
 * The attribute arrays that the app's custom views read by index (res/values/attrs_ui_common.xml).
 */
public final class AttributeStyleables {

	public static final int[] mobi_garlavel_view_PadRatingBar = R.styleable.PadRatingBar;
	public static final int[] mobi_garlavel_view_SettingsHeaderLayout = R.styleable.SettingsHeaderLayout;
	public static final int[] mobi_garlavel_view_toolbar_SlidingToolbar = R.styleable.SlidingToolbar;

	private AttributeStyleables() {
	}
}
