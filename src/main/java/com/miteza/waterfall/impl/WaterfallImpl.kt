package com.miteza.waterfall.impl

import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.WaterfallEntry
import java.util.LinkedList
import java.util.Queue

/**
 * A waterfall whose entries the builder adds, tried in the order they were added.
 */
class WaterfallImpl(builder: Queue<WaterfallEntry>.() -> Unit) : Waterfall {

    private val entries: Queue<WaterfallEntry> = LinkedList<WaterfallEntry>().apply(builder)

    override fun poll(): WaterfallEntry? = entries.poll()

    override fun toDebugString(): String =
        entries.joinToString(prefix = "[", postfix = "]") { "${it.adData.tierName}:${it.cmp}" }
}
