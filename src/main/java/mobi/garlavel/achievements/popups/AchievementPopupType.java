/*
 * Two kinds of achievement popup: a new achievement or a level-up.
 */
package mobi.garlavel.achievements.popups;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public enum AchievementPopupType {
    NEW_ACHIEVEMENT,
    LEVEL_UP
}
