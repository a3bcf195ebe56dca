package text;

/**
 * Joins an SQL condition around a row id, as in build("id='", 5, "'") = "id='5'".
 */
public final class ConditionBuilder {
    public static String build(String prefix, int id, String suffix) {
        return prefix + id + suffix;
    }
}
