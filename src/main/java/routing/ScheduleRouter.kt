package routing

/** The host's routes out of the schedule screens. */
interface ScheduleRouter
