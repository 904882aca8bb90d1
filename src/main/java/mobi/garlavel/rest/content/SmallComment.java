package mobi.garlavel.rest.content;

import mobi.garlavel.util.DontObfuscate;

/** A comment as a content's footer lists it (an element of SmallComments). */
@DontObfuscate
public final class SmallComment {
}
