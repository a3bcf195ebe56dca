package listeners;

/**
 * Marks CertificationsFragment as the screen its list adapter hands back to the row listeners, which cast it to
 * the fragment.
 */
public interface CertificationsTab {
}
