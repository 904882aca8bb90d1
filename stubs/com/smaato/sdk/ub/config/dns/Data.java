// Stand-in for the Smaato SDK's com.smaato.sdk.ub.config.dns.Data (the Smaato SDK is not served):
// the payload of one DNS answer record.
package com.smaato.sdk.ub.config.dns;

public abstract class Data {
}
