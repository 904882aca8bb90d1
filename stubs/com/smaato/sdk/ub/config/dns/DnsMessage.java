// Stand-in for the Smaato SDK's com.smaato.sdk.ub.config.dns.DnsMessage (the Smaato SDK is not
// served; the field and method names are the SDK's own, shrunk): a DNS message, its response code
// (b) and its answer records; a(question) gives the answers to one question.
package com.smaato.sdk.ub.config.dns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DnsMessage {

    enum ResponseCode {
        NO_ERROR, FORMAT_ERR, SERVER_FAIL, NX_DOMAIN, NOT_IMP, REFUSED
    }

    final ResponseCode b;

    private final Map<j, List<Data>> answers;

    DnsMessage(ResponseCode responseCode, Map<j, List<Data>> answers) {
        this.b = responseCode;
        this.answers = answers;
    }

    @SuppressWarnings("unchecked")
    <D extends Data> List<D> a(j question) {
        List<D> result = new ArrayList<>();
        List<Data> records = answers.get(question);
        if (records != null) {
            for (Data record : records) {
                result.add((D) record);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "DnsMessage " + b + " " + answers;
    }
}
