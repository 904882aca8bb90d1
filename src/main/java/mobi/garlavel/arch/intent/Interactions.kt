package mobi.garlavel.arch.intent

/** Marks a class whose calls are a screen's ways out: the screens and intents it starts. */
interface Interactions
