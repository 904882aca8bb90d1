// Stand-in for the OpenX SDK's details of a loaded ad, under the shrunk name the app uses
// (d.g.b.a.d.c_2; not served): the auction's transaction id.
package d.g.b.a.d;

public class c_2 {

    private final String transactionId;

    public c_2(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
