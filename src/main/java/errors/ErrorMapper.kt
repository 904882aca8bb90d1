package errors

/** Turns a failed request into what a screen shows (the scheduled editor's dependencies hand it in). */
interface ErrorMapper
