package appfeature1

/** A feature whose members the root graph (AppComponent) carries; no file of the first commit declares one. */
interface AppFeature1
