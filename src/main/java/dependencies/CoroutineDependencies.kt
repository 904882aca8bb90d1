package dependencies

/** The coroutine part of a feature module's dependencies (each feature's dependencies extend it). */
interface CoroutineDependencies
