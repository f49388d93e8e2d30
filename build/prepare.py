#!/usr/bin/env python3
"""Build step run by Maven before the compile (pom.xml, exec-maven-plugin).

1. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes (Maven puts
   no AAR on a class path), its res/ is compiled with the app's.
2. Runs Debian's aapt on src/main/res and the AARs' res/: it writes predictor.calendar.R, the R of
   each library package and com.predictor.mylibrary.R to target/gen/r, and the resources apk that
   Robolectric reads (target/gen/resources.ap_).
3. Links the files that are in the build into target/gen/src: stubs/java whole, and from
   src/main/java the paths listed in build/sources/*.list (a file or a folder a line, # comments;
   a line starting with '-' takes that file or folder out again, whichever list holds it).
   R.java stays out: it is the second copy of the class that aapt makes.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'gen')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAIN = os.path.join(ROOT, 'src', 'main')
APP_R = os.path.join('predictor', 'calendar', 'R.java')
EXTRA_PACKAGES = ['com.predictor.mylibrary']


def unpack_aars():
    res_dirs, packages = [], []
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aar', name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for m in z.namelist():
                            if m.endswith('.class') and not m.startswith('META-INF/'):
                                z.extract(m, classes)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            old_aapt_values(res)
            res_dirs.append(res)
    return res_dirs, packages


def old_aapt_values(res):
    """Debian's aapt (Android 10's) does not know the <id name=".."/> tag of newer AARs."""
    for d in os.listdir(res):
        if d.startswith('values'):
            for n in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, n)
                text = open(p, encoding='utf-8').read()
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if new != text:
                    open(p, 'w', encoding='utf-8').write(new)


def run_aapt(res_dirs, packages):
    r_dir = os.path.join(GEN, 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(MAIN, 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', r_dir, '-F', os.path.join(GEN, 'resources.ap_'),
           '--extra-packages', ':'.join(sorted(set(packages + EXTRA_PACKAGES)))]
    for d in [os.path.join(MAIN, 'res')] + res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(MAIN, 'assets')):
        cmd += ['-A', os.path.join(MAIN, 'assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def listed_sources():
    entries = []
    lists = os.path.join(ROOT, 'build', 'sources')
    for name in sorted(os.listdir(lists)):
        if name.endswith('.list'):
            for line in open(os.path.join(lists, name), encoding='utf-8'):
                line = line.split('#', 1)[0].strip()
                if line:
                    entries.append(line.rstrip('/'))
    return entries


def link_sources():
    src = os.path.join(GEN, 'src')
    shutil.rmtree(src, ignore_errors=True)
    files = {}
    java = os.path.join(MAIN, 'java')
    entries = listed_sources()
    out = tuple(e[1:].strip() for e in entries if e.startswith('-'))
    for entry in entries:
        if entry.startswith('-'):
            continue
        path = os.path.join(java, entry)
        if os.path.isfile(path):
            files[entry] = path
        elif os.path.isdir(path):
            for d, _, names in os.walk(path):
                for n in names:
                    p = os.path.join(d, n)
                    files[os.path.relpath(p, java)] = p
        else:
            sys.exit('build/sources: no such file or folder: ' + entry)
    for rel in [r for r in files if out and (r in out or r.startswith(tuple(o + '/' for o in out)))]:
        del files[rel]
    stubs = os.path.join(ROOT, 'stubs', 'java')
    for d, _, names in os.walk(stubs):
        for n in names:
            p = os.path.join(d, n)
            files[os.path.relpath(p, stubs)] = p
    files.pop(APP_R, None)
    for rel, p in files.items():
        if not rel.endswith(('.java', '.kt')):
            continue
        out = os.path.join(src, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(p, out)


def test_config():
    d = os.path.join(GEN, 'test-res', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(MAIN, 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(GEN, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(MAIN, 'assets'))
        f.write('android_custom_package=predictor.calendar\n')


if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    link_sources()
    test_config()
