package mobi.garlavel.di.profile

/**
 * A profile screen's graph, made by FragmentComponent.plus(ProfileModule): the screen and the
 * profile it provides (ProfileModule).
 */
interface ProfileComponent
