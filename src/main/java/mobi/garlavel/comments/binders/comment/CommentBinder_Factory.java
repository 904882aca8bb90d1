/*
 * Assembles a CommentBinder from eighteen separate binders, each reached through its own Provider.
 * The constructor and create() only store the providers, and nothing is resolved until get().
 * get() calls every provider once and passes the results to newInstance, which calls the
 * CommentBinder constructor. Factories such as CommentBaloonBinder_Factory can act as those
 * providers, because Dagger's Factory extends Provider. Every get() yields a new CommentBinder,
 * and whether its parts are shared with other binders depends on what each provider returns.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder;
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder;
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder;
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder;
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder;
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder;
import mobi.garlavel.comments.binders.base.CommentSmilesBinder;
import mobi.garlavel.comments.binders.base.CommentTextBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder;
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder;
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder;
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder;

@DaggerGenerated
public final class CommentBinder_Factory implements Factory<CommentBinder> {
    /**
     * Each provider field matches one CommentBinder constructor parameter, in the same order in
     * which get() passes the resolved values on.
     */
    private final Provider<CommentBaseAvatarBinder> avatarBinderProvider;

    private final Provider<CommentTextBinder> textBinderProvider;

    /**
     * If backed by CommentAttachmentContentBinder_Factory, resolving this provider inside get()
     * also pulls a Fragment from that factory's own provider.
     */
    private final Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider;

    /**
     * CommentCommonNicknameBinder, like the background binder and this package's foreground
     * binder, is built from a CommentsResourceManager by its factory.
     */
    private final Provider<CommentCommonNicknameBinder> nicknameBinderProvider;

    private final Provider<CommentBaseTimeBinder> timeBinderProvider;

    private final Provider<CommentBaseVerifiedBinder> verifiedBinderProvider;

    private final Provider<CommentBaseEditedBinder> editedBinderProvider;

    private final Provider<CommentSmilesBinder> smilesBinderProvider;

    private final Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider;

    /**
     * The selector and replies binders are each built from an Android Context by their factories.
     */
    private final Provider<CommentCommonSelectorBinder> selectorBinderProvider;

    /**
     * The type required here is the comment-package CommentForegroundBinder, not
     * CommentCommonForegroundBinder; the two are distinct types, though both factories take a
     * CommentsResourceManager.
     */
    private final Provider<CommentForegroundBinder> foregroundBinderProvider;

    private final Provider<CommentCommonBackgroundBinder> backgroundBinderProvider;

    /**
     * The show, separator and baloon binders take no arguments, and their factories each return
     * one holder-kept factory instance from create().
     */
    private final Provider<CommentCommonShowBinder> showBinderProvider;

    private final Provider<CommentSeparatorBinder> separatorBinderProvider;

    private final Provider<CommentBaseHotBinder> hotBinderProvider;

    private final Provider<CommentRepliesBinder> repliesBinderProvider;

    private final Provider<CommentBaloonBinder> baloonBinderProvider;

    private final Provider<ShareButtonBinder> shareButtonBinderProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory builds no binder
     * or dependency; a null provider is not noticed until get() dereferences it and throws
     * NullPointerException.
     */
    public CommentBinder_Factory(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
            Provider<CommentTextBinder> textBinderProvider,
            Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
            Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
            Provider<CommentBaseTimeBinder> timeBinderProvider,
            Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
            Provider<CommentBaseEditedBinder> editedBinderProvider,
            Provider<CommentSmilesBinder> smilesBinderProvider,
            Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
            Provider<CommentCommonSelectorBinder> selectorBinderProvider,
            Provider<CommentForegroundBinder> foregroundBinderProvider,
            Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
            Provider<CommentCommonShowBinder> showBinderProvider,
            Provider<CommentSeparatorBinder> separatorBinderProvider,
            Provider<CommentBaseHotBinder> hotBinderProvider,
            Provider<CommentRepliesBinder> repliesBinderProvider,
            Provider<CommentBaloonBinder> baloonBinderProvider,
            Provider<ShareButtonBinder> shareButtonBinderProvider) {
        // The fields are final, so the providers cannot be replaced after construction; changing a
        // dependency means building a new factory through create().
        this.avatarBinderProvider = avatarBinderProvider;
        this.textBinderProvider = textBinderProvider;
        this.attachmentContentBinderProvider = attachmentContentBinderProvider;
        this.nicknameBinderProvider = nicknameBinderProvider;
        this.timeBinderProvider = timeBinderProvider;
        this.verifiedBinderProvider = verifiedBinderProvider;
        this.editedBinderProvider = editedBinderProvider;
        this.smilesBinderProvider = smilesBinderProvider;
        this.unsmilesBinderProvider = unsmilesBinderProvider;
        this.selectorBinderProvider = selectorBinderProvider;
        this.foregroundBinderProvider = foregroundBinderProvider;
        this.backgroundBinderProvider = backgroundBinderProvider;
        this.showBinderProvider = showBinderProvider;
        this.separatorBinderProvider = separatorBinderProvider;
        this.hotBinderProvider = hotBinderProvider;
        this.repliesBinderProvider = repliesBinderProvider;
        this.baloonBinderProvider = baloonBinderProvider;
        this.shareButtonBinderProvider = shareButtonBinderProvider;
    }

    /**
     * Resolves all eighteen providers one at a time, left to right as Java evaluates arguments,
     * then builds a new CommentBinder; if any provider throws, the later ones are never called and
     * no binder is returned.
     */
    @Override
    public CommentBinder get() {
        // Argument order must match newInstance; because every parameter has a distinct type, a
        // swapped pair fails to compile rather than silently misplacing a binder.
        return newInstance(avatarBinderProvider.get(),
                textBinderProvider.get(),
                attachmentContentBinderProvider.get(),
                nicknameBinderProvider.get(),
                timeBinderProvider.get(),
                verifiedBinderProvider.get(),
                editedBinderProvider.get(),
                smilesBinderProvider.get(),
                unsmilesBinderProvider.get(),
                selectorBinderProvider.get(),
                foregroundBinderProvider.get(),
                backgroundBinderProvider.get(),
                showBinderProvider.get(),
                separatorBinderProvider.get(),
                hotBinderProvider.get(),
                repliesBinderProvider.get(),
                baloonBinderProvider.get(),
                shareButtonBinderProvider.get());
    }

    /**
     * Static entry point for building this factory; it returns a new factory on each call, unlike
     * the argument-free factories, which return one shared holder instance.
     */
    public static CommentBinder_Factory create(Provider<CommentBaseAvatarBinder> avatarBinderProvider,
            Provider<CommentTextBinder> textBinderProvider,
            Provider<CommentAttachmentContentBinder> attachmentContentBinderProvider,
            Provider<CommentCommonNicknameBinder> nicknameBinderProvider,
            Provider<CommentBaseTimeBinder> timeBinderProvider,
            Provider<CommentBaseVerifiedBinder> verifiedBinderProvider,
            Provider<CommentBaseEditedBinder> editedBinderProvider,
            Provider<CommentSmilesBinder> smilesBinderProvider,
            Provider<CommentBaseUnsmilesBinder> unsmilesBinderProvider,
            Provider<CommentCommonSelectorBinder> selectorBinderProvider,
            Provider<CommentForegroundBinder> foregroundBinderProvider,
            Provider<CommentCommonBackgroundBinder> backgroundBinderProvider,
            Provider<CommentCommonShowBinder> showBinderProvider,
            Provider<CommentSeparatorBinder> separatorBinderProvider,
            Provider<CommentBaseHotBinder> hotBinderProvider,
            Provider<CommentRepliesBinder> repliesBinderProvider,
            Provider<CommentBaloonBinder> baloonBinderProvider,
            Provider<ShareButtonBinder> shareButtonBinderProvider) {
        return new CommentBinder_Factory(avatarBinderProvider,
                textBinderProvider,
                attachmentContentBinderProvider,
                nicknameBinderProvider,
                timeBinderProvider,
                verifiedBinderProvider,
                editedBinderProvider,
                smilesBinderProvider,
                unsmilesBinderProvider,
                selectorBinderProvider,
                foregroundBinderProvider,
                backgroundBinderProvider,
                showBinderProvider,
                separatorBinderProvider,
                hotBinderProvider,
                repliesBinderProvider,
                baloonBinderProvider,
                shareButtonBinderProvider);
    }

    /**
     * Builds a CommentBinder from binders that already exist, with no Provider involved; get()
     * delegates here so that both paths share a single constructor call.
     */
    public static CommentBinder newInstance(CommentBaseAvatarBinder avatarBinder,
            CommentTextBinder textBinder, CommentAttachmentContentBinder attachmentContentBinder,
            CommentCommonNicknameBinder nicknameBinder, CommentBaseTimeBinder timeBinder,
            CommentBaseVerifiedBinder verifiedBinder, CommentBaseEditedBinder editedBinder,
            CommentSmilesBinder smilesBinder, CommentBaseUnsmilesBinder unsmilesBinder,
            CommentCommonSelectorBinder selectorBinder, CommentForegroundBinder foregroundBinder,
            CommentCommonBackgroundBinder backgroundBinder, CommentCommonShowBinder showBinder,
            CommentSeparatorBinder separatorBinder, CommentBaseHotBinder hotBinder, CommentRepliesBinder repliesBinder,
            CommentBaloonBinder baloonBinder, ShareButtonBinder shareButtonBinder) {
        // Passes the binders straight through in the order of the CommentBinder constructor
        // parameters; any change to that constructor's signature must be mirrored here, in get(),
        // in create() and in the fields.
        return new CommentBinder(avatarBinder,
                textBinder,
                attachmentContentBinder,
                nicknameBinder,
                timeBinder,
                verifiedBinder,
                editedBinder,
                smilesBinder,
                unsmilesBinder,
                selectorBinder,
                foregroundBinder,
                backgroundBinder,
                showBinder,
                separatorBinder,
                hotBinder,
                repliesBinder,
                baloonBinder,
                shareButtonBinder);
    }
}
