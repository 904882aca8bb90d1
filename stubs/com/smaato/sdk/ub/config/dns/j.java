// Stand-in for the Smaato SDK's com.smaato.sdk.ub.config.dns.j (the Smaato SDK is not served; the
// name is the SDK's own, shrunk): one DNS question, a name and a record type.
package com.smaato.sdk.ub.config.dns;

final class j {

    final String name;
    final int type;

    j(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).name.equalsIgnoreCase(name) && ((j) other).type == type;
    }

    @Override
    public int hashCode() {
        return name.toLowerCase().hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return name + " type " + type;
    }
}
