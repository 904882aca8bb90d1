package mobi.garlavel.studio.export.parsers;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Intent;

import co.milavia.bricks.rx.RxUtils;

import io.reactivex.b.b_2;
import io.reactivex.c.f;

import java.util.Iterator;
import java.util.List;

import mobi.garlavel.data.repository.result.DataResult;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.studio.export.ExportParser;
import mobi.garlavel.studio.export.ExportParserInfo;

/**
 * Holds the imported external source. A stored source is restored on creation, and a successful
 * one is saved when the model is cleared.
 */
public final class ExternalSourceViewModel extends ViewModel {
   private final ExternalSourceRepository repository;
   private final MutableLiveData<Resource<ExternalSource>> sourceResult;
   private b_2 importJob;

   public ExternalSourceViewModel(MutableLiveData<Resource<ExternalSource>> externalSource, ExternalSourceRepository repository) {
      super();
      this.sourceResult = externalSource;
      this.repository = repository;
      // restore a source kept from a previous session
      DataResult<ExternalSource> result = this.repository.fetchData(ExternalSourceRepository.IMPORT_STATE_ID);
      ExternalSource source = result.getData();
      // Only a non-null stored source is posted. Otherwise the LiveData keeps whatever it already
      // held.
      if(source != null) {
         this.sourceResult.b(Resource.success(source));
      }

   }

   public ExternalSourceViewModel(ExternalSourceRepository repository) {
      this(new MutableLiveData<Resource<ExternalSource>>(), repository);
   }

   /**
    * The first parser whose canParse accepts the intent wins, so list order sets priority. Returns
    * null when none match.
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

   public final ExternalSource getSource() {
      // A loading or error state counts as having no source.
      Resource<ExternalSource> resource = this.sourceResult.a();
      ExternalSource source;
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

   /**
    * Picks the parser the same way as findParserInfo and also starts the import. When no parser
    * matches, it returns null and leaves the state unchanged.
    */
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
         this.sourceResult.b(Resource.loading(null));
         // The previous import is disposed before the new one replaces it.
         RxUtils.dispose(this.importJob);
         this.importJob = parser.parse(intent).a(io.reactivex.a.b.a_2.a()).b(new f<ExternalSource>() {
            @Override
            public void accept(ExternalSource source) {
               ExternalSourceViewModel.this.sourceResult.b(Resource.success(source));
            }
         }, new f<Throwable>() {
            @Override
            public void accept(Throwable error) {
               // The cause of the error is dropped, so observers get an error with no data.
               ExternalSourceViewModel.this.sourceResult.b(Resource.error(null));
            }
         });
      }

      return parser;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      Resource<ExternalSource> resource = this.sourceResult.a();
      if(resource != null && Resource.isSuccess(resource)) {
         // Only a successful source is saved. A loading or error state leaves the stored copy as
         // it was.
         this.repository.saveData(resource.data, ExternalSourceRepository.IMPORT_STATE_ID);
      }

      RxUtils.dispose(this.importJob);
   }
}
