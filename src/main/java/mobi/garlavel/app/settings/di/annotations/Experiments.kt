package mobi.garlavel.app.settings.di.annotations

import javax.inject.Qualifier

/** Marks the bindings of AB experiments (their facade, parser, storage, helper). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Experiments
