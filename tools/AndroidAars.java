// Run by exec-maven-plugin (java source launcher) in generate-sources. No dependencies beyond the JDK.
//
// 1. Unzips classes.jar (and libs/*.jar) of every AAR in `aars` into `classes`, and of every AAR in
//    `testAars` into `testClasses`, so javac and surefire see the library classes.
// 2. Copies every AAR's res/ to `resOut/<aar>/res`, rewriting what Debian's aapt (v1) cannot read.
// 3. Runs aapt: app res + all AAR res (overlays), R.java for the app and every library package
//    (--extra-packages), and the resource apk that Robolectric loads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidAars {
  // Debian's framework-res.apk is API 29: resource dirs for newer APIs (values-v31, color-v31, ...)
  // reference framework resources it lacks (@android:color/system_*, android:lStar), so drop them.
  static final int FRAMEWORK_API = 29;
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO_DEF = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">(-?[0-9.]+%p?)</dimen>");
  static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
  static final Pattern JAVADOC = Pattern.compile("[ \\t]*/\\*\\*.*?\\*/\\s*\\n", Pattern.DOTALL);
  static final Pattern PACKAGE = Pattern.compile("\\bpackage=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path resOut = Paths.get(o.get("resOut"));
    deleteTree(resOut);

    // Pass 1: classes, and all res entries in memory (macros are defined in one file, used in others).
    Map<String, String> macros = new HashMap<>();
    Map<Path, byte[]> resFiles = new TreeMap<>();
    List<String> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    for (Path aar : list(Paths.get(o.get("testAars")))) extractClasses(aar, Paths.get(o.get("testClasses")));
    for (Path aar : list(Paths.get(o.get("aars")))) {
      extractClasses(aar, Paths.get(o.get("classes")));
      Path res = resOut.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", "")).resolve("res");
      String pkg = null;
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("AndroidManifest.xml")) {
            Matcher m = PACKAGE.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          }
          String[] p = n.split("/");
          if (e.isDirectory() || p.length != 3 || !p[0].equals("res")) continue;
          Matcher v = API_QUALIFIER.matcher(p[1]);
          if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
          byte[] b = z.getInputStream(e).readAllBytes();
          if (p[1].startsWith("values")) {
            Matcher m = MACRO_DEF.matcher(new String(b, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
          }
          resFiles.put(res.resolve(p[1]).resolve(p[2]), b);
          hasRes = true;
        }
      }
      if (hasRes) {
        resDirs.add(res.toString());
        packages.add(pkg);
      }
    }

    // Pass 2: write res, rewriting aapt2-only constructs into aapt v1 equivalents.
    for (Map.Entry<Path, byte[]> f : resFiles.entrySet()) {
      Path p = f.getKey();
      byte[] b = f.getValue();
      if (p.toString().endsWith(".xml")) {
        String t = new String(b, StandardCharsets.UTF_8);
        t = MACRO_DEF.matcher(t).replaceAll("");                                   // <macro> (aapt2 only)
        for (int i = 0; i < 5 && t.contains("@macro/"); i++)
          t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(
              Objects.requireNonNull(macros.get(m.group(1)), "undefined macro " + m.group())));
        if (p.getParent().getFileName().toString().startsWith("values")) {
          t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");       // <id> tag
          t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          t = ANDROID_ATTR_WITH_FORMAT.matcher(t)                                  // format= on android: attrs
              .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
          // android:lStar is API 31. Keep the field R.styleable.ColorStateListItem_android_lStar that
          // androidx.core reads, bound to a local never-set attr (core then falls back to app:lStar).
          t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
          t = t.replace("\"@id/", "\"@+id/");                                      // forward id references
        }
        b = t.getBytes(StandardCharsets.UTF_8);
      }
      Files.createDirectories(p.getParent());
      Files.write(p, b);
    }

    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "-M", o.get("manifest"), "-I", o.get("framework"),
        "-J", o.get("rOut"), "-F", o.get("apk"), "-S", o.get("res")));
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    cmd.add("--extra-packages");
    cmd.add(String.join(":", packages));
    Files.createDirectories(Paths.get(o.get("rOut")));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    // aapt writes long javadoc into every R.java; without it javac reads a fifth of the bytes.
    try (var s = Files.walk(Paths.get(o.get("rOut")))) {
      for (Path r : s.filter(f -> f.toString().endsWith("R.java")).toList())
        Files.writeString(r, JAVADOC.matcher(Files.readString(r)).replaceAll(""));
    }
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (var s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
  }

  static void extractClasses(Path aar, Path dest) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
          for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
            if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dest.resolve(c.getName()).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
