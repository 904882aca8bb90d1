package mobi.garlavel.di.component

/**
 * A comments panel's graph, made by FragmentComponent.plus(CommentsModule); the Dagger graph that
 * implements it injects the panel.
 */
interface CommentsComponent
