package mobi.garlavel.studio.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import co.milavia.bricks.extras.utils.mime.MimeTypeUtils;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import javax.inject.Named;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioCaptionContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioGifCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.caption.StudioImageCaptionPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioGifContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioImageContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioMediaContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioCropContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioGifCropPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioImageCropPresenter;
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;
import mobi.garlavel.studio.v2.main.model.StudioMediaContent;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion;
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter;
import mobi.garlavel.studio.v2.onboarding.di.StudioOnboardingModule;
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter;
import mobi.garlavel.studio.v2.pick.di.StudioPickModule;
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;
import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

/**
 * The graph of a studio screen (the fragment graph's entry studioGraph), which the studio's
 * fragments reach through their activity (StudioComponentProvider).
 */
@Subcomponent(modules = {StudioGraph.StudioBindings.class})
public interface StudioGraph extends StudioComponent {

    /**
     * The studio's modules of the main code (their factories are not checked in), by their own
     * provisions; the screens' view models; the editing presenters of the content's type (a
     * GIF's, else a picture's: videos are edited by presenters that nothing opens).
     */
    @Module
    abstract class StudioBindings {
        @Provides
        static StudioUrlViewModel urlViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioUrlViewModel(fragment);
        }

        @Provides
        static StudioStorageViewModel storageViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioStorageViewModel(fragment);
        }

        @Provides
        static StudioStorageTilesViewModel storageTilesViewModel(Fragment fragment) {
            return new StudioPickModule().provideStudioStorageTilesViewModel(fragment);
        }

        @Provides
        @OnboardingPresenter
        static Presenter onboardingPresenter(StudioOnboardingCriterion criterion, Lazy<StudioOnboardingPresenter> presenter,
                                             Lazy<FakePresenter> fakePresenter) {
            return new StudioOnboardingModule().provideStudioOnboardingPresenter(criterion, presenter, fakePresenter);
        }

        @Provides
        static FakePresenter fakePresenter() {
            return new FakePresenter();
        }

        @Provides
        @Named("trim")
        static Presenter trimPresenter() {
            return new FakePresenter();
        }

        @Provides
        @Named("pause")
        static Presenter pausePresenter() {
            return new FakePresenter();
        }

        @Provides
        @Named("mute")
        static Presenter mutePresenter() {
            return new FakePresenter();
        }

        /** The preview of the content the preview step was opened with: a video's player, else the picture. */
        @Provides
        static mobi.garlavel.studio.v2.preview.presenter.StudioPreviewPresenter previewPresenter(Fragment fragment,
                Lazy<mobi.garlavel.studio.v2.preview.presenter.StudioImagePreviewPresenter> image,
                Lazy<mobi.garlavel.studio.v2.preview.presenter.StudioVideoPreviewPresenter> video) {
            mobi.garlavel.studio.v2.main.model.StudioMediaContent content = fragment.requireArguments()
                    .getParcelable("mobi.garlavel.studio.v2.preview.StudioPreviewFragment.MEDIA_CONTENT_FOR_PREVIEW_KEY");
            if (content != null && content.getMimeType().startsWith("video")) {
                return video.get();
            }
            return image.get();
        }

        @Provides
        static StudioMediaContentPresenter mediaContentPresenter(Fragment fragment, Lazy<StudioImageContentPresenter> image,
                                                                 Lazy<StudioGifContentPresenter> gif) {
            return editsGif(fragment) ? gif.get() : image.get();
        }

        @Provides
        static StudioCropContentPresenter cropContentPresenter(Fragment fragment, Lazy<StudioImageCropPresenter> image,
                                                               Lazy<StudioGifCropPresenter> gif) {
            return editsGif(fragment) ? gif.get() : image.get();
        }

        @Provides
        static StudioCaptionContentPresenter captionContentPresenter(Fragment fragment, Lazy<StudioImageCaptionPresenter> image,
                                                                     Lazy<StudioGifCaptionPresenter> gif) {
            return editsGif(fragment) ? gif.get() : image.get();
        }

        /** Whether the editing screen was opened with a GIF. */
        private static boolean editsGif(Fragment fragment) {
            StudioMediaContent content = fragment.requireArguments()
                    .getParcelable("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY");
            return content != null && MimeTypeUtils.isGif(content.getMimeType());
        }

        @SuppressWarnings("unchecked")
        @Provides
        static StudioSourceViewModel<GifSource> gifSourceViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioSourceViewModel.class);
        }

        @SuppressWarnings("unchecked")
        @Provides
        static StudioSourceViewModel<ImageSource> imageSourceViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioSourceViewModel.class);
        }

        @Provides
        static StudioContentStateViewModel contentStateViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioContentStateViewModel.class);
        }

        @Provides
        static StudioCropViewModel cropViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioCropViewModel.class);
        }

        @Provides
        static StudioCaptionViewModel captionViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioCaptionViewModel.class);
        }

        @Provides
        static StudioTrimViewModel trimViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioTrimViewModel.class);
        }

        @Provides
        static StudioPublishViewModel publishViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(StudioPublishViewModel.class);
        }

        @Provides
        static PublishMemeCategoriesViewModel categoriesViewModel(Fragment fragment) {
            return new ViewModelProvider(fragment).get(PublishMemeCategoriesViewModel.class);
        }
    }
}
