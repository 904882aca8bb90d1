package app.navigation

/**
 * Базовый класс команд навигации в приложении
 */
sealed class NavigationCommand
