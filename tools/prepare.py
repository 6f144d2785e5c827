#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Copies src/main/java to target/compile-set, less the files and folders in tools/left-out.txt (or in the
   file that the environment variable LEFT_OUT names).
2. Unpacks each AAR that Maven copied to target/aar-files, and puts its classes on the class path: classes.jar and
   libs/*.jar are extracted to target/classes (androidx.test AARs to target/test-classes).
3. Runs Debian's aapt over src/main/res and every AAR's res: R classes for the app and for each R package
   that the code imports, and the resource package that Robolectric reads (target/app.ap_).
4. Writes com/android/tools/test_config.properties for Robolectric.
5. Jetifies arouter-compiler for kapt, and arouter-api's _ARouter (which gives a route's Fragment its arguments),
   as an Android build does: their support-library Fragment becomes androidx's.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'cn.dwkandroidrwd.hypctsoptic'
# R packages that the code imports besides the app's own; each AAR's own package is added to them.
EXTRA_R = ['app', 'app.sdk.core.common', 'cn.appshell.client', 'cn.chat.app', 'cn.demo.app', 'cn.game.app',
           'cn.hotnews.app', 'cn.rewardapp.main', 'cn.rpgapp.game', 'cn.running.app', 'com.bytedance.sdk.dp',
           'com.mc.cpyr.running.common', 'com.qq.e', 'com.kwad.sdk']


def left_out():
    out = set()
    with open(os.environ.get('LEFT_OUT') or os.path.join(ROOT, 'tools', 'left-out.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line.rstrip('/'))
    return out


def copy_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'compile-set')
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    kept = dropped = 0
    for dp, dn, fn in os.walk(src):
        rel_dir = os.path.relpath(dp, src)
        for f in fn:
            rel = os.path.normpath(os.path.join(rel_dir, f))
            parts = rel.split(os.sep)
            if any('/'.join(parts[:i]) in skip for i in range(1, len(parts) + 1)):
                dropped += 1
                continue
            os.makedirs(os.path.join(dst, rel_dir), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), os.path.join(dst, rel))
            kept += 1
    print(f'compile set: {kept} files of src/main/java, {dropped} left out')


def manifest_package(d):
    try:
        with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as f:
            m = re.search(r'package="([^"]+)"', f.read())
            return m.group(1) if m else None
    except OSError:
        return None


def unpack_classes(aars):
    for d in aars:
        pkg = manifest_package(d) or ''
        dest = os.path.join(T, 'test-classes' if pkg.startswith('androidx.test') else 'classes')
        marker = os.path.join(T, 'aar-classes', os.path.basename(d))
        if os.path.exists(marker):
            continue
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if os.path.isfile(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module
                        if not n.endswith('/') and (not n.startswith('META-INF/') or n.endswith('.kotlin_module')):
                            z.extract(n, dest)
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, 'w').close()


ID_REF = re.compile(r'@id/([A-Za-z0-9_.]+)')
ID_DECL = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def fixed_res(d, refs):
    """A copy of an AAR's res that aapt v1 accepts."""
    out = os.path.join(T, 'aar-res', os.path.basename(d))
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(d, 'res'), out)
    for dp, dn, fn in os.walk(out):
        for f in fn:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            with open(p, encoding='utf-8') as fh:
                s = fh.read()
            t = s
            if os.path.basename(dp).startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
            refs.update(ID_REF.findall(t))
            if t != s:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(t)
    return out


def run_aapt(aars):
    refs = set()
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    for dp, dn, fn in os.walk(app_res):
        for f in fn:
            if f.endswith('.xml'):
                with open(os.path.join(dp, f), encoding='utf-8') as fh:
                    refs.update(ID_REF.findall(fh.read()))
    res_dirs, packages = [], list(EXTRA_R)
    for d in aars:
        pkg = manifest_package(d)
        if (pkg or '').startswith('android.support'):
            continue  # the support library is there for its classes (ARouter names them); androidx has its resources
        if pkg and not pkg.startswith('androidx.test') and pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(fixed_res(d, refs))
    ids = os.path.join(T, 'ids-res', 'values')
    os.makedirs(ids, exist_ok=True)
    with open(os.path.join(ids, 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(refs)) + '</resources>\n')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-S', app_res]
    for r in res_dirs + [os.path.dirname(ids)]:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-F', os.path.join(T, 'app.ap_')]
    subprocess.run(cmd, check=True)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(T, "app.ap_")}\n'
                f'android_merged_manifest={os.path.join(ROOT, "src", "main", "AndroidManifest.xml")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def unpack_aars():
    """Each AAR that Maven copied to target/aar-files, unpacked to target/aar/<name>."""
    files = os.path.join(T, 'aar-files')
    aars = []
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(T, 'aar', f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)
        aars.append(d)
    return aars


def jetify_processor():
    d = os.path.join(T, 'processor')
    old, new = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
    with zipfile.ZipFile(os.path.join(d, 'arouter-compiler-1.5.2.jar')) as src, \
            zipfile.ZipFile(os.path.join(d, 'arouter-compiler-jetified.jar'), 'w') as dst:
        for n in src.namelist():
            data = src.read(n)
            if n.endswith('.class'):
                # a class file's UTF-8 constant: tag 1, two bytes of length, the bytes
                data = data.replace(b'\x01' + len(old).to_bytes(2, 'big') + old, b'\x01' + len(new).to_bytes(2, 'big') + new)
            dst.writestr(n, data)


def jetify_api():
    old, new = b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'
    f = os.path.join(T, 'classes', 'com', 'alibaba', 'android', 'arouter', 'launcher', '_ARouter.class')
    if os.path.isfile(f):
        with open(f, 'rb') as h:
            data = h.read()
        with open(f, 'wb') as h:
            h.write(data.replace(b'\x01' + len(old).to_bytes(2, 'big') + old, b'\x01' + len(new).to_bytes(2, 'big') + new))


def main():
    aars = unpack_aars()
    copy_sources()
    unpack_classes(aars)
    jetify_api()
    run_aapt(aars)
    test_config()
    jetify_processor()


if __name__ == '__main__':
    sys.exit(main())
