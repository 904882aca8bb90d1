/*
 * Gson maps num_smiles, num_unsmiles and num_guest_smiles onto the three counts, and the getters
 * return them as parsed; a key the answer lacks leaves its count 0.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

/**
 * The counters the server answers a smile or unsmile with.
 */
public class SmilesCounter {
    @SerializedName("num_smiles")
    public int numSmiles;
    @SerializedName("num_unsmiles")
    public int numUnsmiles;
    @SerializedName("num_guest_smiles")
    public int numGuestSmiles;

    public int getNumSmiles() {
        return numSmiles;
    }

    public int getNumUnsmiles() {
        return numUnsmiles;
    }

    public int getNumGuestSmiles() {
        return numGuestSmiles;
    }
}
