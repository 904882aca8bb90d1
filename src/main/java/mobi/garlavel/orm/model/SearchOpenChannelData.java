/*
 * Realm model that stores an open channel together with its URL, which is copied from the channel
 * when the record is built.
 */
package mobi.garlavel.orm.model;

import io.realm.RealmObject;
import io.realm.tc;

import mobi.garlavel.messenger.repository.models.ChannelModel;

public class SearchOpenChannelData extends RealmObject implements tc {
	/**
	 * The second constructor keeps this equal to the channel's own URL.
	 */
	protected String mUrl;

	protected ChannelModel mChannelModel;

	public SearchOpenChannelData() {
	}

	/**
	 * Copies the URL first, then stores the channel. The channel must not be null, because its
	 * getter is called directly.
	 */
	public SearchOpenChannelData(ChannelModel openChannelModel) {
		realmSet$mUrl(openChannelModel.realmGet$mUrl());
		realmSet$mChannelModel(openChannelModel);
	}

	@Override
	public ChannelModel realmGet$mChannelModel() {
		return mChannelModel;
	}

	@Override
	public String realmGet$mUrl() {
		return mUrl;
	}

	@Override
	public void realmSet$mChannelModel(ChannelModel channelModel) {
		mChannelModel = channelModel;
	}

	@Override
	public void realmSet$mUrl(String url) {
		mUrl = url;
	}

	public ChannelModel getChannel() {
		return realmGet$mChannelModel();
	}
}
