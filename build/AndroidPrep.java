// Android build step for a plain Maven build (no Gradle, no Android SDK).
// Run by exec-maven-plugin as a Java single-file program: java build/AndroidPrep.java <basedir> <target>
//  1. unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,all}
//     and extracts its classes.jar + libs/*.jar into target/classes (test-only AARs: target/test-classes)
//  2. copies app + AAR res/ into target/android/res/*, dropping references to android: attrs that the API-29 framework-res.apk does not know
//  3. writes an aapt2 --stable-ids file from the hand-written src/main/java/tv/jalvatec/R.java (pins ids)
//     and from build/pinned-ids.txt (resources that the code names by number)
//  4. runs aapt2 compile/link -> target/android/resources.ap_ (+ R.txt), checks the pinned ids
//     and writes the app's R.java (target/generated-sources/android-r), ids pinned as in step 3
//     and target/android/update.apk: the same link one version code up, for the stand-in backend's in-app update
//  5. generates non-final R.java for every AAR package from its R.txt (like AGP), ids from the app table
//  6. copies src/main/java, less R.java and the files listed in build/excluded-sources.txt, to target/app-sources:
//     the sources that both compilers build
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AARs, res trees and hand-written R.java of a Maven Android project into the inputs
 * javac needs, running each step in order inside main and stopping at the first fatal problem
 * through die. main sets the static fields base, target and android once, and the helpers read
 * them. frameworkAttrs must fill fwAttrs before copyRes runs, because fixValues and fixXmlFile
 * check every android: attribute against it. Resource names flow from collectNames into
 * writeStableIds, whose file steers the aapt2 link; the link's R.txt is then read into Symbols,
 * which checks the pinned ids and supplies final ids to writeLibR. Problems that do not stop the
 * build go through warn, and their count appears in the closing summary.
 */
public class AndroidPrep {
    /**
     * The same framework APK serves two purposes: aapt2 link includes it with -I, and
     * frameworkAttrs dumps it with aapt v1 to learn which android: attribute names API 29 knows.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main; frameworkAttrs resolves its cache under target, so it must
     * not run before main has set these.
     */
    static Path base, target, android;
    /**
     * Stays null until frameworkAttrs fills it, and fixValues and fixXmlFile call contains on it,
     * so copyRes would throw a NullPointerException if it ran earlier.
     */
    static Set<String> fwAttrs;
    /**
     * Incremented only by warn and printed in the final summary line; warnings never change the
     * exit status.
     */
    static int warnings = 0;

    /**
     * Takes the project base dir, the target dir and an optional third argument: the path of the
     * hand-written R.java relative to base.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        // copySources strips a leading src/main/java/ from this path to skip the file, so a path
        // outside that tree is still parsed for ids but is not kept out of app-sources.
        String appRJava = args.length > 2 ? args[2] : "src/main/java/tv/jalvatec/R.java";
        android = target.resolve("android");
        long t0 = System.currentTimeMillis();
        // Only aapt v1 and the framework APK are checked up front; a missing aapt2 shows up later
        // as an IOException from ProcessBuilder.start.
        if (!Files.exists(Paths.get(FRAMEWORK)) || !new File("/usr/bin/aapt").canExecute())
            die("needs Debian packages: apt-get install -y aapt android-framework-res");

        // ---- 1. AARs: unpack, classes -> target/classes (test-only AARs -> target/test-classes).
        //         target/classes is emptied first: classes of sources since left out must not linger there.
        deleteTree(target.resolve("classes"));
        // Keys are AAR file names without ".aar"; aars/main serves only as a membership test, so
        // an AAR found there but not in aars/all is never unpacked.
        Map<String, Path> mainAars = list(target.resolve("aars/main"));
        Map<String, Path> allAars = list(target.resolve("aars/all"));
        Path unpacked = android.resolve("aar");
        List<Path> libDirs = new ArrayList<>();
        // allAars is a TreeMap, so AARs unpack in name order, and libDirs, resDirs and the later
        // overlay order all follow that order.
        for (var e : allAars.entrySet()) {
            boolean isMain = mainAars.containsKey(e.getKey());
            Path dir = unpacked.resolve(e.getKey());
            // The whole AAR is extracted, because res/, R.txt and AndroidManifest.xml are read
            // from the unpacked tree in later steps.
            unzip(e.getValue(), dir, n -> true);
            Path classesOut = target.resolve(isMain ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Since && binds tighter than ||, an entry is kept if it is a class outside
            // module-info and META-INF/versions, or if it is a META-INF .kotlin_module file. Jars
            // share one output tree, so a later jar overwrites a same-named class.
            for (Path j : jars)
                unzip(j, classesOut, n -> n.endsWith(".class") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/")
                        || n.startsWith("META-INF/") && n.endsWith(".kotlin_module"));
            // Only main AARs feed resources and library R classes; test-only AARs contribute
            // classes and nothing else.
            if (isMain) libDirs.add(dir);
        }

        // ---- 2. res copies
        fwAttrs = frameworkAttrs();
        Path resRoot = android.resolve("res");
        // Clearing the res copies first means resources of AARs that are no longer present cannot
        // reach aapt2.
        deleteTree(resRoot);
        // Resource dirs are named by AAR name, and the app's dir gets the name "0-app", so its
        // compiled zip is 0-app.zip in the flat dir.
        Path appRes = resRoot.resolve("0-app");
        if (Files.isDirectory(base.resolve("src/main/res"))) copyRes(base.resolve("src/main/res"), appRes);
        // Created even when the app has no res tree, so aapt2 compile always gets an existing
        // directory for the app.
        Files.createDirectories(appRes.resolve("values"));
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        // A TreeMap keyed by unpacked dir name; manifestPackage calls die if a library manifest
        // has no package attribute.
        Map<String, String> libPackages = new TreeMap<>(); // aar dir name -> package
        for (Path d : libDirs) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            libPackages.put(d.getFileName().toString(), pkg);
            // A res dir that holds only empty subdirectories is neither copied nor compiled.
            if (Files.isDirectory(d.resolve("res")) && hasFiles(d.resolve("res"))) {
                Path out = resRoot.resolve(d.getFileName().toString());
                copyRes(d.resolve("res"), out);
                resDirs.add(out);
            }
        }

        // ---- 3. public.xml from the hand-written R.java
        Path rJava = base.resolve(appRJava);
        // type -> field name -> id, kept in declaration order; if the R.java is missing, only
        // pinned-ids.txt supplies ids.
        Map<String, Map<String, Integer>> pinned = Files.exists(rJava) ? parseRJava(rJava) : new LinkedHashMap<>();
        Path numbered = base.resolve("build/pinned-ids.txt");
        if (Files.exists(numbered))
            for (String line : Files.readAllLines(numbered)) {
                // Anything after '#' is dropped, and only lines that split into exactly two parts
                // around '=' are kept; for example "drawable/logo = 0x7f080012" gives type
                // drawable, name logo and id 0x7f080012.
                String[] kv = line.replaceFirst("#.*", "").trim().split("\\s*=\\s*");
                if (kv.length != 2) continue;
                String[] tn = kv[0].split("/");
                // substring(2) assumes a 0x prefix, and parsing through Long lets ids with the top
                // bit set wrap to a negative int. A later entry for the same type/name replaces an
                // id taken from R.java.
                pinned.computeIfAbsent(tn[0], k -> new LinkedHashMap<>()).put(tn[1], (int) Long.parseLong(kv[1].substring(2), 16));
            }
        // The app package prefixes every stable-ids line, and step 5 uses it to skip a library
        // whose package equals the app's, because aapt2 --java already writes that R.
        String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Path stableIds = android.resolve("stable-ids.txt");
        writeStableIds(pinned, resDirs, appPkg, stableIds);

        // ---- 4. aapt
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Files.createDirectories(android);
        Files.copy(manifest, android.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        // aapt2 compile: one zip of .flat files per res dir, in parallel
        Path flat = android.resolve("flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        List<String> links = new ArrayList<>();
        List<Process> procs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Every compile starts before any is waited on, so the res dirs compile in parallel; links
        // keeps the same order as resDirs, with the app first.
        for (Path r : resDirs) {
            Path z = flat.resolve(r.getFileName() + ".zip");
            procs.add(new ProcessBuilder("aapt2", "compile", "--no-crunch", "--dir", r.toString(), "-o", z.toString())
                    .redirectErrorStream(true).start());
            names.add(r.getFileName().toString());
            links.add(z.toString());
        }
        for (int i = 0; i < procs.size(); i++) {
            // Reading all output before waitFor keeps a child from blocking on a full pipe; the
            // output is printed only when the child fails.
            String o = new String(procs.get(i).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (procs.get(i).waitFor() != 0) { System.err.println(o); die("aapt2 compile failed for " + names.get(i)); }
        }
        // aapt2 link: every compiled dir as an overlay (-R, later wins): libraries first, the app last
        Path gen = target.resolve("generated-sources/android-r");
        // Clearing the generated dir removes R classes of libraries that are gone, because
        // writeLibR only adds files.
        deleteTree(gen);
        // --auto-add-overlay lets an overlay add new resources instead of only overriding existing
        // ones, which every library dir needs, since each is passed with -R.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "--java", gen.toString(),
                "-I", FRAMEWORK, "--manifest", manifest.toString(),
                "--stable-ids", stableIds.toString(),
                "--output-text-symbols", android.resolve("R.txt").toString(),
                "-o", android.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Walks links backwards, so the app's zip is added last and wins. For links [0-app, a, b]
        // the command gets -R b -R a -R 0-app, so among libraries the one earlier in name order
        // wins.
        for (int i = links.size() - 1; i >= 0; i--) { cmd.add("-R"); cmd.add(links.get(i)); }
        // The full command is saved so a failing link can be rerun by hand.
        Files.writeString(android.resolve("aapt2-link-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(out); die("aapt2 link failed (command in target/android/aapt2-link-command.txt)"); }
        if (!out.isBlank()) System.out.println(out.strip());
        // the stand-in backend's in-app update (stubs/backend/Sazeh.java): the same link, one version code up, no code
        List<String> update = new ArrayList<>(cmd);
        // The copy drops the --java and --output-text-symbols pairs so the second link cannot
        // overwrite the R.java and R.txt of the first; each flag appears only once in cmd.
        update.subList(update.indexOf("--java"), update.indexOf("--java") + 2).clear();
        update.subList(update.indexOf("--output-text-symbols"), update.indexOf("--output-text-symbols") + 2).clear();
        update.set(update.indexOf("-o") + 1, android.resolve("update.apk").toString());
        // The version code is read with a regex from the manifest text. For example, 41 becomes
        // --version-code 42, and --replace-version makes that flag override the manifest's value.
        Matcher versionCode = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(Files.readString(manifest));
        if (!versionCode.find()) die("no android:versionCode in " + manifest);
        update.addAll(List.of("--version-code", String.valueOf(Long.parseLong(versionCode.group(1)) + 1), "--replace-version"));
        p = new ProcessBuilder(update).redirectErrorStream(true).start();
        out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(out); die("aapt2 link of update.apk failed"); }

        // ---- 4b. check pinned ids
        Symbols app = Symbols.read(android.resolve("R.txt"));
        int bad = 0, ok = 0;
        for (var t : pinned.entrySet())
            for (var f : t.getValue().entrySet()) {
                // Pinned keys use R field names, with '.' turned into '_', and R.txt uses the same
                // form, so the two tables match key for key.
                Integer got = app.ids.get(t.getKey() + "/" + f.getKey());
                // A pinned entry with no compiled resource is not checked; writeStableIds has
                // already counted it in its warning.
                if (got == null) continue; // warned in writePublicXml
                if (got.intValue() != f.getValue()) { bad++; System.err.printf("id mismatch %s/%s R.java=0x%08x aapt=0x%08x%n", t.getKey(), f.getKey(), f.getValue(), got); }
                else ok++;
            }
        // A single mismatch stops the build, because code that names a resource by number would
        // otherwise reach a different resource.
        if (bad > 0) die(bad + " pinned ids differ");
        Map<String, Set<Integer>> typeIds = new TreeMap<>(); // one type id per type, or the table is broken
        // The type id is bits 16 to 23 of the resource id: 0x7f030005 gives 0x03. If one type ends
        // up with both 0x03 and 0x04, the next line stops the build.
        app.ids.forEach((k, v) -> typeIds.computeIfAbsent(k.split("/")[0], x -> new TreeSet<>()).add((v >> 16) & 0xff));
        typeIds.forEach((t, ids) -> { if (ids.size() > 1) die("type " + t + " got several type ids " + ids); });

        // ---- 5. library R classes
        Map<String, Symbols> byPkg = new TreeMap<>();
        for (Path d : libDirs) {
            Path rtxt = d.resolve("R.txt");
            // A missing or empty R.txt means the library declares no resources, so no R class is
            // written for it.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = libPackages.get(d.getFileName().toString());
            byPkg.computeIfAbsent(pkg, k -> new Symbols()).merge(Symbols.read(rtxt));
        }
        for (var e : byPkg.entrySet()) {
            if (e.getKey().equals(appPkg)) continue;
            writeLibR(e.getKey(), e.getValue(), app, gen);
        }
        // ---- 6. the sources that compile
        int excluded = copySources(base.resolve("src/main/java"), target.resolve("app-sources"), base.resolve("build/excluded-sources.txt"), appRJava);

        System.out.printf("AndroidPrep: %d sources left out, %d AARs, %d res dirs, %d pinned ids ok, %d library R classes, %d warnings, %d ms%n",
                excluded, allAars.size(), resDirs.size(), ok, byPkg.size(), warnings, System.currentTimeMillis() - t0);
    }

    // ------------------------------------------------------------------ sources
    /** Copies every file under src to out but R.java and those the list names (a path a line, '#' starts a comment). */
    static int copySources(Path src, Path out, Path list, String appRJava) throws IOException {
        Set<String> skip = new HashSet<>();
        // Turns a path such as "src/main/java/tv/jalvatec/R.java" into "tv/jalvatec/R.java", the
        // form that relativize yields below.
        skip.add(appRJava.replaceFirst("^src/main/java/", ""));
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                String path = line.replaceFirst("#.*", "").trim();
                if (path.isEmpty()) continue;
                // A listed path that does not exist stops the build, so a stale list shows up at
                // once.
                if (!Files.exists(src.resolve(path))) die("build/excluded-sources.txt names a missing file: " + path);
                skip.add(path);
            }
        deleteTree(out);
        try (var s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes, so list entries written with '/' also match on
                // Windows.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (skip.contains(rel)) continue;
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst);
            }
        }
        // Subtracts the R.java entry. The list is held in a Set, so a duplicate line, or a line
        // that names R.java itself, is not counted twice.
        return skip.size() - 1;
    }

    // ------------------------------------------------------------------ R.java -> public.xml
    static Map<String, Map<String, Integer>> parseRJava(Path f) throws IOException {
        Map<String, Map<String, Integer>> m = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
        Pattern fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
        for (String line : Files.readAllLines(f)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher v = fld.matcher(line);
            // styleable fields are skipped, because their int[] arrays and index numbers are not
            // resource ids; only the first int field on a line is matched.
            if (type != null && !type.equals("styleable") && v.find()) {
                String s = v.group(2);
                // Hex goes through Long so that ids at or above 0x80000000 still parse; decimal
                // values may be negative.
                int id = s.startsWith("0x") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s);
                m.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(v.group(1), id);
            }
        }
        return m;
    }

    /** aapt2 --stable-ids file: "pkg:type/name = 0x7f..." (R field names have '.' replaced by '_': map back). */
    static void writeStableIds(Map<String, Map<String, Integer>> pinned, List<Path> resDirs, String pkg, Path out) throws IOException {
        // Maps "type/field_name" to the real resource name; put keeps the first hit, and resDirs
        // lists the app first.
        Map<String, String> real = new HashMap<>();
        for (Path r : resDirs) collectNames(r, real);
        StringBuilder sb = new StringBuilder();
        int unpinned = 0;
        for (var t : pinned.entrySet())
            for (var f : t.getValue().entrySet()) {
                String name = real.get(t.getKey() + "/" + f.getKey());
                if (name == null) { unpinned++; continue; }
                // A pinned string/app_name whose resource is really app.name is written as
                // pkg:string/app.name = 0x7f0f0001, the real name that aapt2 expects.
                sb.append(String.format("%s:%s/%s = 0x%08x%n", pkg, t.getKey(), name, f.getValue()));
            }
        if (unpinned > 0) warn(unpinned + " ids of R.java have no resource: not pinned");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    // Not public.xml: with Debian's aapt2 (Android 10) a <public> in values/ pins only the listed entries and puts the
    // other entries of that type under a second type id (attr 0x7f03 + 0x7f04) -> broken table; aapt v1 aborts with
    // "First type is not attr!" whenever attr is not type 0x01. --stable-ids reserves the whole type id.

    static final Pattern VALUE_NAME = Pattern.compile("<(\\w[\\w-]*)\\b([^>]*?)\\bname=\"([^\"]+)\"");
    static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");
    /**
     * Dots are allowed in the name so that put can fold them to '_' as R fields do.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");

    static void collectNames(Path res, Map<String, String> real) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // The type is the dir name up to its first '-', so "drawable-hdpi" gives drawable
                // and "values-v21" gives values.
                String type = d.getFileName().toString().split("-")[0];
                try (var files = Files.list(d)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String fn = f.getFileName().toString();
                        // Non-XML files get empty text, so only their file name counts and no @+id
                        // is searched in them.
                        String text = fn.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
                        if (type.equals("values")) {
                            // Comments are removed first so that entries commented out produce no
                            // names.
                            text = text.replaceAll("(?s)<!--.*?-->", "");
                            Matcher m = VALUE_NAME.matcher(text);
                            while (m.find()) {
                                String tag = m.group(1), t = tag;
                                if (tag.equals("item") || tag.equals("public")) {
                                    // For item and public, type= may come after name=, so the
                                    // search covers group 2 and the rest of the tag up to '>':
                                    // <item name="x" type="id"/> gives id. An item without type=
                                    // is skipped.
                                    Matcher tm = TYPE_ATTR.matcher(m.group(2) + " " + text.substring(m.end(), text.indexOf('>', m.end()) + 1));
                                    if (!tm.find()) continue;
                                    t = tm.group(1);
                                } else if (tag.equals("string-array") || tag.equals("integer-array")) t = "array";
                                else if (tag.equals("declare-styleable") || tag.equals("enum") || tag.equals("flag")) continue;
                                // android: names are framework attributes, not app resources, so
                                // they never enter the map.
                                if (m.group(3).startsWith("android:")) continue;
                                put(real, t, m.group(3));
                            }
                        } else {
                            int dot = fn.indexOf('.');
                            // A file resource is named by its file name up to the first dot, so
                            // ic_play.9.png gives drawable/ic_play.
                            put(real, type, dot > 0 ? fn.substring(0, dot) : fn);
                        }
                        // @+id declarations are collected in every XML file, values files
                        // included.
                        Matcher id = PLUS_ID.matcher(text);
                        while (id.find()) put(real, "id", id.group(1));
                    }
                }
            }
        }
    }

    static void put(Map<String, String> real, String type, String name) {
        // The key folds '.' and ':' to '_' as R fields do, so "Theme.App" is stored as
        // style/Theme_App -> Theme.App; the first name found for a key wins.
        real.putIfAbsent(type + "/" + name.replace('.', '_').replace(':', '_'), name);
    }

    // ------------------------------------------------------------------ res copy + aapt v1 compatibility
    static void copyRes(Path from, Path to) throws IOException {
        try (var s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // The walk includes the root and every subdirectory, and directories are created
                // before their files, so each dst parent exists when a file is written.
                Path dst = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(dst); continue; }
                String fn = f.getFileName().toString();
                if (!fn.endsWith(".xml")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // The parent directory name decides the rewrite: values, values-v21 and similar
                // dirs go to fixValues, and all other XML goes to fixXmlFile.
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                Files.writeString(dst, values ? fixValues(text, f) : fixXmlFile(text, f), StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Group 4 tells a self-closing declaration (/>) from one that has a body (>); only the
     * self-closing kind is ever dropped.
     */
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:(\\w+)\"([^>]*?)(/>|>)");
    /**
     * (?s) lets an item body span lines, and the lazy .*? stops at the first </item>, so each item
     * is matched alone.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("(?s)<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)");
    /**
     * The leading whitespace is part of the match, so removing an attribute does not leave a
     * double space.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    static String fixValues(String t, Path src) {
        // framework attrs newer than the API-29 framework-res.apk: drop from declare-styleable (library R keeps them)
        StringBuffer sb = new StringBuffer();
        Matcher m = ANDROID_ATTR_DECL.matcher(t);
        while (m.find()) {
            String attr = m.group(2);
            String repl;
            // An <attr name="android:x"> that has a body is kept even when x is unknown, because
            // only "/>" matches are replaced.
            if (!fwAttrs.contains(attr) && m.group(4).equals("/>")) {
                warn(src + ": dropped <attr name=\"android:" + attr + "\"/> (not in API-29 framework-res; the library R keeps its id)");
                repl = "";
            }
            else repl = m.group();
            // quoteReplacement keeps '$' and '\' in resource text literal, where appendReplacement
            // would otherwise read them as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        t = sb.toString();
        // style items setting framework attrs newer than API 29: drop
        sb = new StringBuffer();
        // The second pass runs on the output of the first and drops every <item name="android:x">
        // whose x is unknown, whether it sits in a style or anywhere else.
        m = ANDROID_ITEM.matcher(t);
        while (m.find()) {
            boolean known = fwAttrs.contains(m.group(1));
            if (!known) warn(src + ": dropped <item name=\"android:" + m.group(1) + "\"> (not in API-29 framework-res)");
            m.appendReplacement(sb, Matcher.quoteReplacement(known ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXmlFile(String t, Path src) {
        StringBuffer sb = new StringBuffer();
        // Any android:x="..." attribute anywhere in the file matches; the xmlns:android
        // declaration does not, because it begins with xmlns.
        Matcher m = ANDROID_XML_ATTR.matcher(t);
        while (m.find()) {
            boolean known = fwAttrs.contains(m.group(1));
            if (!known) warn(src + ": dropped android:" + m.group(1) + "= (not in API-29 framework-res)");
            m.appendReplacement(sb, Matcher.quoteReplacement(known ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        // The cache lives in target/android, and no deleteTree call in this program clears it, so
        // it survives until target is removed.
        Path cache = target.resolve("android/framework-attrs.txt");
        if (Files.exists(cache)) return new HashSet<>(Files.readAllLines(cache));
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> s = new TreeSet<>();
        // Collects the name from each "spec resource 0x... android:attr/name" line of the aapt v1
        // dump; the TreeSet keeps the names sorted for the cache file.
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) s.add(m.group(1));
        p.waitFor();
        // The exit code of aapt is not read; an empty result is what stops the build.
        if (s.isEmpty()) die("could not list attrs of " + FRAMEWORK);
        Files.createDirectories(cache.getParent());
        Files.write(cache, s);
        return s;
    }

    // ------------------------------------------------------------------ library R classes
    static class Symbols {
        final Map<String, Integer> ids = new LinkedHashMap<>();              // "type/name" -> id
        final Map<String, int[]> styleables = new LinkedHashMap<>();         // name -> ids
        final Map<String, Map<Integer, String>> children = new LinkedHashMap<>(); // name -> index -> child

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            List<String[]> idx = new ArrayList<>();
            for (String line : Files.readAllLines(f)) {
                // Lines split into at most four words, so an array body with spaces stays whole in
                // w[3]; lines with fewer than four words are skipped.
                String[] w = line.trim().split("\\s+", 4);
                if (w.length < 4) continue;
                if (w[0].equals("int[]")) {
                    // "{ 0x7f030001, 0x7f030002 }" becomes [0x7f030001, 0x7f030002]; Long.decode
                    // takes hex or decimal, and the int cast keeps ids that have the top bit set.
                    String body = w[3].replaceAll("[{}\\s]", "");
                    int[] v = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(x -> (int) Long.decode(x).longValue()).toArray();
                    s.styleables.put(w[2], v);
                } else if (w[1].equals("styleable")) idx.add(w);
                else s.ids.put(w[1] + "/" + w[2], (int) Long.decode(w[3]).longValue());
            }
            // With arrays Foo and Foo_Bar, the entry Foo_Bar_baz goes to Foo_Bar with child baz;
            // an index entry whose name matches no array is dropped.
            for (String[] w : idx) { // Parent_child index; parent = longest styleable name that prefixes it
                String best = null;
                for (String st : s.styleables.keySet())
                    if (w[2].startsWith(st + "_") && (best == null || st.length() > best.length())) best = st;
                if (best != null) s.children.computeIfAbsent(best, k -> new TreeMap<>()).put(Integer.decode(w[3]), w[2].substring(best.length() + 1));
            }
            return s;
        }

        /**
         * putIfAbsent keeps the first library's value for every key, so a later library can add
         * entries but never replace them.
         */
        void merge(Symbols o) {
            o.ids.forEach(ids::putIfAbsent);
            o.styleables.forEach(styleables::putIfAbsent);
            o.children.forEach(children::putIfAbsent);
        }
    }

    static void writeLibR(String pkg, Symbols lib, Symbols app, Path gen) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (var e : lib.ids.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            Integer id = app.ids.get(e.getKey());
            // When the app table lacks an entry, the library's own R.txt id is used. This warns
            // for every type except id, whose absence is not reported.
            if (id == null) { id = e.getValue(); if (!tn[0].equals("id")) warn(pkg + ".R." + tn[0] + "." + tn[1] + " not in compiled table"); }
            // Fields are public static and not final, so code compiled against this R reads each
            // value at run time instead of inlining it.
            classes.computeIfAbsent(tn[0], k -> new StringBuilder()).append(String.format("    public static int %s = 0x%08x;%n", tn[1], id));
        }
        StringBuilder st = new StringBuilder();
        for (var e : lib.styleables.entrySet()) {
            int[] libIds = e.getValue();
            Map<Integer, String> ch = lib.children.getOrDefault(e.getKey(), Map.of());
            List<long[]> items = new ArrayList<>(); // {id, original index}
            List<String> names = new ArrayList<>();
            for (int i = 0; i < libIds.length; i++) {
                String child = ch.get(i);
                int id = libIds[i];
                // android_ children keep the library's id, since framework attribute ids come from
                // framework-res; every other child is renumbered from the app's attr table.
                if (child != null && !child.startsWith("android_")) {
                    Integer a = app.ids.get("attr/" + child);
                    if (a == null) warn(pkg + ": attr " + child + " of styleable " + e.getKey() + " not in compiled table");
                    else id = a;
                }
                // Ids are stored as unsigned longs so that framework ids (0x01...) sort before app
                // ids (0x7f...).
                items.add(new long[]{id & 0xffffffffL, i});
                names.add(child);
            }
            // Sorting keeps the array ascending, as aapt writes styleable arrays. For example,
            // slots (b 0x7f030009) and (a 0x7f030004) become {0x7f030004, 0x7f030009}, with Name_a
            // = 0 and Name_b = 1.
            items.sort(Comparator.comparingLong(x -> x[0]));
            st.append("    public static int[] ").append(e.getKey()).append(" = {");
            for (int i = 0; i < items.size(); i++) st.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (int) items.get(i)[0]));
            st.append("};\n");
            for (int i = 0; i < items.size(); i++) {
                String child = names.get((int) items.get(i)[1]);
                // Each index field gets the slot's new position; a slot with no child name gets no
                // index field.
                if (child != null) st.append(String.format("    public static int %s_%s = %d;%n", e.getKey(), child, i));
            }
        }
        if (st.length() > 0) classes.put("styleable", st);
        // classes is a TreeMap, so the nested classes are written in name order, each with a
        // private constructor.
        StringBuilder src = new StringBuilder("// generated by AndroidPrep from the AAR's R.txt\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (var c : classes.entrySet())
            src.append("  public static final class ").append(c.getKey()).append(" {\n  private ").append(c.getKey()).append("() {}\n").append(c.getValue()).append("  }\n");
        src.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src.toString());
    }

    // ------------------------------------------------------------------ utils
    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the file, and stops the build if none is
        // found.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) die("no package= in " + manifest);
        return m.group(1);
    }

    static Map<String, Path> list(Path dir) throws IOException {
        Map<String, Path> m = new TreeMap<>();
        // A missing directory gives an empty map, so a build without AARs goes on.
        if (Files.isDirectory(dir))
            try (var s = Files.list(dir)) { s.filter(p -> p.toString().endsWith(".aar")).forEach(p -> m.put(p.getFileName().toString().replaceAll("\\.aar$", ""), p)); }
        return m;
    }

    static boolean hasFiles(Path d) throws IOException {
        // True as soon as any regular file exists at any depth below d.
        try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                // An entry whose normalized path leaves dest, for instance through "..", is
                // skipped.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // Reads the current entry up to its end; REPLACE_EXISTING lets a later entry or
                // jar replace a file of the same name.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their parents. File.delete returns false when it
        // fails, and that result is not read here.
        try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }

    static void warn(String s) { warnings++; System.out.println("AndroidPrep warning: " + s); }

    /**
     * Exits with status 1. Callers such as manifestPackage still need a return after it, because
     * the compiler cannot see that the call never returns.
     */
    static void die(String s) { System.err.println("AndroidPrep: " + s); System.exit(1); }
}
