/*
 * Builds the import screen's fragment graph for Dagger. ImportViewController takes the parsers and
 * importers providers. Its only parser, SharedLinkParser, reaches the ExternalParserViewController
 * page through a Provider, and the page takes ImportViewController back, so that Provider is what
 * lets the loop resolve. Both view models come from the fragment's ViewModelStore, so each
 * unscoped provide of them, and each ImportStateController built over one, shares one instance
 * while that store lives.
 */
package mobi.garlavel.studio.export.di;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.export.ExportParser;
import mobi.garlavel.studio.export.ExternalSourceCriterion;
import mobi.garlavel.studio.export.ImportViewController;
import mobi.garlavel.studio.export.Importer;
import mobi.garlavel.studio.export.importers.ImportStateViewModel;
import mobi.garlavel.studio.export.importers.ImportersProvider;
import mobi.garlavel.studio.export.importers.PictureImporter;
import mobi.garlavel.studio.export.importers.state.ImportStateController;
import mobi.garlavel.studio.export.parsers.ExternalSourceRepository;
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel;
import mobi.garlavel.studio.export.parsers.SharedLinkParser;
import mobi.garlavel.studio.export.source.ParsersProvider;
import mobi.garlavel.studio.export.view.ExternalParserViewController;
import mobi.garlavel.studio.publish.PublishController;

/**
 * The import from other apps (ImportFragment's graph, the fragment graph): its controller on the
 * intent that started the activity, the parser of a shared link with its page, the picture
 * importer, and the view models of the source and of the import's state, which the page and the
 * importer share.
 */
@Module
public abstract class ImportModule {

    @Provides
    @FragmentScope
    static ImportViewController importViewController(Fragment fragment, ParsersProvider parsersProvider,
                                                     ImportersProvider importersProvider,
                                                     ActivityResultManager activityResultManager,
                                                     ExternalSourceViewModel externalSourceViewModel,
                                                     ExternalSourceCriterion externalSourceCriterion,
                                                     AuthSessionManager authSessionManager) {
        // The intent is read on each call, not when the graph is built, so it reflects the
        // activity's current intent. requireActivity throws IllegalStateException when the
        // fragment isn't attached, so callers must ask only while it is.
        ImportViewController.IntentProvider intentProvider = new ImportViewController.IntentProvider() {
            @NonNull
            @Override
            public Intent getIntent() {
                return fragment.requireActivity().getIntent();
            }
        };
        return new ImportViewController(fragment, parsersProvider, importersProvider, intentProvider,
                activityResultManager, externalSourceViewModel, externalSourceCriterion, authSessionManager);
    }

    @Provides
    @FragmentScope
    static ParsersProvider parsersProvider(Provider<ExternalParserViewController> page) {
        // page::get defers resolving the page until the parser asks for it. A plain
        // ExternalParserViewController parameter would close the loop from ImportViewController
        // through ParsersProvider and the page back to ImportViewController, which Dagger rejects.
        // Because the page is @FragmentScope, each get returns the same instance.
        List<ExportParser> parsers = Collections.singletonList(new SharedLinkParser(page::get));
        // The list is built once per fragment scope, and the lambda hands out that same immutable
        // one-item list on every call.
        return () -> parsers;
    }

    @Provides
    @FragmentScope
    static ImportersProvider importersProvider(FragmentActivity activity, ImportStateController importStateController) {
        // As with the parsers, one immutable list holding the picture importer is made per scope
        // and returned each time.
        List<Importer> importers = Collections.singletonList(new PictureImporter(activity, importStateController));
        return () -> importers;
    }

    @Provides
    @FragmentScope
    static ExternalParserViewController externalParserViewController(FragmentActivity activity,
                                                                     ExternalSourceViewModel externalSourceViewModel,
                                                                     ImportViewController importViewController,
                                                                     ImportStateViewModel importStateViewModel,
                                                                     PublishController publishController,
                                                                     ToolbarController toolbarController) {
        return new ExternalParserViewController(activity, externalSourceViewModel, importViewController,
                importStateViewModel, publishController, toolbarController);
    }

    /**
     * Unscoped, so each request gets a new controller. All of them wrap the one
     * ImportStateViewModel the fragment holds, so their state stays shared with the page.
     */
    @Provides
    static ImportStateController importStateController(ImportStateViewModel viewModel) {
        return new ImportStateController(viewModel);
    }

    @Provides
    static ImportStateViewModel importStateViewModel(Fragment fragment) {
        // ViewModelProvider returns the instance already in the fragment's store for this class,
        // or creates it on first use; the instance outlives configuration changes.
        return new ViewModelProvider(fragment).get(ImportStateViewModel.class);
    }

    /** The fragment's view model of the source, which starts with a source kept from before. */
    @Provides
    static ExternalSourceViewModel externalSourceViewModel(Fragment fragment) {
        // The factory runs only when the store has no ExternalSourceViewModel yet, so a new
        // ExternalSourceRepository is made at most once per store. The cast throws
        // ClassCastException if the factory is asked for any other class.
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new ExternalSourceViewModel(new ExternalSourceRepository()));
            }
        }).get(ExternalSourceViewModel.class);
    }
}
