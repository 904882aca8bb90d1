/*
 * Dagger members injector that fills the injectable fields of a FileShareFragment for any
 * ShareContent subtype S. injectMembers first sets the two fields inherited from ToolbarFragment
 * through ToolbarFragment_MembersInjector's static helpers, then sets this class's own
 * mFilesManipulator field. Each dependency is resolved from its provider at injection time, not at
 * construction, so create() can run before the dependencies exist.
 */
package mobi.garlavel.social.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.storage.FilesManipulator;

@DaggerGenerated
public final class FileShareFragment_MembersInjector<S extends ShareContent> implements MembersInjector<FileShareFragment<S>> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<FilesManipulator> mFilesManipulatorProvider;

  public FileShareFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<FilesManipulator> mFilesManipulatorProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mFilesManipulatorProvider = mFilesManipulatorProvider;
  }

  /**
   * The caller's context fixes S; the injector stores nothing specific to S, so the same three
   * providers serve every share content type.
   */
  public static <S extends ShareContent> MembersInjector<FileShareFragment<S>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<FilesManipulator> mFilesManipulatorProvider) {
    return new FileShareFragment_MembersInjector<S>(toolbarControllerProvider, fragmentViewStatesHolderProvider, mFilesManipulatorProvider);
  }

  @Override
  public void injectMembers(FileShareFragment<S> instance) {
    // Inherited fields are written before the subclass field, matching Dagger's rule of injecting
    // superclass members first.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectMFilesManipulator(instance, mFilesManipulatorProvider.get());
  }

  /**
   * Static helper that writes the field directly, so it can be called without an injector
   * instance, the way the ToolbarFragment helpers are called above; the annotation names the field
   * it targets.
   */
  @InjectedFieldSignature("mobi.garlavel.social.share.FileShareFragment.mFilesManipulator")
  public static <S extends ShareContent> void injectMFilesManipulator(FileShareFragment<S> instance,
      FilesManipulator mFilesManipulator) {
    instance.mFilesManipulator = mFilesManipulator;
  }
}
