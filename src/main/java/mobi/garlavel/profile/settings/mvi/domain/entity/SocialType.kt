package mobi.garlavel.profile.settings.mvi.domain.entity

/**
 * The social networks an account can be linked with; [title] is the network's name in the
 * account's socials (the REST path and the field of UserSocials).
 */
enum class SocialType(val title: String) {
    FACEBOOK("fb"),
    GOOGLE("ggl"),
    APPLE("apple"),
    TWITTER("tw"),
    VKONTAKTE("vk"),
    ODNOKLASSNIKI("ok")
}
