/*
 * Wraps a list of log events as analytics stats, handing the list to the superclass and keeping it
 * for getLogs.
 */
package mobi.garlavel.analytics.logs.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.analytics.AnalyticsStats;

public final class LogsList extends AnalyticsStats<LogEvent> {

	private final List<LogEvent> logs;

	public LogsList(List<? extends LogEvent> list) {
		super(list);
		Intrinsics.checkParameterIsNotNull(list, "logs");
		// The list is neither copied nor wrapped, so later changes made through the caller's
		// reference show up here.
		this.logs = (List<LogEvent>) list;
	}

	public final List<LogEvent> getLogs() {
		return this.logs;
	}
}
