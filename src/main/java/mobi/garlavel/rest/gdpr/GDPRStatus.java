package mobi.garlavel.rest.gdpr;

/**
 * Whether the user of this installation has accepted the GDPR terms.
 */
public class GDPRStatus {
    public boolean accepted;
}
