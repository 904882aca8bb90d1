/*
 * Holds an external source imported from an Android intent and keeps it across instances of this
 * model. The caller passes a list of parsers, and findParserInfo, createPage and importFromIntent
 * each pick the first parser whose canParse accepts the intent. importFromIntent publishes
 * loading, runs that parser's parse, and publishes success or error to sourceResult on the main
 * thread. A successful source is saved to the repository when the model is cleared and read back
 * by the next constructor, and reset discards both.
 */
package mobi.garlavel.studio.export.parsers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.content.Intent;

import co.milavia.bricks.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import mobi.garlavel.data.repository.result.DataResult;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.studio.export.ExportParser;
import mobi.garlavel.studio.export.ExportParserInfo;
import mobi.garlavel.studio.export.ImportPage;

public final class ExternalSourceViewModel extends ViewModel {
   private final ExternalSourceRepository repository;
   private final MutableLiveData<Resource<ExternalSource>> sourceResult;
   /**
    * Subscription of the running parse, or null; a new import disposes the previous one.
    */
   private Disposable importJob;

   /**
    * The LiveData can be supplied by the caller; if the repository holds no source, its current
    * value is left untouched.
    */
   public ExternalSourceViewModel(MutableLiveData<Resource<ExternalSource>> externalSource, ExternalSourceRepository repository) {
      super();
      this.sourceResult = externalSource;
      this.repository = repository;
      // restore a source kept from a previous session
      DataResult<ExternalSource> result = this.repository.fetchData(ExternalSourceRepository.IMPORT_STATE_ID);
      ExternalSource source = result.getData();
      if(source != null) {
         this.sourceResult.setValue(Resource.success(source));
      }

   }

   public ExternalSourceViewModel(ExternalSourceRepository repository) {
      this(new MutableLiveData<Resource<ExternalSource>>(), repository);
   }

   /**
    * Checks parsers in list order and stops at the first match. Example: with [A, B] where only B
    * accepts the intent, this returns B's info; an empty list or no match returns null.
    */
   public final ExportParserInfo findParserInfo(List<? extends ExportParser> parsers, Intent intent) {
      Iterator<? extends ExportParser> iterator = parsers.iterator();

      ExportParser parser;
      while(true) {
         if(iterator.hasNext()) {
            parser = iterator.next();
            if(!parser.canParse(intent)) {
               continue;
            }

            break;
         }

         parser = null;
         break;
      }

      ExportParserInfo info;
      if(parser != null) {
         info = parser.getInfo();
      } else {
         info = null;
      }

      return info;
   }

   /**
    * The page of the parser findParserInfo picks, which shows the source read (after the screen is
    * made again), or null when none reads the intent.
    */
   public final ImportPage createPage(List<? extends ExportParser> parsers, Intent intent) {
      for (ExportParser parser : parsers) {
         if (parser.canParse(intent)) {
            return parser.getPage();
         }
      }
      return null;
   }

   /** Stops a running import and drops the source and its stored copy, so nothing of it is kept. */
   public final void reset() {
      RxUtils.dispose(this.importJob);
      this.importJob = null;
      this.sourceResult.setValue(null);
      this.repository.saveData(null, ExternalSourceRepository.IMPORT_STATE_ID);
   }

   public final ExternalSource getSource() {
      Resource<ExternalSource> resource = this.sourceResult.getValue();
      ExternalSource source;
      // Loading and error resources give null, so hasSource is true only after a successful import
      // or restore.
      if(resource != null && Resource.isSuccess(resource)) {
         source = resource.data;
      } else {
         source = null;
      }

      return source;
   }

   public final LiveData<Resource<ExternalSource>> getSourceLiveData() {
      return this.sourceResult;
   }

   public final boolean hasSource() {
      boolean hasSource;
      if(this.getSource() != null) {
         hasSource = true;
      } else {
         hasSource = false;
      }

      return hasSource;
   }

   public final ExportParser importFromIntent(List<? extends ExportParser> parsers, Intent intent) {
      Iterator<? extends ExportParser> iterator = parsers.iterator();

      ExportParser parser;
      while(true) {
         if(iterator.hasNext()) {
            parser = iterator.next();
            if(!parser.canParse(intent)) {
               continue;
            }

            break;
         }

         parser = null;
         break;
      }

      if(parser != null) {
         // Loading is published before the old job is disposed, and disposing stops a
         // still-running earlier parse from overwriting the new state with its result.
         this.sourceResult.setValue(Resource.loading(null));
         RxUtils.dispose(this.importJob);
         // Results are moved to the main thread because setValue must be called there.
         this.importJob = parser.parse(intent).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ExternalSource>() {
            @Override
            public void accept(ExternalSource source) {
               ExternalSourceViewModel.this.sourceResult.setValue(Resource.success(source));
            }
         }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
               // The throwable is dropped, so observers only see an error with no data.
               ExternalSourceViewModel.this.sourceResult.setValue(Resource.error(null));
            }
         });
      }

      // Returns null, with no change of state, when no parser accepts the intent.
      return parser;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      Resource<ExternalSource> resource = this.sourceResult.getValue();
      if(resource != null && Resource.isSuccess(resource)) {
         // Saved under the same ID the constructor reads, so the source carries over into the next
         // model; loading and error states are not saved.
         this.repository.saveData(resource.data, ExternalSourceRepository.IMPORT_STATE_ID);
      }

      RxUtils.dispose(this.importJob);
   }
}
