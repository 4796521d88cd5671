"""Build preparation for Maven (see scripts/prepare.sh).

argv: basedir, target dir, leave-out list ('none' builds every file).
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

base, target, leave_out = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SOURCE_ROOTS = ['src/main/java', 'stubs']


def read_leave_out():
    if leave_out == 'none' or not os.path.exists(leave_out):
        return []
    pats = []
    for line in open(leave_out, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def lay_out_sources():
    """target/src-build holds a link to each source file that the build compiles."""
    out = os.path.join(target, 'src-build')
    shutil.rmtree(out, ignore_errors=True)
    pats = read_leave_out()
    for root in SOURCE_ROOTS:
        top = os.path.join(base, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(d, f)
                rel = os.path.relpath(path, base)
                if any(fnmatch.fnmatch(rel, p) for p in pats):
                    continue
                dest = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def fix_res(res):
    """Rewrites AAR resources that Debian's aapt (v1) does not read."""
    for d, _, files in os.walk(res):
        values = os.path.basename(d).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            t = s
            if values:
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def unpack_aars(kind, classes):
    """Each AAR's classes go to the class path folder; its res, assets and R.txt are kept."""
    libs = []
    src = os.path.join(target, 'aar-files', kind)
    if not os.path.isdir(src):
        return libs
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aars', name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(os.path.join(src, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libdir = os.path.join(out, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m.endswith('.class') and not m.startswith('META-INF/'):
                            z.extract(m, classes)
        if os.path.isdir(os.path.join(out, 'res')):
            fix_res(os.path.join(out, 'res'))
        libs.append(out)
    return libs


def manifest_package(lib):
    m = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return found.group(1) if found else None


def link(libs):
    full = os.path.join(target, 'r-full')
    shutil.rmtree(full, ignore_errors=True)
    os.makedirs(full)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', full, '-F', os.path.join(target, 'resources.ap_')]
    run = subprocess.run(cmd, capture_output=True, text=True)
    noise = ('entry index beyond', 'Unable to find', 'warning:')
    for line in run.stderr.splitlines():
        if not any(n in line for n in noise):
            print(line, file=sys.stderr)
    if run.returncode:
        sys.exit('aapt failed')


def slim_r(libs):
    """The app's R in full, and for each library package an R with only its own symbols."""
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    app_r = os.path.join(target, 'r-full', 'com', 'live', 'hhwjy', 'R.java')
    os.makedirs(os.path.join(gen, 'com', 'live', 'hhwjy'))
    shutil.copy(app_r, os.path.join(gen, 'com', 'live', 'hhwjy', 'R.java'))
    text = open(app_r, encoding='utf-8').read()
    values = {}
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        kind, body = cls.group(1), cls.group(2)
        for m in re.finditer(r'public static final int\[\] (\w+) = \{(.*?)\};', body, re.S):
            values[(kind, m.group(1))] = 'public static int[] %s = {%s};' % (m.group(1), ' '.join(m.group(2).split()))
        for m in re.finditer(r'public static final int (\w+)\s*=\s*(\w+);', body):
            values[(kind, m.group(1))] = 'public static int %s = %s;' % (m.group(1), m.group(2))
    done = {'com.live.hhwjy'}
    for lib in libs:
        pkg, rtxt = manifest_package(lib), os.path.join(lib, 'R.txt')
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        kinds = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in values:
                kinds.setdefault(parts[1], []).append(values[(parts[1], parts[2])])
        out = ['package %s;' % pkg, '', 'public final class R {']
        for kind in sorted(kinds):
            out.append('  public static final class %s {' % kind)
            out += ['    ' + v for v in sorted(set(kinds[kind]))]
            out.append('  }')
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def test_config():
    d = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=com.live.hhwjy\n')


lay_out_sources()
classes = os.path.join(target, 'classes')
shutil.rmtree(classes, ignore_errors=True)   # no classes of a library the build no longer has
libs = unpack_aars('main', classes)
unpack_aars('test', os.path.join(target, 'test-classes'))
link(libs)
slim_r(libs)
test_config()
shutil.rmtree(os.path.join(target, 'aar-files'))   # the next run copies the AARs the build has then
