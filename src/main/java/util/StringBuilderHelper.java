package util;

/** Starts a StringBuilder with the given text (ResumePdf builds its reference lines with it). */
public final class StringBuilderHelper {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
