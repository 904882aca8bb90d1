package io.realm;

import mobi.garlavel.achievements.model.entities.LevelEntity;

/**
 * Realm proxy interface of mobi.garlavel.achievements.model.entities.UserRatingEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ha {
    LevelEntity realmGet$currentLevel();
    String realmGet$id();
    boolean realmGet$isShow();
    LevelEntity realmGet$maxLevel();
    LevelEntity realmGet$nextLevel();
    int realmGet$points();
    void realmSet$currentLevel(LevelEntity levelEntity);
    void realmSet$id(String str);
    void realmSet$isShow(boolean show);
    void realmSet$maxLevel(LevelEntity levelEntity);
    void realmSet$nextLevel(LevelEntity levelEntity);
    void realmSet$points(int i);
}
