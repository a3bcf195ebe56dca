package app.talrenix.editor;

/**
 * Marks AchievementFragment as the screen its list adapter hands back to the row listeners, which cast it to
 * the fragment.
 */
public interface AchievementEditor {
}
