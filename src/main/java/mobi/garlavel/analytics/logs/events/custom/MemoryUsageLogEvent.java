/*
 * Log event holding free and used memory as two longs, written by Gson under the "memory_usage_"
 * keys. Both values are fixed at construction.
 */
package mobi.garlavel.analytics.logs.events.custom;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class MemoryUsageLogEvent extends LogEvent {

	@SerializedName("memory_usage_free_memory")
	private final long freeMemory;
	@SerializedName("memory_usage_used_memory")
	private final long usedMemory;

	/**
	 * Both values are stored as given, with no check of their sign or of how they relate to each
	 * other.
	 */
	public MemoryUsageLogEvent(long freeMemory, long usedMemory) {
		super();
		this.freeMemory = freeMemory;
		this.usedMemory = usedMemory;
	}

	public final long getFreeMemory() {
		return this.freeMemory;
	}

	public final long getUsedMemory() {
		return this.usedMemory;
	}
}
