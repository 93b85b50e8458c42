// Build step run by the pom (exec-maven-plugin, generate-sources): a Java 17 single-file program.
// Unpacks the AAR libraries (classes onto the class path, res/ for aapt), rewrites the library
// resources that Debian's aapt v1 cannot read, runs aapt to make R and resources.ap_, and writes
// the config that tells Robolectric where the resources are.
// Args: <basedir> <target dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Absolute paths set at the start of main; every other path in main is resolved against one of
     * them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        // A missing list file gives an empty list, so an absent aar-test.txt simply means no test
        // libraries.
        List<String> main = classpath(target.resolve("aar-main.txt"));
        List<String> test = classpath(target.resolve("aar-test.txt"));
        // An AAR on both lists is unpacked only once, into classes, so test-classes gets only the
        // test-only libraries.
        test.removeAll(main);
        Path aarDir = target.resolve("aar");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : main) {
            // The folder name is the file name with ".aar" removed, e.g. "core-1.2.aar" gives
            // aar/core-1.2.
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unpack(Paths.get(aar), out, target.resolve("classes"));
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                // Rewriting comes before the id scan and the aapt run, so both read the rewritten
                // XML.
                rewrite(res);
                resDirs.add(res);
            }
            Path rtxt = out.resolve("R.txt");
            // Only libraries with a non-empty R.txt contribute their manifest package; the list
            // keeps first-seen order without duplicates and later becomes --extra-packages.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        for (String aar : test) {
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            // For test libraries only the jars matter: their res folders are unpacked but never
            // passed to aapt.
            unpack(Paths.get(aar), out, target.resolve("test-classes"));
        }
        Path appRes = base.resolve("src/main/res");
        Path ids = aarDir.resolve("_ids/res/values");
        Files.createDirectories(ids);
        Set<String> idNames = new TreeSet<>();
        List<Path> all = new ArrayList<>();
        if (Files.isDirectory(appRes)) all.add(appRes);
        all.addAll(resDirs);
        // Every id named as @id/x or @+id/x in any app or library XML is collected; the TreeSet
        // sorts and merges them, so "@+id/tv_submit" and "@id/tv_submit" yield one entry.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path r : all) {
            for (Path f : xmlFiles(r)) {
                Matcher m = idRef.matcher(read(f));
                while (m.find()) idNames.add(m.group(1));
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each collected name is declared once as an id item, so every referenced id exists as a
        // resource.
        for (String id : idNames) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(ids.resolve("ids.xml"), sb.toString());

        Path rOut = target.resolve("generated-sources/r");
        // Clearing first keeps R.java files from an earlier run from staying among the generated
        // sources.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // -m makes package folders under -J, --auto-add-overlay lets later -S folders add new
        // resources, -I supplies the framework resources, and -F writes the packaged
        // resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt receives the folders in this order: app res, then each library res in main
        // class-path order, then the generated ids folder.
        for (Path r : all) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(ids.getParent().toString());
        // This package is taken out of the extra list; the rest are joined with ':', e.g. two
        // libraries give "a.b:c.d".
        packages.remove("com.welbetor.usedcars");
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The command is saved before aapt runs, so it is still there when aapt fails.
        Files.writeString(aarDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build console; any non-zero exit ends the build
        // with an exception.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path f : s.filter(x -> x.toString().endsWith("R.java")).collect(Collectors.toList())) patchR(f);
        }
        // Robolectric looks for com/android/tools/test_config.properties on the test class path to
        // find the resource APK, manifest and package.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.welbetor.usedcars\n");
    }

    /**
     * The file holds one path list split by the platform separator; only ".aar" entries are kept,
     * e.g. "a.jar:b.aar" gives [b.aar]. A mutable list is returned because main calls removeAll on
     * it.
     */
    static List<String> classpath(Path f) throws IOException {
        if (!Files.exists(f)) return new ArrayList<>();
        return Arrays.stream(read(f).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).collect(Collectors.toCollection(ArrayList::new));
    }

    static void unpack(Path aar, Path out, Path classes) throws IOException {
        Path stamp = out.resolve(".done");
        // Work is skipped only when both markers exist, so a classes folder cleared on its own
        // still gets its jars back.
        if (Files.exists(stamp) && Files.exists(classes.resolve(".aar-" + out.getFileName()))) return;
        // Anything left from an interrupted earlier unpack is removed first.
        deleteTree(out);
        Files.createDirectories(out);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Only res/, R.txt and the manifest are kept in the library folder; other entries
                // that are not jars are ignored.
                if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractJar(in, classes); }
                }
            }
        }
        // Markers are written last, so a failure part-way leaves none and the next run starts
        // over; createFile cannot collide because the folder was just deleted.
        Files.createFile(stamp);
        Files.writeString(classes.resolve(".aar-" + out.getFileName()), "");
    }

    static void extractJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(jar);
        ZipEntry e;
        while ((e = z.getNextEntry()) != null) {
            String n = e.getName();
            // The jar manifest and signature files are dropped, since they describe one jar rather
            // than the merged folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path dest = classes.resolve(n).normalize();
            // An entry whose normalized path would land outside the classes folder, such as
            // "../x", is skipped.
            if (!dest.startsWith(classes)) continue;
            Files.createDirectories(dest.getParent());
            // Copying from the ZipInputStream reads only up to the end of the current entry.
            Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    // The aapt v1 rewrites (see ../shared/specs/build-facts.md, section 2).
    static void rewrite(Path res) throws IOException {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path d : dirs) {
                // Qualifier folders for API levels above 29 are deleted: "values-night-v31" and
                // "drawable-v30" go, while "values-v29" stays.
                Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
            }
        }
        Map<String, String> macros = new HashMap<>();
        // Macros from all files are gathered into one map before any substitution, because a
        // reference may sit in a different file from its definition; for a repeated name the last
        // one read wins.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
        List<Path> files = xmlFiles(res);
        for (Path f : files) {
            String s = read(f);
            Matcher m = macro.matcher(s);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(f, macro.matcher(s).replaceAll(""));
        }
        // Files are read again here because the first pass may already have rewritten them.
        for (Path f : files) {
            String s = read(f), o = s;
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The format attribute is stripped from each attr tag that names an android:
            // attribute, e.g. <attr name="android:textColor" format="color"/> becomes <attr
            // name="android:textColor"/>.
            Matcher attr = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s);
            StringBuilder ab = new StringBuilder();
            while (attr.find()) attr.appendReplacement(ab, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            attr.appendTail(ab);
            s = ab.toString();
            // Percent dimens become fraction items, e.g. <dimen name="w">50%</dimen> becomes <item
            // name="w" type="dimen" format="fraction">50%</item>.
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            if (!macros.isEmpty() && s.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static void patchR(Path f) throws IOException {
        String s = read(f);
        // This early return makes the patch idempotent when it runs again on the same file.
        if (s.contains("ColorStateListItem_android_lStar")) return;
        // The group includes the leading whitespace, so the copy starts on its own line: "public
        // static final int ColorStateListItem_lStar = 3;" gains a twin
        // ColorStateListItem_android_lStar = 3.
        Matcher m = Pattern.compile("(\\s*public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);)").matcher(s);
        if (m.find()) {
            String line = m.group(1).replace("ColorStateListItem_lStar", "ColorStateListItem_android_lStar");
            Files.writeString(f, s.substring(0, m.end()) + line + s.substring(m.end()));
        }
    }

    /**
     * The walk is recursive and includes only regular files ending in ".xml".
     */
    static List<Path> xmlFiles(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
