/*
 * Unpacks AARs and links their resources in two phases that share one list of res directories and
 * one sorted package set. unpack walks the main and then the test AAR folder, extracting jars and
 * res/ and noting packages, and main turns what was gathered into one aapt command. A stamp file
 * per AAR in the class output lets later builds skip extraction while still collecting that AAR's
 * res and package. Without the manifest, only extraction happens.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin before kotlinc and javac (JDK single-file launch).
 * Maven puts no AAR on a class path, so for every AAR that maven-dependency-plugin copied to
 * target/aar/{main,test}: classes.jar and libs/*.jar are unzipped into target/classes (main) or
 * target/test-classes (test-only AARs), and res/ is kept for aapt. Then, when the manifest exists,
 * Debian's aapt links src/main/res with every AAR's res into final-constant R classes
 * (target/generated-sources/aapt) and a resource APK that Robolectric reads through
 * com/android/tools/test_config.properties.
 * Usage: java AarUnpack.java <basedir> <framework-res.apk>
 */
public class AarUnpack {
    static final String APP_PACKAGE = "com.talnera.cinehome";
    static final List<String> OWN_PACKAGES = List.of("net.talnera.cineplayer",
            "net.talnera.android.mvpbasemodule", "net.talnera.android.webservicemodule",
            "net.talnera.android.dft_module");
    /** src/main/java/androidx/cardview/R.java is kept by hand: no second one is generated. */
    static final Set<String> KEPT_R = Set.of("androidx.cardview");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet sorts the packages and drops duplicates, so two AARs that declare one package
        // add a single entry.
        Set<String> packages = new TreeSet<>();
        unpack(target.resolve("aar/main"), target.resolve("classes"), target.resolve("aar/exploded"), resDirs, packages);
        // The test pass shares the exploded root and both collections, so test-only AARs'
        // resources and packages also reach aapt, after the main ones.
        unpack(target.resolve("aar/test"), target.resolve("test-classes"), target.resolve("aar/exploded"), resDirs, packages);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.exists(manifest)) return;
        Path gen = target.resolve("generated-sources/aapt");
        Path apk = target.resolve("aapt/resources.ap_");
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // Removal runs before the own packages are added: for example {androidx.cardview,
        // androidx.leanback} becomes {androidx.leanback} plus the four own packages.
        packages.removeAll(KEPT_R);
        packages.addAll(OWN_PACKAGES);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-I", args[1], "-M", manifest.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--custom-package", APP_PACKAGE, "--extra-packages", String.join(":", packages)));
        Path appRes = base.resolve("src/main/res");
        // aapt gives the first matching -S directory precedence, so app resources win over AAR
        // ones, and main AARs win over test ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws here, so no test config is written for a failed link.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void unpack(Path aarDir, Path classesOut, Path explodedRoot, List<Path> resDirs, Set<String> packages)
            throws IOException {
        if (!Files.isDirectory(aarDir)) return;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Only the folder's direct .aar files are taken, sorted so that the extraction order
            // and the -S order are the same on every build.
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Only a trailing .aar is removed: lib-1.0.aar gives exploded/lib-1.0 and the stamp
            // .aar-lib-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path exploded = explodedRoot.resolve(name);
            Path stamp = classesOut.resolve(".aar-" + name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (!Files.exists(stamp)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        // Every jar unzips into the same directory, so a class file found in two
                        // jars keeps the copy extracted last.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesOut); }
                        } else if (n.startsWith("res/") && !e.isDirectory()) {
                            Path out = exploded.resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                    // The stamp is written only after every entry is copied, so an exception
                    // midway leaves no stamp and the next build extracts again.
                    Files.createDirectories(classesOut);
                    Files.writeString(stamp, name);
                }
                Path res = exploded.resolve("res");
                if (Files.isDirectory(res)) resDirs.add(res);
                ZipEntry rTxt = zip.getEntry("R.txt");
                // An empty R.txt contributes no package. An unknown size (-1) still counts.
                if (rTxt != null && rTxt.getSize() != 0) {
                    ZipEntry m = zip.getEntry("AndroidManifest.xml");
                    if (m != null) {
                        String xml = new String(zip.getInputStream(m).readAllBytes(), "UTF-8");
                        // Only the first package attribute in the manifest text is taken.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (pm.find()) packages.add(pm.group(1));
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream jar, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directory entries are skipped because parent directories are created per file.
            // META-INF is kept out of the class output.
            if (e.isDirectory() || n.startsWith("META-INF/")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            // Copies only the current entry: the stream reports end of data at the entry's end
            // until the next getNextEntry.
            Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
