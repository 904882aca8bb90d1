package app.navigation

/**
 * Команда навигации для переключения таба.<br />
 * @param [tabId] - ид таба, на который нужно перейти
 */
data class ExploreTwoSearchTabChangeNavigation(val tabId: Int) : NavigationCommand()
