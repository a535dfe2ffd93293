/*
 * Build step that prepares Android libraries and resources for compiling and testing. Each AAR
 * under target/aars is taken in sorted order, Jetified once when its name is listed, and unpacked
 * so that its classes land in target/classes and its resources under target/aar-res. aapt is then
 * run once over the app's resources plus every AAR resource folder, producing R classes for the
 * app and for every package found. Last, a properties file in test-classes points Robolectric at
 * the manifest, the resource APK and the app's package.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by antrun: Jetifies the support-library AARs, unpacks every AAR's classes into
 * target/classes (test AARs into target/test-classes), runs aapt over the app's and the AARs'
 * resources, and writes the config Robolectric reads.
 * Arguments: basedir, comma-separated groupId.artifactId of the AARs to Jetify, our own packages that need an R.
 */
public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        // Arguments are positional, so all three must be given; a single package or artifact needs
        // no comma.
        Path base = Path.of(args[0]);
        Set<String> jetify = Set.of(args[1].split(","));
        String ownPackages = args[2];
        Path target = base.resolve("target");
        Path jetified = target.resolve("aars-jetified");
        Files.createDirectories(jetified);
        List<String> resDirs = new ArrayList<>();
        // Linked set: a package listed by several AARs is passed to aapt once, and in the order
        // first seen.
        Set<String> packages = new LinkedHashSet<>();
        File[] aars = target.resolve("aars").toFile().listFiles();
        // Sorting fixes the order of the aapt -S folders and of the unpacking, where a later AAR
        // overwrites a same-named class file of an earlier one.
        java.util.Arrays.sort(aars);
        for (File aar : aars) {
            File input = aar;
            // The "-" after the name keeps "a.b" from matching "a.bc-1.0.aar" while it matches
            // "a.b-1.0.aar".
            if (jetify.stream().anyMatch(name -> aar.getName().startsWith(name + "-"))) {
                input = jetified.resolve(aar.getName()).toFile();
                // A Jetified copy left by an earlier run is reused as is; deleting
                // target/aars-jetified forces a new transform.
                if (!input.exists()) {
                    Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false,
                            false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                            .transform2(Set.of(new FileMapping(aar, input)), false, false);
                }
            }
            // The resource folder is named after the original AAR file, not the Jetified copy,
            // e.g. "x-1.0.aar" unpacks to aar-res/x-1.0.
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path res = target.resolve("aar-res").resolve(name);
            unpack(input, target.resolve("classes"), res);
            // Only AARs that ship a res folder add a -S folder and a package; a class-only AAR
            // just adds classes.
            if (Files.isDirectory(res.resolve("res"))) {
                resDirs.add(res.resolve("res").toString());
                String manifest = Files.readString(res.resolve("AndroidManifest.xml"));
                // The first package attribute in the manifest is taken; a manifest without one
                // adds no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        File[] testAars = target.resolve("test-aars").toFile().listFiles();
        // The test-aars folder may be missing, in which case listFiles gives null and nothing is
        // unpacked; test AAR resources are unpacked but never passed to aapt.
        for (File aar : testAars == null ? new File[0] : testAars) {
            unpack(aar, target.resolve("test-classes"), target.resolve("aar-res").resolve(aar.getName()));
        }
        // The app's own packages come after the AAR packages in --extra-packages.
        for (String own : ownPackages.split(",")) {
            packages.add(own);
        }
        Path gen = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(gen);
        // -m with -J writes each R class under its package's folders; --auto-add-overlay lets a
        // later -S folder add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        // The app's src/main/res comes first, so for aapt it takes precedence over any AAR
        // resource of the same name.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // All AARs' assets share aar-res/assets, the parent of each AAR's resource folder, so one
        // -A covers them.
        if (Files.isDirectory(target.resolve("aar-res/assets"))) {
            cmd.addAll(List.of("-A", target.resolve("aar-res/assets").toString()));
        }
        // Every package in the colon-joined list gets its own R class holding the same ids.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the build log; a non-zero exit fails the build.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The file is rewritten on every run, so paths follow the current basedir.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.selvedex.pioneer_mutual\n");
    }

    /** Unzips an AAR's classes.jar and libs/*.jar into classes, its res/ and manifest into res, its assets beside. */
    private static void unpack(File aar, Path classes, Path res) throws Exception {
        try (ZipFile zip = new ZipFile(aar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String n = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // Nested jars are copied to a temporary file first because ZipFile opens only
                // files, and each temporary file is deleted after its classes are extracted.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    Path jar = Files.createTempFile("aar", ".jar");
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, jar, StandardCopyOption.REPLACE_EXISTING);
                    }
                    unzipClasses(jar.toFile(), classes);
                    Files.delete(jar);
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml")) {
                    // Assets of all AARs go to one folder (aapt takes one -A): the date picker's font.
                    Path out = (n.startsWith("assets/") ? res.getParent() : res).resolve(n);
                    // Parent folders are created per entry, since an AAR need not list its
                    // directories as entries.
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Extracts every non-directory entry of a jar into classes, overwriting files already there.
     */
    private static void unzipClasses(File jar, Path classes) throws Exception {
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Each jar's META-INF is skipped, so the manifests and service files of different
                // jars do not overwrite one another in classes.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = classes.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
