package mobi.garlavel.di.component

/**
 * A feed pager's graph, made by FragmentComponent.plus(GalleryModule); the Dagger graph that
 * implements it injects the pager.
 */
interface GalleryComponent
