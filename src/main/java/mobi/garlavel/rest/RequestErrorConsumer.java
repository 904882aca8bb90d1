package mobi.garlavel.rest;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.GarlaVelRestErrorException;

/**
 * Sorts the errors of a REST request to the consumer set for their kind: network, server
 * (REST), captcha verification, or anything else (general).
 */
public interface RequestErrorConsumer extends Consumer<Throwable> {

    @Override
    void accept(Throwable e);

    void setAuthErrorConsumer(Consumer<Object> authErrorConsumer);

    void setGeneralErrorConsumer(Consumer<Throwable> generalErrorConsumer);

    void setNetErrorConsumer(Consumer<NetError> netErrorConsumer);

    void setRestErrorConsumer(Consumer<GarlaVelRestError> restErrorConsumer);

    void setVerificationErrorConsumer(Consumer<String> verificationErrorConsumer);

    /**
     * Takes the captcha page and the server's description of the error.
     */
    void setVerificationErrorWithMessageConsumer(BiConsumer<String, String> consumer);

    @Nullable
    GarlaVelRestErrorException tryConvertToRestError(Throwable e);
}
