/*
 * Orders MentionSpans by ascending start offset. The type parameter is not bounded, but each
 * argument is cast to MentionSpan, so sorting any other element type throws a ClassCastException.
 */
package mobi.garlavel.comments.viewmodels;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import mobi.garlavel.comments.models.MentionSpan;

public final class MentionComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T first, T second) {
    return ComparisonsKt.compareValues((Comparable) Integer.valueOf(((MentionSpan) first).getStart()),
        (Comparable) Integer.valueOf(((MentionSpan) second).getStart()));
  }
}
