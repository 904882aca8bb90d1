/*
 * Builds a resolver answer for one question from a DnsQueryResult, keeping the question and the
 * response code taken from its response message and exposing the response's records for that
 * question.
 */
package com.smaato.sdk.ub.config.dns;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Sets;

import java.util.Set;

public final class ResolverResult<D extends Data> {

    @NonNull
    private final j request;

    @NonNull
    private final DnsMessage.ResponseCode responseCode;

    @NonNull
    private final Set<D> data;

    ResolverResult(@NonNull j question, @NonNull DnsQueryResult dnsQueryResult) {
        Objects.requireNonNull(dnsQueryResult);
        DnsMessage dnsMessage = dnsQueryResult.d;
        this.request = Objects.requireNonNull(question);
        this.responseCode = dnsMessage.b;
        // The records returned for the question are copied into a set by Sets.toImmutableSet, so
        // the set handed out by getAnswers is not meant to be changed by callers.
        this.data = Sets.toImmutableSet(dnsMessage.a(question));
    }

    @NonNull
    public final Set<D> getAnswers() {
        return this.data;
    }

    @Override
    public final String toString() {
        // Prints the question and response code only; the answer records are left out of the text.
        return ResolverResult.class.getName() + "\nQuestion: " + this.request + "\nResponse Code: " + this.responseCode + "\n";
    }
}
