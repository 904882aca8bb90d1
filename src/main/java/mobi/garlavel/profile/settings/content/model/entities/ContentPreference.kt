/*
 * Groups content preference items into categories and types, and both lists start out empty.
 */
package mobi.garlavel.profile.settings.content.model.entities

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class ContentPreference(
        var categories: List<ContentPreferenceItem> = mutableListOf(),
        var types: List<ContentPreferenceItem> = mutableListOf()
)
