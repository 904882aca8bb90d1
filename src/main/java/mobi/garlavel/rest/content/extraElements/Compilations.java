/*
 * Wraps a list of Compilation entries that starts as an empty ArrayList. The setter rejects null
 * through Intrinsics and stores the given list itself.
 */
package mobi.garlavel.rest.content.extraElements;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class Compilations
{
	private List<Compilation> compilations = ( List )new ArrayList();

	public final List<Compilation> getCompilations()
	{
		return compilations;
	}

	public final void setCompilations( List<Compilation> compilations )
	{
		Intrinsics.checkParameterIsNotNull( compilations, "<set-?>" );
		this.compilations = compilations;
	}
}
