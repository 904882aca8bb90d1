/*
 * Bundles one DNS exchange into an immutable value: the server address, whether UDP or TCP was
 * used, the query and its response, with toString showing only the response.
 */
package com.smaato.sdk.ub.config.dns;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

import java.net.InetAddress;

final class DnsQueryResult {
    @NonNull
    public final QueryMethod b;

    @NonNull
    public final DnsMessage c;

    @NonNull
    public final DnsMessage d;

    @NonNull
    public final InetAddress a;

    public final int e;

    /**
     * Each reference argument goes through requireNonNull, so a missing piece fails at
     * construction; the port is always fixed rather than passed in.
     */
    DnsQueryResult(@NonNull InetAddress inetAddress, @NonNull QueryMethod queryMethod, @NonNull DnsMessage query, @NonNull DnsMessage response) {
        this.b = Objects.requireNonNull(queryMethod);
        this.c = Objects.requireNonNull(query);
        this.d = Objects.requireNonNull(response);
        this.a = Objects.requireNonNull(inetAddress);
        // DNS port
        this.e = 53;
    }

    @Override
    public final String toString() {
        return this.d.toString();
    }

    public enum QueryMethod {
        UDP,
        TCP
    }
}
