/*
 * Turns the app's manifest, res/ and assets, plus a list of library archives, into one compiled
 * resource apk, R classes for the app and each library package, and a Robolectric properties file.
 * Everything runs from main in one pass, and the static fields hold the state shared by the steps.
 * The framework attribute set must be loaded before any resource text is rewritten, and macros
 * from every tree must be collected before any tree is preprocessed. The aapt run writes R.txt,
 * and the library R classes and the navigation class are built from it afterwards. Modification
 * times decide what is redone: per-AAR and per-copy stamp files, a cached attribute list, and the
 * check of every input against the resource apk.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resources + AAR handling for a Maven-only build (no Gradle, no Android SDK).
 * Run as a single-file program:  java build/AndroidRes.java key=value ...
 *
 *  1. extracts every AAR named in aars= (one path a line, as written by dependency:build-classpath)
 *     and copies its classes.jar (+ libs/*.jar) into classes= ; the same for testAars= into testClasses=
 *  2. copies each AAR's res/ (and the app's res/) to target/android/res/NAME, rewriting what
 *     Debian's aapt 1 (framework-res API 29) cannot read (see preprocess())
 *  3. runs aapt package -> R.java of the app package + resource apk + R.txt
 *  4. writes an R.java for every library package from that library's R.txt, with the final ids
 *  5. writes com/android/tools/test_config.properties for Robolectric into testClasses=
 */
public class AndroidRes {
    /**
     * Used by flatten to put split-out attributes back in the android namespace and to bind the
     * android prefix in each new file.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Matched by URI, so any prefix bound to it counts: its presence in a written file is what
     * triggers flattenAaptAttr.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /**
     * Filled only from arguments that contain '=' after at least one character; a later argument
     * with the same key replaces the earlier one.
     */
    static Map<String, String> opt = new HashMap<>();
    static Path out;               // target/android
    static int maxApi;             // API level of framework-res.apk (29 for Debian's)
    static Set<String> fwAttrs;    // public android:attr names in framework-res.apk
    /**
     * One global map for all trees: libraries are scanned before the app, so an app macro with the
     * same name replaces a library's.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Filled by fixValues during preprocess and read right after all trees are done; sorted so the
     * generated compat file is stable.
     */
    static Set<String> missingAndroidAttrs = new TreeSet<>();
    static boolean verbose;
    /**
     * Lets preprocess report skipped API directories of the app's own tree even without verbose.
     */
    static Path appResDir;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        verbose = Boolean.parseBoolean(opt.getOrDefault("verbose", "false"));
        out = Paths.get(opt.getOrDefault("out", "target/android")).toAbsolutePath();
        // Resource directories with a -vN qualifier above this value are left out of the copy.
        maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        Path manifest = Paths.get(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml")).toAbsolutePath();
        Path appRes = Paths.get(opt.getOrDefault("res", "src/main/res")).toAbsolutePath();
        appResDir = appRes;
        Path appAssets = Paths.get(opt.getOrDefault("assets", "src/main/assets")).toAbsolutePath();
        Path classes = Paths.get(opt.getOrDefault("classes", "target/classes")).toAbsolutePath();
        Path testClasses = Paths.get(opt.getOrDefault("testClasses", "target/test-classes")).toAbsolutePath();
        Path gen = Paths.get(opt.getOrDefault("gen", "target/generated-sources/r")).toAbsolutePath();
        Files.createDirectories(out);

        if (!Files.exists(framework)) fail("framework-res.apk not found at " + framework + " (apt-get install android-framework-res)");
        // Must be loaded before preprocess and dropUnknownAndroidAttrs, which both keep or rewrite
        // android: names by membership in this set.
        fwAttrs = frameworkAttrs(aapt, framework);

        // Empty when the option is absent or its file does not exist, so a build with no libraries
        // still runs.
        List<Path> aars = readList(opt.get("aars"));
        List<Path> testAars = readList(opt.get("testAars"));

        // 1. extract AARs, copy their classes
        List<Aar> libs = new ArrayList<>();
        // List order follows the aars file and later decides the -S order and the order of library
        // packages.
        for (Path p : aars) libs.add(extract(p));
        for (Aar a : libs) copyClasses(a, classes);
        for (Path p : testAars) {
            Aar a = extract(p);
            copyClasses(a, testClasses);
            // Test AARs never enter libs, so their res/ never reaches aapt.
            if (a.res != null) System.out.println("[android-res] WARNING: test AAR " + a.name + " has resources; not compiled (androidx.test:core only has themes for its bootstrap activities)");
        }

        // 2. resources
        String manifestText = Files.readString(manifest);
        // Searching from "<manifest" skips any package= that appears earlier in the text; attr
        // returns the first match after that point.
        String appPkg = attr(manifestText.substring(manifestText.indexOf("<manifest")), "package");
        boolean injectPkg = appPkg == null;            // AGP-style manifest without package= (namespace lives in Gradle)
        if (injectPkg) appPkg = opt.get("package");
        if (appPkg == null) fail("no package= in " + manifest + " and no package=... argument");
        Path resOut = out.resolve("res");
        Path apk = out.resolve("resources.ap_");
        Path rTxt = out.resolve("R.txt");
        List<Path> inputs = new ArrayList<>();
        inputs.add(manifest);
        // Each .stamp is rewritten whenever its AAR is re-extracted, so its time stands for that
        // library's content.
        for (Aar a : libs) inputs.add(a.dir.resolve(".stamp"));
        if (opt.containsKey("aars")) inputs.add(Paths.get(opt.get("aars")));
        // mtime gives Long.MAX_VALUE for a missing file, so a missing input forces a rebuild,
        // while newest gives 0 for a missing directory, so absent res/ or assets/ don't. Example:
        // apk written at t=1000 and a layout saved at t=1200 makes newest 1200 > 1000, so
        // everything is redone. The script's own source counts as an input.
        boolean upToDate = Files.exists(apk) && Files.exists(rTxt) && Files.exists(gen)
                && newest(appRes) <= mtime(apk) && newest(appAssets) <= mtime(apk)
                && inputs.stream().allMatch(p -> mtime(p) <= mtime(apk))
                && mtime(Paths.get(opt.getOrDefault("self", "build/AndroidRes.java"))) <= mtime(apk);
        if (upToDate) {
            System.out.println("[android-res] resources up to date");
        } else {
            // Wiping the whole output keeps files that were removed or renamed in a source tree
            // from surviving as stale copies.
            deleteTree(resOut);
            Files.createDirectories(resOut);
            // macros (aapt2-only <macro>) from every library, expanded everywhere
            for (Aar a : libs) if (a.res != null) collectMacros(a.res);
            if (Files.isDirectory(appRes)) collectMacros(appRes);
            List<String> sArgs = new ArrayList<>();
            List<String> aArgs = new ArrayList<>();
            Set<String> navNames = new TreeSet<>();
            if (Files.isDirectory(appRes)) {
                Path d = resOut.resolve("_app");
                preprocess(appRes, d, navNames);
                sArgs.add("-S"); sArgs.add(d.toString());
            }
            if (Files.isDirectory(appAssets)) { aArgs.add("-A"); aArgs.add(appAssets.toString()); }
            for (Aar a : libs) {
                if (a.res != null) {
                    Path d = resOut.resolve(a.name);
                    // Library navigation names are collected into a throwaway set; library
                    // navigation ids are instead found through the xml fallback in writeLibraryR.
                    preprocess(a.res, d, new TreeSet<>());
                    sArgs.add("-S"); sArgs.add(d.toString());
                }
                Path as = a.dir.resolve("assets");
                if (Files.isDirectory(as)) { aArgs.add("-A"); aArgs.add(as.toString()); }
            }
            // Runs after every tree is preprocessed, so the set holds every unknown android: attr
            // seen in any values file.
            if (!missingAndroidAttrs.isEmpty()) {
                // attrs newer than framework-res, used in <declare-styleable>: declared as app attrs named android_X
                Path d = resOut.resolve("_compat/values");
                Files.createDirectories(d);
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String n : missingAndroidAttrs)
                    sb.append("    <attr name=\"android_").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                sb.append("</resources>\n");
                Files.writeString(d.resolve("aapt1_compat_attrs.xml"), sb.toString());
                sArgs.add("-S"); sArgs.add(resOut.resolve("_compat").toString());
                System.out.println("[android-res] android attrs missing in framework-res, declared as android_X: " + missingAndroidAttrs);
            }
            // Written on every rebuild, as an empty file when the app has no navigation graphs.
            Files.writeString(out.resolve("navigation-names.txt"), String.join("\n", navNames));
            // manifest for aapt: drop android:* attributes that framework-res does not know
            Path aaptManifest = out.resolve("AndroidManifest.xml");
            // The source manifest is left untouched; only the copy given to aapt loses attributes
            // unknown to framework-res.
            String mt = dropUnknownAndroidAttrs(manifestText, manifest.toString());
            // \b keeps the match on the tag name itself, and package= is inserted right after it.
            if (injectPkg) mt = mt.replaceFirst("<manifest\\b", "<manifest package=\"" + appPkg + "\"");
            Files.writeString(aaptManifest, mt);

            // Clearing gen removes R.java files of library packages that are no longer on the
            // list.
            deleteTree(gen);
            Files.createDirectories(gen);
            // -m creates package directories under -J, --auto-add-overlay lets later -S
            // directories add new resources instead of only overriding existing ones, and
            // --output-text-symbols writes R.txt into out, which is the rTxt read below.
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", aaptManifest.toString(), "-I", framework.toString(),
                    "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", out.toString()));
            cmd.addAll(sArgs);
            cmd.addAll(aArgs);
            // Saved before running so the failure message in run can point to the exact command.
            Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
            long ta = System.currentTimeMillis();
            run(cmd);
            // sArgs holds "-S" and a directory in pairs, so half its size is the number of
            // resource directories.
            System.out.println("[android-res] aapt package: " + (System.currentTimeMillis() - ta) + " ms, " + sArgs.size() / 2 + " res dirs");
            // R.navigation for the app (navigation/ was compiled as xml/)
            if (!navNames.isEmpty()) addNavigationClass(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), rTxt, navNames);
            // 4. R classes of the libraries
            Map<String, String> symbols = readSymbols(rTxt);
            Map<String, List<Aar>> byPkg = new LinkedHashMap<>();
            // Libraries without a package, with the app's own package, or without an R.txt get no
            // R class; several AARs sharing a package are merged into one R class, in first-seen
            // order.
            for (Aar a : libs) if (a.pkg != null && !a.pkg.equals(appPkg) && a.rTxt != null) byPkg.computeIfAbsent(a.pkg, k -> new ArrayList<>()).add(a);
            int n = 0;
            for (Map.Entry<String, List<Aar>> e : byPkg.entrySet()) {
                if (writeLibraryR(gen, e.getKey(), e.getValue(), symbols)) n++;
            }
            System.out.println("[android-res] wrote R.java for " + appPkg + " and " + n + " library packages");
        }

        // 5. Robolectric's build-system properties
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Written on every run, even when resources are up to date, so a freshly cleaned
        // test-classes directory still gets it; with an injected package the rewritten manifest is
        // given, because only it carries package=.
        Files.writeString(cfg,
                "android_merged_manifest=" + (injectPkg ? out.resolve("AndroidManifest.xml") : manifest) + "\n" +
                "android_resource_apk=" + apk + "\n" +
                "android_custom_package=" + appPkg + "\n");
        System.out.println("[android-res] done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---------------------------------------------------------------- AARs
    static class Aar {
        /**
         * res, rTxt and pkg stay null when the archive has no non-empty res/, no non-empty R.txt
         * or no manifest.
         */
        String name; Path file, dir, res, rTxt; String pkg;
    }

    static Aar extract(Path aar) throws IOException {
        Aar a = new Aar();
        a.file = aar;
        // The extraction directory is keyed by file name only, e.g. "core-1.9.0.aar" goes to
        // out/aar/core-1.9.0.
        a.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        a.dir = out.resolve("aar").resolve(a.name);
        Path stamp = a.dir.resolve(".stamp");
        // The stamp is written only after unzip finishes, so an interrupted extraction is redone
        // on the next run.
        if (!Files.exists(stamp) || mtime(stamp) < mtime(aar)) {
            deleteTree(a.dir);
            unzip(aar, a.dir, n -> true);
            Files.writeString(stamp, aar.toString());
        }
        Path res = a.dir.resolve("res");
        // A res/ that holds only empty directories counts as no resources.
        if (Files.isDirectory(res) && hasFiles(res)) a.res = res;
        Path r = a.dir.resolve("R.txt");
        if (Files.exists(r) && Files.size(r) > 0) a.rTxt = r;
        Path m = a.dir.resolve("AndroidManifest.xml");
        // Here attr searches the whole manifest text, so the first package= anywhere in it wins.
        if (Files.exists(m)) a.pkg = attr(Files.readString(m), "package");
        return a;
    }

    static void copyClasses(Aar a, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
        Path libs = a.dir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // stamp: "<dest>\n<one class file the jars put there>" -> skip while that file is still in place
        Path stamp = out.resolve("stamps").resolve(dest.getFileName() + "-" + a.name);
        // Skips only when the stamp is not older than the extraction, names the same destination,
        // and its probe class still exists there; after the classes directory is wiped the probe
        // is gone and the jars are copied again. With no class file the stamp is "dest\n", split
        // gives one element, and the destination check alone decides.
        if (Files.exists(stamp) && mtime(stamp) >= mtime(a.dir.resolve(".stamp"))) {
            String[] st = Files.readString(stamp).split("\n");
            if (st[0].equals(dest.toString()) && (st.length < 2 || Files.exists(dest.resolve(st[1])))) return;
        }
        String probe = "";
        for (Path j : jars) {
            // All jars unpack into one shared directory, so these per-jar files are left out
            // rather than overwriting one another.
            List<String> names = unzip(j, dest, n -> !(n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")));
            for (String n : names) {
                // The first .class file written becomes the probe recorded in the stamp.
                if (probe.isEmpty() && n.endsWith(".class")) probe = n;
                // add returns false when the same path was already written in this run, meaning
                // this jar's .kotlin_module replaced another library's; copies skipped by their
                // stamp are not recorded.
                if (n.endsWith(".kotlin_module") && !kotlinModules.add(dest + "/" + n))
                    System.out.println("[android-res] WARNING: " + n + " of " + a.name + " overwrote another library's (Kotlin top-level functions of one may be invisible)");
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, dest + "\n" + probe);
    }

    static Set<String> kotlinModules = new HashSet<>();

    // ---------------------------------------------------------------- resources
    static final Pattern DIR_API = Pattern.compile("-v(\\d+)(?:-|$)");

    /** Copies a res/ folder, rewriting what aapt 1 against framework-res API {@code maxApi} rejects. */
    static void preprocess(Path src, Path dst, Set<String> navNames) throws Exception {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String dn = dir.getFileName().toString();
                Matcher m = DIR_API.matcher(dn);
                // With maxApi 29, values-v29 is kept and values-v30 is skipped along with
                // everything in it.
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {   // e.g. values-v31, color-v31: API newer than framework-res
                    if (verbose || src.equals(appResDir))
                        System.out.println("[android-res] skipped (API " + m.group(1) + " > " + maxApi + " of framework-res): " + dir);
                    continue;
                }
                boolean nav = dn.equals("navigation") || dn.startsWith("navigation-");
                // The qualifier suffix is kept: "navigation-land" becomes "xml-land".
                String outDn = nav ? "xml" + dn.substring("navigation".length()) : dn;   // aapt 1 has no navigation type
                Path od = dst.resolve(outDn);
                Files.createDirectories(od);
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        String fn = f.getFileName().toString();
                        // References to such files are renamed the same way by common().
                        if (fn.startsWith("$")) fn = "aapt_" + fn.substring(1);   // flattened aapt:attr files from AGP
                        // The recorded name is the output file name without ".xml", which becomes
                        // a field of the app's R.navigation.
                        if (nav && fn.endsWith(".xml")) navNames.add(fn.substring(0, fn.length() - 4));
                        Path of = od.resolve(fn);
                        // Non-XML files such as PNGs are copied byte for byte.
                        if (!fn.endsWith(".xml")) { Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING); continue; }
                        String s = Files.readString(f, StandardCharsets.UTF_8);
                        // Files under values* get the value-resource rewrites; every other XML
                        // file gets the attribute and id rewrites.
                        if (dn.startsWith("values")) s = fixValues(s, f.toString());
                        else s = fixXml(s, f.toString());
                        Files.writeString(of, s, StandardCharsets.UTF_8);
                        // flattenAaptAttr parses the file already written, so it must come after
                        // writeString; values files are never flattened.
                        if (!dn.startsWith("values") && s.contains(AAPT_NS)) flattenAaptAttr(of);
                    }
                }
            }
        }
    }

    /**
     * The name must be the first attribute; DOTALL with a lazy body lets a definition span lines
     * and stop at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML files whose parent directory name starts with "values" are scanned.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                if (!t.contains("<macro")) continue;
                Matcher m = MACRO.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static String expandMacros(String s) {
        // Repeats so that macros referring to other macros get expanded: with A = "@macro/B" and B
        // = "12dp", round one gives "@macro/B" and round two "12dp". After ten rounds any
        // remaining @macro/ text is left as it is.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps '$' and '\' in a macro body literal instead of reading
                // them as group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static String common(String s) {
        s = expandMacros(s);
        // "@+navigation/main" becomes "@+xml/main", matching the directory rename in preprocess.
        s = s.replaceAll("@(\\+?)navigation/", "@$1xml/");                 // navigation graphs are compiled as xml
        // "@drawable/$ic_x__0" becomes "@drawable/aapt_ic_x__0", matching the file rename in
        // preprocess.
        s = s.replaceAll("@([a-z]+)/\\$", "@$1/aapt_");                     // references to $name files
        return s;
    }

    static String fixValues(String s, String where) {
        // Definitions are removed before common() runs, so their bodies are never expanded in
        // place.
        s = MACRO.matcher(s).replaceAll("");                                  // <macro> is aapt2-only
        s = common(s);
        // <id name="x"/> is aapt2-only shorthand
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // dimens with a fraction value (30%)
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <attr name="android:x" format="..."/> inside declare-styleable: aapt 1 treats it as a redefinition
        Matcher m = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String name = m.group(2);
            String rest = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").trim();
            String rep;
            if (fwAttrs.contains(name)) rep = "<attr name=\"android:" + name + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">";
            else { missingAndroidAttrs.add(name); rep = "<attr name=\"android_" + name + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">"; }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        s = sb.toString();
        // style items for android attrs newer than framework-res
        m = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        sb = new StringBuilder();
        while (m.find()) {
            if (fwAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { if (verbose) System.out.println("[android-res] drop item android:" + m.group(1) + " in " + where); m.appendReplacement(sb, ""); }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXml(String s, String where) {
        s = common(s);
        // Every @id/ reference in an attribute value becomes @+id/, so an id used before the view
        // that declares it is still created.
        s = s.replaceAll("=\"@id/", "=\"@+id/");          // aapt 1 needs ids declared before use
        return dropUnknownAndroidAttrs(s, where);
    }

    static String dropUnknownAndroidAttrs(String s, String where) {
        // Only double-quoted values match; the leading whitespace is part of the match, so a
        // removed attribute leaves no extra space in the tag.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            if (fwAttrs.contains(m.group(1))) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { if (verbose) System.out.println("[android-res] drop android:" + m.group(1) + " in " + where); m.appendReplacement(sb, ""); }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** aapt2's inline resources (<aapt:attr name="android:x"><child/></aapt:attr>) -> separate files, as AGP does. */
    static void flattenAaptAttr(Path file) throws Exception {
        // Namespace awareness is needed for flatten to recognise aapt:attr by URI and local name.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        String base = file.getFileName().toString().replaceAll("\\.xml$", "");
        // Resource type comes from the directory prefix, e.g. "drawable-v24" gives "drawable", so
        // the split-out children become resources of that same type.
        String type = file.getParent().getFileName().toString().split("-")[0];
        // A one-element array so every recursion level shares one counter and file names stay
        // unique within this file.
        int[] counter = {0};
        flatten(doc.getDocumentElement(), file.getParent(), base, type, counter);
        Element root = doc.getDocumentElement();
        if (root.hasAttributeNS("http://www.w3.org/2000/xmlns/", "aapt")) root.removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
        // Overwrites the file that was just written by preprocess.
        write(doc, file);
    }

    static void flatten(Element el, Path dir, String base, String type, int[] counter) throws Exception {
        List<Element> kids = new ArrayList<>();
        // Children are collected first because removeChild during the sibling walk would cut the
        // iteration short.
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) kids.add((Element) n);
        for (Element k : kids) {
            if (AAPT_NS.equals(k.getNamespaceURI()) && "attr".equals(k.getLocalName())) {
                String attrName = k.getAttribute("name");
                Element child = null;
                // Only the first element child is used; any further children of the aapt:attr are
                // discarded with it.
                for (Node n = k.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) { child = (Element) n; break; }
                el.removeChild(k);
                // An aapt:attr with no element child is simply removed, and no attribute is set
                // for it.
                if (child == null) continue;
                // Nested inline resources are split out first, so they take lower numbers and the
                // child saved below already refers to them.
                flatten(child, dir, base, type, counter);
                // Example: in ic_heart.xml the third inline resource is written as
                // ic_heart__inline2.xml.
                String newName = base + "__inline" + (counter[0]++);
                Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element imported = (Element) nd.importNode(child, true);
                nd.appendChild(imported);
                // The imported subtree uses the android prefix, and the new document has no root
                // to inherit the binding from.
                imported.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
                write(nd, dir.resolve(newName + ".xml"));
                String ref = "@" + type + "/" + newName;
                // android: names go into the android namespace; any other name is set as a plain
                // attribute with the name as written.
                if (attrName.startsWith("android:")) el.setAttributeNS(ANDROID_NS, attrName, ref);
                else el.setAttribute(attrName, ref);
            } else {
                flatten(k, dir, base, type, counter);
            }
        }
    }

    static void write(Document doc, Path file) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
    }

    // ---------------------------------------------------------------- R classes
    /** "type name" -> value ("0x7f..." or "{ 0x.., 0x.. }") from an R.txt */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // An R.txt line like "int string app_name 0x7f0b0001" splits into four parts; the
            // limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole in the last part.
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            m.put(p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    static boolean writeLibraryR(Path gen, String pkg, List<Aar> aars, Map<String, String> symbols) throws IOException {
        // TreeMaps keep the nested classes and their fields in alphabetical order.
        Map<String, TreeMap<String, String[]>> types = new TreeMap<>();   // type -> name -> {javaType, value}
        List<String> missing = new ArrayList<>();
        for (Aar a : aars) {
            for (String line : Files.readAllLines(a.rTxt)) {
                String[] p = line.trim().split("\\s+", 4);
                if (p.length < 4) continue;
                String jt = p[0], type = p[1], name = p[2];
                String key = type + " " + name;
                String v = symbols.get(key);
                // Navigation graphs were compiled as xml, so their ids are listed under the xml
                // type.
                if (v == null && type.equals("navigation")) v = symbols.get("xml " + name);
                if (v == null) {
                    missing.add(key);
                    // Placeholders keep the library's code compiling: an empty array for styleable
                    // arrays, 0 for everything else. If two AARs of one package list the same
                    // name, the later one's entry is kept.
                    v = jt.equals("int[]") ? "{ }" : "0";
                }
                types.computeIfAbsent(type, k -> new TreeMap<>()).put(name, new String[]{jt, v});
            }
        }
        // A library whose R.txt has no usable lines gets no file and is not counted in main.
        if (types.isEmpty()) return false;
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by build/AndroidRes.java from the AAR's R.txt with the app's final ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, TreeMap<String, String[]>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String[]> e : t.getValue().entrySet()) {
                String[] jv = e.getValue();
                sb.append("        public static ").append(jv[0]).append(' ').append(e.getKey()).append(" = ").append(jv[1]).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // com.x.y gives gen/com/x/y/R.java; an existing file there is replaced.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        if (!missing.isEmpty())
            System.out.println("[android-res] " + pkg + ": " + missing.size() + " R.txt symbols not in the compiled resources (set to 0): "
                    + missing.subList(0, Math.min(8, missing.size())) + (missing.size() > 8 ? " ..." : ""));
        return true;
    }

    static void addNavigationClass(Path appR, Path rTxt, Set<String> navNames) throws IOException {
        Map<String, String> sym = readSymbols(rTxt);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String n : navNames) sb.append("        public static final int ").append(n).append(" = ").append(sym.get("xml " + n)).append(";\n");
        sb.append("    }\n}\n");
        String s = Files.readString(appR);
        // The last '}' closes the R class; everything from it on is replaced by the navigation
        // class and a new closing brace.
        int i = s.lastIndexOf('}');
        Files.writeString(appR, s.substring(0, i) + sb);
    }

    // ---------------------------------------------------------------- helpers
    static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
        // The attribute list is cached and reused while it is not older than framework-res.apk.
        Path cache = out.resolve("framework-public-attrs.txt");
        if (Files.exists(cache) && mtime(cache) >= mtime(framework)) return new HashSet<>(Files.readAllLines(cache));
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> s = new TreeSet<>();
        // Keeps only attr entries in the 0x0101xxxx range whose spec flags equal 0x40000000, the
        // public flag in aapt's dump.
        Pattern pat = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) { Matcher m = pat.matcher(line); if (m.find()) s.add(m.group(1)); }
        }
        // An empty result is treated as a failure too, so an empty cache file is never written.
        if (p.waitFor() != 0 || s.isEmpty()) fail("aapt dump resources " + framework + " failed");
        Files.write(cache, s);
        return s;
    }

    static String attr(String xml, String name) {
        // The name goes into the pattern unescaped, and the first match wins.
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> readList(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file));
        // Splits on newlines and the path separator, so both one-per-line and classpath-style
        // lists work; only .aar entries remain. Example on Unix: "a.aar:b.jar\nc.aar" gives
        // [a.aar, c.aar].
        return Arrays.stream(s.split("[\\n" + File.pathSeparator + "]")).map(String::trim).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toList());
    }

    static List<String> unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                // Names containing ".." are skipped along with the entries the filter rejects.
                if (n.contains("..") || !filter.test(n)) continue;
                Path t = dest.resolve(n);
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                // A later jar's file replaces an earlier jar's file of the same name; the returned
                // list holds only the regular files written.
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                names.add(n);
            }
        }
        return names;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so aapt cannot stall on a full output pipe.
        String o = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        // All lines are shown on failure or in verbose mode; otherwise only lines containing
        // "rror" (Error or error) are shown.
        for (String l : o.split("\n")) if (!l.isBlank() && (rc != 0 || verbose || l.contains("rror"))) System.out.println("[aapt] " + l);
        if (rc != 0) fail("aapt failed (exit " + rc + "); command in " + out.resolve("aapt-command.txt"));
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static long mtime(Path p) {
        // A missing or unreadable path counts as newest, so any comparison against it is treated
        // as out of date.
        try { return Files.exists(p) ? Files.getLastModifiedTime(p).toMillis() : Long.MAX_VALUE; } catch (IOException e) { return Long.MAX_VALUE; }
    }

    static long newest(Path d) {
        if (!Files.exists(d)) return 0;
        // Directory times are included, so deleting a file, which changes its directory's time,
        // also counts as a change.
        try (Stream<Path> s = Files.walk(d)) { return s.mapToLong(p -> { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return Long.MAX_VALUE; } }).max().orElse(0); }
        catch (IOException e) { return Long.MAX_VALUE; }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse path order deletes children before their parents.
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    static void fail(String msg) {
        System.err.println("[android-res] ERROR: " + msg);
        // Exits the JVM with status 1, so nothing after a failed check runs.
        System.exit(1);
    }
}

