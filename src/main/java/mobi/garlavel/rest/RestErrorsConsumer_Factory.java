/*
 * Dagger factory for RestErrorsConsumer. get builds a new consumer on every call, using a Gson
 * taken from the provider at that moment. newInstance builds one directly from a Gson the caller
 * already has.
 */
package mobi.garlavel.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestErrorsConsumer_Factory implements Factory<RestErrorsConsumer> {
   private final Provider<Gson> gsonProvider;

   public RestErrorsConsumer_Factory(Provider<Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static RestErrorsConsumer_Factory create(Provider<Gson> gsonProvider) {
      return new RestErrorsConsumer_Factory(gsonProvider);
   }

   public static RestErrorsConsumer newInstance(Gson gson) {
      return new RestErrorsConsumer(gson);
   }

   @Override
   public RestErrorsConsumer get() {
      return new RestErrorsConsumer(this.gsonProvider.get());
   }
}
