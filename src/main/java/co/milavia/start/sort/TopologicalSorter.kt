/*
 * Orders startups so each comes after the startups it depends on. buildGraph links each dependency
 * to its dependents, and a depth-first pass gives each startup a level one below its deepest
 * dependency and throws on cycles. The list is then sorted by level and, within a level, by
 * priority.
 */
package co.`milavia`.start.sort

import androidx.collection.ArrayMap
import co.`milavia`.start.Startup

internal class TopologicalSorter : StartupsSorter {
    private fun buildGraph(startups: Collection<Startup>): Map<Startup, List<Startup>> {
        // Graph where: keys are all startups
        // and values - all startups that depend on the corresponding key.
        val graph = HashMap<Startup, MutableList<Startup>>()
        // Dependencies are matched by runtime class, so a class with no startup in the collection
        // throws below.
        val startupsByClass: Map<Class<*>, Startup> = startups.associateBy { it.javaClass }

        for (startup in startups) {
            for (dependency in startup.dependencies()) {
                val initializer = startupsByClass[dependency]
                    ?: throw IllegalStateException("Startup $dependency is not provided")
                graph.getOrPut(initializer, ::ArrayList).add(startup)
            }

            // Startups nothing depends on get an empty entry, so each one is visited and has a
            // level for the comparator.
            if (!graph.containsKey(startup)) {
                graph[startup] = arrayListOf()
            }
        }

        return graph
    }

    override fun sort(startups: Collection<Startup>): Collection<Startup> {
        if (startups.isEmpty()) {
            return emptyList()
        }

        val sorted = ArrayList<Startup>()
        val graph = buildGraph(startups)
        val statuses = ArrayMap<Startup, Byte>()
        val levels = ArrayMap<Startup, Int>()
        val sorter = DepthFirstSorter(graph, statuses, levels)

        @Suppress("LoopToCallChain")
        for (vertex in graph.keys) {
            sorter.visit(vertex = vertex, result = sorted, level = 0)
        }

        // E.g. C needs B and B needs A: levels A 0, B 1, C 2 give A, B, C whichever key was
        // visited first.
        sorted.sortWith(LevelComparator(levels))

        return sorted
    }

    private class LevelComparator(
        private val levels: Map<Startup, Int>
    ) : Comparator<Startup> {
        override fun compare(lhs: Startup, rhs: Startup): Int {
            val lLevel = levels.getValue(lhs)
            val rLevel = levels.getValue(rhs)

            // Within one level a higher priority order comes first, e.g. order 5 before order 1.
            return when {
                // Same level by priority is inverted
                lLevel == rLevel -> lhs.priority.order.compareTo(rhs.priority.order) * -1
                // Otherwise, sort by level
                else -> lLevel.compareTo(rLevel)
            }
        }
    }

    // Simple depth first search
    private class DepthFirstSorter(
        private val tree: Map<Startup, List<Startup>>,
        private val statuses: MutableMap<Startup, Byte>,
        private val levels: MutableMap<Startup, Int>
    ) {
        fun visit(
            vertex: Startup,
            result: MutableList<Startup>,
            level: Int
        ) {
            val previousLevel = levels[vertex].orZero()
            // A vertex keeps the largest level over all paths reaching it, i.e. the length of its
            // longest dependency chain.
            levels[vertex] = previousLevel.coerceAtLeast(level)

            when (statuses[vertex].orZero()) {
                // Meeting a vertex still on the current path means the dependencies loop.
                STATUS_IN_PROGRESS -> throw IllegalStateException("Cycle detected")
                STATUS_DONE -> {
                    // A deeper level moves its dependents down too, so they still come after it.
                    if (level > previousLevel) {
                        tree.getValue(vertex).forEach { visit(vertex = it, result = result, level = level + 1) }
                    }
                    return
                }
            }

            statuses[vertex] = STATUS_IN_PROGRESS
            tree.getValue(vertex).forEach { visit(vertex = it, result = result, level = level + 1) }
            // Prepending after the dependents gives reverse postorder; the level sort then sets
            // the final order.
            result.add(0, vertex)
            statuses[vertex] = STATUS_DONE
        }

        private fun Int?.orZero(): Int = this ?: 0

        private fun Byte?.orZero(): Byte = this ?: 0

        private companion object {
            val STATUS_IN_PROGRESS = 1.toByte()
            val STATUS_DONE = 2.toByte()
        }
    }
}
