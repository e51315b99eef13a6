#!/usr/bin/env python3
"""Build step (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aar/{main,test}: their classes go
into target/classes (test ones into target/test-classes), their resources are linked with the app's
by Debian's aapt into target/resources.ap_, and the library R classes are written to
target/generated-sources/r. Fails when a hand-written R value differs from the resource table.

usage: resources.py <basedir> <target>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.selvania.hylngwxxry'
# Packages whose R is hand-written in src/main/java: the code compiles against those.
HAND_WRITTEN = [APP_PACKAGE, 'com.bumptech.glide', 'androidx.lifecycle.runtime',
                'androidx.lifecycle.viewmodel.savedstate']
LSTAR_ID = '0x01010647'


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(name))


def fix_values(res_dir):
    """aapt1 does not read two aapt2 forms in values*/."""
    for sub in os.listdir(res_dir):
        if not sub.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res_dir, sub)):
            path = os.path.join(res_dir, sub, name)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*\s*/?>)',
                         lambda m: m.group(0) if 'name="android:' not in m.group(0)
                         else '<attr' + m.group(1) + m.group(2), new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def unpack(aar_dir, classes_dir, unpack_dir):
    """Returns [(package, res_dir)] of the AARs in aar_dir."""
    found = []
    if not os.path.isdir(aar_dir):
        return found
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(unpack_dir, aar[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(dest)
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    unzip_jar(z.read(name), classes_dir)
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_values(res)
            found.append((package, res))
    return found


def lstar_package(target):
    """A tiny framework package with android:lStar, which API 29's framework-res lacks."""
    base = os.path.join(target, 'lstar')
    values = os.path.join(base, 'res', 'values')
    os.makedirs(values, exist_ok=True)
    open(os.path.join(base, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(values, 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="%s"/>\n</resources>\n' % LSTAR_ID)
    apk = os.path.join(target, 'lstar.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(base, 'AndroidManifest.xml'),
                    '-S', os.path.join(base, 'res'), '-I', FRAMEWORK, '-F', apk], check=True,
                   stderr=subprocess.DEVNULL)
    return apk


def r_values(path):
    """{(type, name): value} of the int fields of an R.java."""
    values, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);', line)
        if m and kind:
            values[(kind, m.group(1))] = int(m.group(2), 0)
    return values


def main():
    basedir, target = sys.argv[1], sys.argv[2]
    os.makedirs(os.path.join(target, 'tmp'), exist_ok=True)
    unpack_dir = os.path.join(target, 'aar-unpacked')
    libs = unpack(os.path.join(target, 'aar', 'main'), os.path.join(target, 'classes'), unpack_dir)
    unpack(os.path.join(target, 'aar', 'test'), os.path.join(target, 'test-classes'), unpack_dir)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(basedir, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(basedir, 'src', 'main', 'res')]
    for _, res in libs:
        cmd += ['-S', res]
    assets = os.path.join(basedir, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', lstar_package(target), '-F', os.path.join(target, 'resources.ap_'),
            '-J', gen]
    packages = sorted({p for p, _ in libs} | set(HAND_WRITTEN[1:]))
    cmd += ['--extra-packages', ':'.join(packages)]
    run = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    sys.stderr.write(''.join(l for l in run.stderr.splitlines(True) if not l.startswith('ResourceType W')))
    if run.returncode:
        sys.exit('aapt failed')

    wrong = []
    for package in HAND_WRITTEN:
        rel = os.path.join(*package.split('.'), 'R.java')
        table = r_values(os.path.join(gen, rel))
        written = r_values(os.path.join(basedir, 'src', 'main', 'java', rel))
        for key, value in written.items():
            if key in table and table[key] != value:
                wrong.append('%s.R.%s.%s = 0x%08x, resource table 0x%08x'
                             % (package, key[0], key[1], value, table[key]))
        os.remove(os.path.join(gen, rel))
    if wrong:
        sys.exit('hand-written R values differ from the resource table (pin them in res/values/public.xml):\n  '
                 + '\n  '.join(wrong))


if __name__ == '__main__':
    main()
