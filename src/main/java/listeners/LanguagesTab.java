package listeners;

/**
 * Marks LanguagesFragment as the screen its list adapter hands back to the row listeners, which cast it to
 * the fragment.
 */
public interface LanguagesTab {
}
