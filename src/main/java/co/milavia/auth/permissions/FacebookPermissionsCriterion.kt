package co.`milavia`.auth.permissions

/** Which of Facebook's optional permissions the sign-in asks for, beyond the profile and the email. */
interface FacebookPermissionsCriterion {
    fun isAgeRangeEnabled(): Boolean

    fun isGenderEnabled(): Boolean

    fun isLikesEnabled(): Boolean

    fun isHometownEnabled(): Boolean

    fun isLocationEnabled(): Boolean
}
