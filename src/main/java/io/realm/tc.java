package io.realm;

import mobi.garlavel.messenger.repository.models.ChannelModel;

/**
 * Realm proxy interface of mobi.garlavel.orm.model.SearchOpenChannelData: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface tc {
    ChannelModel realmGet$mChannelModel();
    String realmGet$mUrl();
    void realmSet$mChannelModel(ChannelModel channelModel);
    void realmSet$mUrl(String url);
}
