/*
 * Prepares Android resources and library classes before compilation so the app and its tests can
 * build. main unpacks each AAR under target/aar and copies its jar classes into the main or test
 * class output. For main libraries it also patches their res folders and collects them. It then
 * runs aapt once over the app and library resources, and reads the resulting R.txt into a symbol
 * table. From that table it writes an R class for each library package. The order matters: library
 * R classes take their values from the app's R.txt, so aapt must finish first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AAR dependencies (classes onto the class paths, resources
 * for aapt), runs Debian's aapt v1 over the app's and the libraries' resources, writes the app R (final ids) and one
 * small R per library package, and the test_config.properties Robolectric reads.
 * Args: project dir, main AARs (path list), test AARs (path list).
 */
public class BuildRes {
    /**
     * Passed to aapt with -I so that references to android: resources resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Set<String> mainAars = split(args.length > 1 ? args[1] : "");
        Set<String> testAars = split(args.length > 2 ? args[2] : "");
        // An AAR listed for both main and test is handled once, as a main library, so its classes
        // land only in target/classes.
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        List<Path> libDirs = new ArrayList<>();
        // Main libraries contribute classes, resources and an R class; test libraries contribute
        // classes only.
        for (String aar : mainAars) {
            Path dir = unpack(Paths.get(aar), target);
            copyClasses(dir, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                // Patching rewrites files in place inside target/aar before aapt reads them. A
                // rerun finds them already patched and changes nothing, because each rewrite no
                // longer matches its own output.
                patchRes(dir.resolve("res"));
                resDirs.add(dir.resolve("res"));
            }
            libDirs.add(dir);
        }
        for (String aar : testAars) {
            copyClasses(unpack(Paths.get(aar), target), target.resolve("test-classes"));
        }

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // -m writes R.java into package folders under -J. The app's own res is listed first, ahead
        // of every library folder, and --auto-add-overlay lets the later -S folders add resources
        // the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // --output-text-symbols makes aapt write target/R.txt, the table read below; -F writes the
        // packaged resources that the test config points to.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", target.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's messages to the build log. A non-zero exit stops the build before
        // any library R or config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> ids = new HashMap<>();
        // Each R.txt line has four space-separated parts, e.g. "int string app_name 0x7f0b0001".
        // The key is type and name ("string app_name") and the value is the whole line, so a
        // library symbol can look up the app's final value.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], line);
        }
        String appPackage = packageOf(manifest);
        for (Path lib : libDirs) {
            Path rtxt = lib.resolve("R.txt");
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            // A library without R.txt or without a package in its manifest gets no R class. One
            // that shares the app package is skipped because aapt already wrote that package's R
            // under -J.
            if (Files.isRegularFile(rtxt) && pkg != null && !pkg.equals(appPackage)) {
                writeLibraryR(pkg, Files.readAllLines(rtxt), ids, gen);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The paths are absolute because base was made absolute, so the tests find the files from
        // any working directory.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n");
    }

    /**
     * Splits on the platform path separator and keeps only entries ending in .aar, in first-seen
     * order with duplicates dropped; an empty argument yields an empty set.
     */
    static Set<String> split(String list) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : list.split(File.pathSeparator)) {
            if (s.endsWith(".aar")) {
                out.add(s);
            }
        }
        return out;
    }

    static Path unpack(Path aar, Path target) throws IOException {
        // The folder is the file name with ".aar" removed, e.g. core-1.0.aar becomes
        // target/aar/core-1.0.
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
        // An existing folder is reused as it is, so changed AAR contents only show up after
        // target/aar is cleared.
        if (Files.isDirectory(dir)) {
            return dir;
        }
        // The stream is closed by extract's try-with-resources, since the ZipInputStream wraps it.
        extract(Files.newInputStream(aar), dir, null);
        return dir;
    }

    static void copyClasses(Path dir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar is listed even when absent; the isRegularFile check below then skips it.
        jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                s.forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.isRegularFile(jar)) {
                // Each jar's manifest is skipped so none lands in the shared class output. A later
                // jar overwrites earlier files of the same name.
                extract(Files.newInputStream(jar), out, "META-INF/MANIFEST.MF");
            }
        }
    }

    static void extract(InputStream in, Path out, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Normalizing before the startsWith check drops entries such as ../x that would
                // resolve outside out. Directory entries are skipped because createDirectories
                // makes the parents for each file.
                Path to = out.resolve(e.getName()).normalize();
                if (e.isDirectory() || e.getName().equals(skip) || !to.startsWith(out)) {
                    continue;
                }
                Files.createDirectories(to.getParent());
                Files.copy(zip, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt v1 rejects in resources written for aapt2. */
    static void patchRes(Path res) throws IOException {
        List<Path> files;
        try (var s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(java.util.stream.Collectors.toList());
        }
        // The lazy (?s) match takes each declare-styleable block on its own, across line breaks,
        // so the rewrites below stay inside one block.
        Pattern styleable = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>");
        for (Path f : files) {
            String text = Files.readString(f);
            // Turns <id name="x"/> into <item type="id" name="x"/> in every XML file under res.
            String out = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher m = styleable.matcher(out);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Within a styleable block, format is dropped from attrs named android:...,
                // whether it comes before or after the name. For example, <attr format="color"
                // name="android:textColor"/> becomes <attr name="android:textColor"/>.
                String block = m.group().replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // quoteReplacement keeps any $ or backslash in the block literal instead of
                // reading it as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(block));
            }
            m.appendTail(sb);
            out = sb.toString();
            // Applies to every folder whose name starts with layout, including qualified ones such
            // as layout-land, so each id reference there also declares the id.
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                out = out.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten, which keeps their timestamps.
            if (!out.equals(text)) {
                Files.writeString(f, out);
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the file text; returns null when there is
        // none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Builds an R for one library package. Its fields are the symbols of the library's own R.txt,
     * but they carry the app's final values, so library code sees the same ids as the app.
     */
    static void writeLibraryR(String pkg, List<String> symbols, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] f = line.split(" ", 4);
            // Lines with fewer than four parts, and symbols the app's table lacks, are skipped.
            String full = f.length == 4 ? ids.get(f[1] + " " + f[2]) : null;
            if (full == null) {
                continue;
            }
            String[] v = full.split(" ", 4);
            // Array values are re-wrapped: "{ 0x1,0x2 }" loses its braces, is trimmed to "0x1,0x2"
            // and becomes "{ 0x1,0x2 }", a Java array initializer. Plain int values are copied as
            // they are.
            String value = v[0].equals("int[]") ? "{ " + v[3].replaceAll("[{}]", "").trim() + " }" : v[3];
            // Fields are grouped by resource type, and the TreeMap emits the nested classes sorted
            // by type name, so the output is the same from run to run.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(v[0]).append(' ').append(v[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n")
                .append(body).append("    }\n"));
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }
}
