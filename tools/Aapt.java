/*
 * Prepares Android resources for a build rooted at the first argument. Each .aar under target/aars
 * has its classes.jar unpacked onto a class directory and its res/ entries copied under
 * target/aar-res/<name>. Every AAR that supplied resources adds an -S overlay and, if its manifest
 * names a package, joins --extra-packages. aapt then runs in the base directory, and a non-zero
 * exit code throws.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/** Build step: unpacks each AAR's classes.jar onto the class path and its res/ beside it, then runs aapt. */
public class Aapt {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = base.resolve("target");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        List<String> packages = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.walk(target.resolve("aars"))) {
            // Sorting keeps the order of the -S options the same on every run.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            // The check uses forward slashes, so it only matches paths that use that separator.
            Path classes = target.resolve(aar.toString().contains("/androidx/test/") ? "test-classes" : "classes");
            Path res = target.resolve("aar-res").resolve(name);
            String manifest = "";
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("classes.jar")) {
                        // Wrapping the outer stream reads the nested jar in place with no
                        // temporary file; once unzip reaches the jar's end, the outer loop moves
                        // on to the next AAR entry.
                        unzip(new ZipInputStream(zip), classes);
                    } else if (e.getName().startsWith("res/") && !e.isDirectory()) {
                        Path out = res.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        // The copy reads only the current entry, because a ZipInputStream ends at
                        // the entry's boundary.
                        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (e.getName().equals("AndroidManifest.xml")) {
                        manifest = new String(zip.readAllBytes(), "UTF-8");
                    }
                }
            }
            // Entry names keep their res/ prefix, so foo.aar's res/values/values.xml lands in
            // target/aar-res/foo/res/values/values.xml, and this inner res is the directory aapt
            // needs.
            if (Files.isDirectory(res.resolve("res"))) {
                cmd.addAll(List.of("-S", res.resolve("res").toString()));
                // Only the first package attribute is taken; without one, the resources are still
                // overlaid but no extra R package is listed.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("nqu.ap_").toString()));
        // Packages a.b and c.d become the single argument "a.b:c.d".
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO shows aapt's output in this console, and waitFor blocks until aapt exits.
        int rc = new ProcessBuilder(cmd).directory(base.toFile()).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static void unzip(ZipInputStream jar, Path dir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries are skipped so the jar's manifest and signature files stay out of
            // the class directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
