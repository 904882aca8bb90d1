package activityfeature31

/** A feature whose members the activity graph (ActivityComponent) carries; no file of the first commit declares one. */
interface ActivityFeature31
