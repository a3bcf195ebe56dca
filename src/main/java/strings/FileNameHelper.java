package strings;

/**
 * Builds a file name from its base and extension, as in "My CV" and ".pdf" giving "My CV.pdf".
 */
public final class FileNameHelper {
    public static String join(String name, String extension) {
        return name + extension;
    }
}
