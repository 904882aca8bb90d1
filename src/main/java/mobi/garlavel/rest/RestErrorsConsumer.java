/*
 * Routes a request failure to whichever optional handler fits it: IO errors go to the network
 * handler, server errors to the verification, authorization or REST handlers, and anything left
 * over to the general handler. HTTP errors become GarlaVelRestError by reading the response error
 * body as JSON with Gson. Handlers are mutable fields set through setters or javaCompatSetup
 * before accept runs. A null handler is skipped and the error falls through to a later stage.
 */
package mobi.garlavel.rest;

import mobi.garlavel.app.Logger2;
import common.core.utils.signals.Signal;

import co.milavia.bricks.nets.NetError;

import com.google.gson.Gson;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.GarlaVelRestErrorException;
import mobi.garlavel.rest.retrofit.RestErrorHelper;

import retrofit2.HttpException;

public final class RestErrorsConsumer implements RequestErrorConsumer {
   private final Gson gson;
   private Consumer<Object> authErrorConsumer;
   private Consumer<Throwable> generalErrorConsumer;
   private Consumer<NetError> netErrorConsumer;
   private Consumer<GarlaVelRestError> restErrorConsumer;
   private Consumer<String> verificationErrorConsumer;
   private BiConsumer<String, String> verificationErrorWithMessageConsumer;

   public RestErrorsConsumer(Gson gson) {
      this.gson = gson;
   }

   /**
    * Returns an empty GarlaVelRestError when the response has no error body. It returns null,
    * after logging, when Gson fails to parse the body, and the parsed object otherwise. The reader
    * is closed in every case, and an IOException from closing is rethrown unchecked.
    */
   private final GarlaVelRestError convertToRestError(HttpException e) {
      ResponseBody body = e.response().errorBody();
      if(body == null) {
         return new GarlaVelRestError();
      }

      try (InputStreamReader reader = new InputStreamReader(body.byteStream())) {
         try {
            return this.gson.fromJson(reader, GarlaVelRestError.class);
         } catch (Throwable convertError) {
            Logger2.logError("Convert error " + body, convertError);
            return null;
         }
      } catch (IOException closeError) {
         throw sneakyThrow(closeError);
      }
   }

   /**
    * Checks stages in a fixed order and stops at the first one that has a handler. A verification
    * failure goes to the two-argument handler with the URL and errorDescription, or else to the
    * URL-only handler. An authorization status sends Signal.instance() to the auth handler.
    * Everything else, including those two failures when they have no handler, goes to the REST
    * handler. Returns false only when the REST handler is null.
    */
   private final boolean handleHttpError(GarlaVelRestError e) throws Exception {
      if(RestErrorHelper.isFailureVerification(e)) {
         if(this.verificationErrorWithMessageConsumer != null) {
            this.verificationErrorWithMessageConsumer.accept(RestErrorHelper.getVerificationUrl(e), e.errorDescription);
            return true;
         }
         Consumer verificationErrorConsumer = this.verificationErrorConsumer;
         if(verificationErrorConsumer != null) {
            verificationErrorConsumer.accept(RestErrorHelper.getVerificationUrl(e));
            return true;
         }
      }

      if(RestErrorHelper.isFailureAuthorization(e.status)) {
         Consumer authErrorConsumer = this.authErrorConsumer;
         if(authErrorConsumer != null) {
            authErrorConsumer.accept(Signal.instance());
            return true;
         }
      }

      Consumer restErrorConsumer = this.restErrorConsumer;
      if(restErrorConsumer != null) {
         restErrorConsumer.accept(e);
         return true;
      } else {
         return false;
      }
   }

   public final Consumer<Object> getAuthErrorConsumer() {
      return this.authErrorConsumer;
   }

   public final Consumer<Throwable> getGeneralErrorConsumer() {
      return this.generalErrorConsumer;
   }

   public final Consumer<NetError> getNetErrorConsumer() {
      return this.netErrorConsumer;
   }

   public final Consumer<GarlaVelRestError> getRestErrorConsumer() {
      return this.restErrorConsumer;
   }

   public final Consumer<String> getVerificationErrorConsumer() {
      return this.verificationErrorConsumer;
   }

   /**
    * Runs init at once on this instance and returns this instance, so the handlers can be
    * configured in one call and the result chained.
    */
   public final RestErrorsConsumer javaCompatSetup(RestErrorsConsumer.JavaCompatSetter init) {
      init.setup(this);
      return this;
   }

   public final void setAuthErrorConsumer(Consumer<Object> authErrorConsumer) {
      this.authErrorConsumer = authErrorConsumer;
   }

   public final void setGeneralErrorConsumer(Consumer<Throwable> generalErrorConsumer) {
      this.generalErrorConsumer = generalErrorConsumer;
   }

   public final void setNetErrorConsumer(Consumer<NetError> netErrorConsumer) {
      this.netErrorConsumer = netErrorConsumer;
   }

   public final void setRestErrorConsumer(Consumer<GarlaVelRestError> restErrorConsumer) {
      this.restErrorConsumer = restErrorConsumer;
   }

   public final void setVerificationErrorConsumer(Consumer<String> verificationErrorConsumer) {
      this.verificationErrorConsumer = verificationErrorConsumer;
   }

   public final void setVerificationErrorWithMessageConsumer(BiConsumer<String, String> consumer) {
      this.verificationErrorWithMessageConsumer = consumer;
   }

   /**
    * Only an HttpException whose body parses, or which has no body at all, is wrapped. Any other
    * throwable, or a parse failure, yields null.
    */
   public final GarlaVelRestErrorException tryConvertToRestError(Throwable e) {
      GarlaVelRestError restError;
      if(e instanceof HttpException && (restError = this.convertToRestError((HttpException)e)) != null) {
         return new GarlaVelRestErrorException(restError);
      } else {
         restError = null;
         return null;
      }
   }

   @Override
   public void accept(Throwable e) {
      try {
         // handled ends true only if a handler took the error. For example, an IOException with no
         // network handler leaves it false, so the error reaches generalErrorConsumer.
         boolean notHandled = false;
         boolean handled;
         if(e instanceof IOException) {
            Consumer netErrorConsumer = this.netErrorConsumer;
            handled = notHandled;
            if(netErrorConsumer != null) {
               netErrorConsumer.accept(new NetError(e));
               handled = true;
            }
         } else if(e instanceof GarlaVelRestErrorException) {
            // The wrapped error was already parsed, so it skips the body read and goes straight to
            // the staged dispatch.
            handled = this.handleHttpError(((GarlaVelRestErrorException)e).getGarlaVelRestError());
         } else if(e instanceof HttpException) {
            GarlaVelRestError restError = this.convertToRestError((HttpException)e);
            handled = notHandled;
            // A null result means the body failed to parse, so the error stays unhandled and
            // reaches the general handler.
            if(restError != null) {
               handled = this.handleHttpError(restError);
            }
         } else {
            handled = notHandled;
         }

         if(!handled) {
            Consumer generalErrorConsumer = this.generalErrorConsumer;
            if(generalErrorConsumer != null) {
               generalErrorConsumer.accept(e);
            }
         }
      } catch (Throwable thrown) {
         // Consumer.accept declares Exception, so a failure inside a handler is rethrown with its
         // original type rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Callback that javaCompatSetup passes this consumer to for configuration.
    */
   public interface JavaCompatSetter {
      void setup(RestErrorsConsumer consumer);
   }
}
