/*
 * Prepares library classes and resources so a plain Maven build can compile and test an Android
 * app. main walks target/aars, and each archive not yet marked by a .done file is unpacked, its
 * jar classes are copied into target/classes and its res tree is rewritten. Every archive, cached
 * or not, then adds its res folder and, when it has a non-empty R.txt, its manifest package to a
 * single aapt run. The generated R sources are copied into target/generated-sources/r only where
 * their bytes differ. All paths are relative, so the tool must run from the project directory.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): what the Android Gradle plugin would do for this app.
 * 1. Unpacks every AAR that maven-dependency-plugin copied to target/aars, and puts the classes of its
 *    classes.jar and libs/*.jar into target/classes (SmartRefreshLayout's classes go through Jetifier first).
 * 2. Rewrites the AARs' raw resources where Debian's aapt v1 can't read them (../shared/BUILD.md, a-g).
 * 3. Runs aapt once over the app's res, stubs/res and every AAR's res: target/resources.ap_ for Robolectric,
 *    and every R class in target/generated-sources/r.
 * Argument: the framework-res.apk to link against.
 */
public class PrepareAndroid {
    static final Path TARGET = Paths.get("target");
    /**
     * target/aars holds the archives, target/aar holds one unpacked folder per archive (named
     * after its file without .aar), and target/classes holds the merged library classes.
     */
    static final Path AARS = TARGET.resolve("aars"), UNPACKED = TARGET.resolve("aar"), CLASSES = TARGET.resolve("classes");

    public static void main(String[] args) throws Exception {
        Files.createDirectories(CLASSES);
        List<Path> aars;
        try (Stream<Path> s = Files.walk(AARS)) {
            // Sorting makes the order of the -S arguments, and the order in which same-named class
            // files overwrite each other, the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> resArgs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            // For example, refresh-layout.aar gives the name refresh-layout and the folder
            // target/aar/refresh-layout.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = UNPACKED.resolve(name);
            Path done = dir.resolve(".done");
            // The marker is written last, so an archive whose unpacking or rewriting stopped
            // midway is wiped and done again next run. A finished one is skipped, and its classes
            // are not copied into target/classes again.
            if (!Files.exists(done)) {
                deleteTree(dir);
                unzip(aar, dir);
                List<Path> jars = new ArrayList<>();
                // Classes come from classes.jar and from every jar in libs; an archive with
                // neither adds no classes.
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // Only the jetified copy, written beside the jar inside the unpacked folder,
                    // is extracted for archives whose name starts with refresh-.
                    if (name.startsWith("refresh-")) jar = jetify(jar, dir);
                    unzipClasses(jar, CLASSES);
                }
                // The rewrite happens in place and before .done, so a cached folder already holds
                // the rewritten files.
                if (Files.isDirectory(dir.resolve("res"))) fixResources(dir.resolve("res"));
                Files.writeString(done, "");
            }
            // These lines run for cached archives too, because the argument list is rebuilt on
            // every run.
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
            // Only an archive with a non-empty R.txt gets an R class for its package. The TreeSet
            // keeps each package once, in sorted order.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        // This package always gets an R class, and the app's own package is dropped because aapt
        // already writes that R from the manifest given with -M.
        packages.add("me.kareluo.imaging");
        packages.remove("com.example.fangxinya");
        List<String> aaptArgs = new ArrayList<>(resArgs);
        aaptArgs.add("--extra-packages");
        // Packages are joined with colons, e.g. a and b become "a:b".
        aaptArgs.add(String.join(":", packages));
        // Saves the library resource arguments as one line, prefixed by -S and the absolute
        // stubs/res path. Arguments containing a slash become absolute paths, while flags and the
        // package list stay as they are, e.g. "-S target/aar/x/res" becomes "-S
        // <absolute>/target/aar/x/res".
        Files.writeString(TARGET.resolve("aar-res-args.txt"), "-S " + Paths.get("stubs/res").toAbsolutePath() + " "
                + aaptArgs.stream().map(a -> a.startsWith("-") ? a : (a.contains("/") ? Paths.get(a).toAbsolutePath().toString() : a))
                .collect(Collectors.joining(" ")) + "\n");

        Path gen = TARGET.resolve("aapt-r");
        // The folder is cleared so that R files from libraries dropped since the last run are not
        // copied again.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes R.java sources and -F writes the packaged resources.
        // --auto-add-overlay lets a later -S folder add resources missing from earlier ones, and
        // --non-constant-id makes the ids non-final fields.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--non-constant-id", "-M", "src/main/AndroidManifest.xml", "-I", args[0],
                "-S", "src/main/res", "-S", "stubs/res"));
        cmd.addAll(aaptArgs);
        cmd.addAll(List.of("-J", gen.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        // aapt writes to this process's console. A non-zero exit stops the build before any R file
        // is copied.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The R classes (app and libraries) are compiled in their own step; unchanged files are left alone.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = TARGET.resolve("generated-sources/r").resolve(gen.relativize(r));
                byte[] bytes = Files.readAllBytes(r);
                // Files that are no longer produced stay in generated-sources/r, since only files
                // from this run are visited.
                if (Files.exists(out) && Arrays.equals(bytes, Files.readAllBytes(out))) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // A plain regex takes the first package="..." in the text; a manifest without one stops
        // the build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Rewrites android.support.* references to androidx.* with the Jetifier library. */
    static Path jetify(Path jar, Path dir) throws Exception {
        // The output is named jetified-<jar name> in the unpacked folder, and its path is returned
        // for extraction.
        Path out = dir.resolve("jetified-" + jar.getFileName());
        // The Jetifier classes are reached by reflection, so they only need to be on the runtime
        // classpath; a missing class or method fails the build with an exception.
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> processorClass = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = processorClass.getField("Companion").get(null);
        Object processor = companion.getClass().getMethod("createProcessor3", Class.forName("com.android.tools.build.jetifier.core.config.Config"),
                boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                .invoke(companion, config, false, false, true, false, false, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object fm = mapping.getConstructor(File.class, File.class).newInstance(jar.toFile(), out.toFile());
        // Transforms the single jar-to-output mapping, writing the file whose path is then
        // returned.
        processorClass.getMethod("transform2", Set.class, boolean.class, boolean.class)
                .invoke(processor, Set.of(fm), true, false);
        return out;
    }

    /** Aapt v1 fixes of the AARs' resources (see ../shared/BUILD.md). */
    static void fixResources(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // Finds an API-level qualifier anywhere in a folder name, e.g. values-v31 gives 31.
        Pattern version = Pattern.compile("-v(\\d+)");
        Map<String, String> macros = new HashMap<>();
        for (Path d : dirs) {
            Matcher m = version.matcher(d.getFileName().toString());
            // Folders above level 29 are deleted whole, e.g. values-v31 goes and values-v21 stays.
            // The later walk of .xml files no longer sees them.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) { deleteTree(d); continue; }  // (a) newer than the framework
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // All macros from every file are collected before any file is rewritten, so a reference
        // can name a macro defined in another file. A body is the text up to the next '<',
        // trimmed, and a repeated name keeps the last value read.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f), y = x;
            y = y.replaceAll("<id name=", "<item type=\"id\" name=");                                   // (b)
            // Drops the format of a redeclared android: attribute, whichever order name and format
            // appear in.
            y = y.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")    // (c)
                    .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // The lStar declaration becomes a local float attribute, and every android:lStar="..."
            // attribute is then removed together with its leading whitespace.
            y = y.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>"); // (d)
            y = y.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
            // format="fraction">50%</item>.
            y = y.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",                             // (e)
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // In layout folders (layout, layout-land and so on), every "@id/ becomes "@+id/, which
            // declares the id where it is used.
            if (f.getParent().getFileName().toString().startsWith("layout")) y = y.replace("\"@id/", "\"@+id/"); // (f)
            // The definitions are stripped only after their values were collected above.
            y = macro.matcher(y).replaceAll("");                                                         // (g)
            // Up to three passes resolve macros whose values are themselves macro references, e.g.
            // @macro/a → @macro/b → @dimen/x takes two passes. An unknown name becomes @null, and
            // references still left after three passes stay as they are.
            for (int i = 0; i < 3 && y.contains("@macro/"); i++) {
                // quoteReplacement keeps any $ or \ in a macro value literal instead of reading it
                // as a group reference.
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                y = sb.toString();
            }
            // A file is written back only when one of the rewrites changed it.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    /**
     * Extracts every entry under dir, creating parent folders and overwriting existing files.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Extracts a jar into the shared classes folder, so a later jar overwrites same-named entries
     * of an earlier one.
     */
    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // && binds tighter than ||, so an entry is skipped when it is a directory or lies
                // in META-INF outside META-INF/services; service registrations are kept.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // The reverse sort lists children before their parents, so each folder is empty by the
            // time it is deleted; a missing dir is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
