/*
 * Produces FeaturedNotificationHandler instances for Dagger. The constructor or create() stores
 * the eight providers once. Each get() resolves all of them in the constructor's parameter order
 * before newInstance calls the handler's constructor, so every call returns a new handler. Code
 * that already holds the dependencies can call newInstance and skip the providers.
 */
package mobi.garlavel.notifications.handlers.featured;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.notifications.channels.ChannelParametersParser;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;
import mobi.garlavel.notifications.criterions.NewPushChannelCriterion;

/**
 * Factory for FeaturedNotificationHandler. Its eight dependencies range from Context and Gson to
 * the notification counter and the channel parameters parser.
 */
@DaggerGenerated
public final class FeaturedNotificationHandler_Factory implements Factory<FeaturedNotificationHandler> {
	private final Provider<Context> contextProvider;
	private final Provider<Gson> gsonProvider;
	private final Provider<NotificationDisplayerProxy> displayerProxyProvider;
	/**
	 * Kept separate from newPushChannelCriterionProvider below. All eight provider types differ,
	 * so passing providers to the constructor in the wrong order fails to compile instead of
	 * silently mixing up dependencies.
	 */
	private final Provider<RecommendedFeedCriterion> criterionProvider;
	private final Provider<NotificationCounterManager> counterManagerProvider;
	private final Provider<FcmDataParser> fcmDataParserProvider;
	private final Provider<NewPushChannelCriterion> newPushChannelCriterionProvider;
	private final Provider<ChannelParametersParser> channelParametersParserProvider;

	/**
	 * The providers are stored as given, with no null checks; a null provider fails only later,
	 * when get() calls it.
	 */
	public FeaturedNotificationHandler_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
			Provider<NotificationDisplayerProxy> displayerProxyProvider,
			Provider<RecommendedFeedCriterion> criterionProvider,
			Provider<NotificationCounterManager> counterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<NewPushChannelCriterion> newPushChannelCriterionProvider,
			Provider<ChannelParametersParser> channelParametersParserProvider) {
		this.contextProvider = contextProvider;
		this.gsonProvider = gsonProvider;
		this.displayerProxyProvider = displayerProxyProvider;
		this.criterionProvider = criterionProvider;
		this.counterManagerProvider = counterManagerProvider;
		this.fcmDataParserProvider = fcmDataParserProvider;
		this.newPushChannelCriterionProvider = newPushChannelCriterionProvider;
		this.channelParametersParserProvider = channelParametersParserProvider;
	}

	@Override
	public FeaturedNotificationHandler get() {
		// Every provider's get() runs on each call, so a provider that creates objects does so
		// once per handler; if any of them throws, no handler is built.
		return newInstance(contextProvider.get(), gsonProvider.get(), displayerProxyProvider.get(), criterionProvider.get(), counterManagerProvider.get(), fcmDataParserProvider.get(), newPushChannelCriterionProvider.get(), channelParametersParserProvider.get());
	}

	/**
	 * Gives the same result as calling the constructor with the same eight providers in the same
	 * order.
	 */
	public static FeaturedNotificationHandler_Factory create(Provider<Context> contextProvider,
			Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> displayerProxyProvider,
			Provider<RecommendedFeedCriterion> criterionProvider,
			Provider<NotificationCounterManager> counterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<NewPushChannelCriterion> newPushChannelCriterionProvider,
			Provider<ChannelParametersParser> channelParametersParserProvider) {
		return new FeaturedNotificationHandler_Factory(contextProvider, gsonProvider, displayerProxyProvider, criterionProvider, counterManagerProvider, fcmDataParserProvider, newPushChannelCriterionProvider, channelParametersParserProvider);
	}

	/**
	 * Parameter order mirrors the handler constructor: context, gson, displayer proxy,
	 * recommended-feed criterion, counter manager, FCM data parser, new-push-channel criterion,
	 * channel parameters parser. Any change to that constructor must be matched here, in get() and
	 * in create().
	 */
	public static FeaturedNotificationHandler newInstance(Context context, Gson gson,
			NotificationDisplayerProxy displayerProxy, RecommendedFeedCriterion criterion,
			NotificationCounterManager counterManager, FcmDataParser fcmDataParser,
			NewPushChannelCriterion newPushChannelCriterion,
			ChannelParametersParser channelParametersParser) {
		return new FeaturedNotificationHandler(context, gson, displayerProxy, criterion, counterManager, fcmDataParser, newPushChannelCriterion, channelParametersParser);
	}
}
