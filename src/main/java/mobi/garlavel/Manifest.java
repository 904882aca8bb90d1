/*
 * Declares the string name of the app's C2D_MESSAGE permission.
 */
package mobi.garlavel;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "mobi.garlavel.permission.C2D_MESSAGE";
	}
}
