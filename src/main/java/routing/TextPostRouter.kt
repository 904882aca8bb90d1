package routing

/** The host's routes out of the text post screens. */
interface TextPostRouter
