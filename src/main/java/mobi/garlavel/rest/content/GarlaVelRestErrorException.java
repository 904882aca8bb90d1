/*
 * Checked exception that carries a parsed GarlaVelRestError, so it can pass through channels that
 * carry throwables; it has no message of its own.
 */
package mobi.garlavel.rest.content;

public final class GarlaVelRestErrorException extends Exception {
   private final GarlaVelRestError garlaVelRestError;

   public GarlaVelRestErrorException(GarlaVelRestError garlaVelRestError) {
      super();
      this.garlaVelRestError = garlaVelRestError;
   }

   public final GarlaVelRestError getGarlaVelRestError() {
      return this.garlaVelRestError;
   }
}
