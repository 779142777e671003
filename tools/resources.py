#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the AARs that copy-dependencies left in
target/aar/ into class folders and one resources apk, the way the Android build would.

- classes.jar and libs/*.jar of each AAR in target/aar/main are unpacked into target/classes;
  test-only AARs (target/aar/test) into target/test-classes.
- Debian's aapt compiles src/main/res with every library's res/ into target/aapt/resources.ap_
  and writes the library R classes into target/generated-sources/aapt. The committed R.java keeps
  its numbers: a public.xml made from it pins them, and the build fails when aapt gives any
  committed resource another id.
- Robolectric finds the apk, manifest and package through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
APP_RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
R_JAVA = os.path.join(BASE, 'src/main/java/com/caltatia/smartport/R.java')
PACKAGE = 'com.caltatia.smartport'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
WORK = os.path.join(TARGET, 'aapt')
GEN = os.path.join(TARGET, 'generated-sources/aapt')
# Folders for API 30 and up name attributes and colours that framework API 29 lacks.
NEW_API = re.compile(r'-v(3\d|[4-9]\d)$')


def aars(scope):
    folder = os.path.join(TARGET, 'aar', scope)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith('.aar')) if os.path.isdir(folder) else []


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar, zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if not entry.endswith('/') and not re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', entry):
                            classes.extract(entry, dest)


def rewrite(text, macros):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]*"', r'\1', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    for _ in range(2):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if '<resources' not in text:
        text = re.sub(r'="@id/', '="@+id/', text)
    return text


def library_res(aar, dest, macros):
    """Copies an AAR's res/ to dest with what aapt 1 cannot read rewritten; returns its package."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for n in names:
            if n.endswith('.xml') and '/values' in n:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        files = []
        for n in names:
            folder = n.split('/')[1]
            if NEW_API.search(folder):
                continue
            out = os.path.join(dest, n[4:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(n)
            with open(out, 'wb') as f:
                f.write(data)
            if n.endswith('.xml'):
                files.append(out)
    return package, files


def committed_ids():
    """(type, name) -> id from the committed R.java."""
    ids, kind = {}, None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
        m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def defined_names():
    """(type, name) of every resource that src/main/res defines."""
    found = set()
    for folder in os.listdir(APP_RES):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, f)
            if kind != 'values':
                found.add((kind, f.split('.')[0]))
                text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            else:
                text = open(path, encoding='utf-8').read()
                for m in re.finditer(r'<(string|color|style|dimen|bool|integer|array|string-array|attr)\s+name="([^"]+)"', text):
                    found.add((m.group(1).replace('string-array', 'array'), m.group(2)))
                for m in re.finditer(r'<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="([^"]+)"\s+type="(\w+)")', text):
                    found.add((m.group(1) or m.group(4), m.group(2) or m.group(3)))
            for m in re.finditer(r'@\+id/(\w+)', text):
                found.add(('id', m.group(1)))
    return found


def public_xml(ids, folder):
    # R.java writes '.' in a name as '_': style AppTheme_Fullscreen is AppTheme.Fullscreen in res.
    res_names = {(kind, name.replace('.', '_')): name for kind, name in defined_names()}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(ids.items()):
        if kind == 'id':
            lines.append('  <item type="id" name="%s"/>' % name)
        elif (kind, name) not in res_names:
            continue
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, res_names.get((kind, name), name), value))
    lines.append('</resources>')
    os.makedirs(os.path.join(folder, 'values'), exist_ok=True)
    with open(os.path.join(folder, 'values/public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    main_aars, test_aars = aars('main'), aars('test')
    names = {os.path.basename(a) for a in main_aars}
    for folder, unpacked in (('classes', main_aars), ('test-classes', [a for a in test_aars if os.path.basename(a) not in names])):
        stamp = os.path.join(TARGET, folder, '.aars')
        listing = '\n'.join(os.path.basename(a) for a in unpacked)
        if not os.path.exists(stamp) or open(stamp).read() != listing:
            for aar in unpacked:
                unpack_classes(aar, os.path.join(TARGET, folder))
            with open(stamp, 'w') as f:
                f.write(listing)

    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    macros, libraries, xml_files = {}, [], []
    for aar in main_aars:
        dest = os.path.join(WORK, 'lib', os.path.basename(aar)[:-4], 'res')
        package, files = library_res(aar, dest, macros)
        xml_files += files
        if os.path.isdir(dest):
            libraries.append((package, dest))
    for path in xml_files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        with open(path, 'w', encoding='utf-8') as f:
            f.write(rewrite(text, macros))

    ids = committed_ids()
    public = os.path.join(WORK, 'public')
    public_xml(ids, public)
    packages = sorted({p for p, _ in libraries} - {PACKAGE})
    apk = os.path.join(WORK, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
               '-M', MANIFEST, '-I', FRAMEWORK, '--min-sdk-version', '24', '--target-sdk-version', '34',
               '-S', APP_RES, '-S', public]
    for _, res in libraries:
        command += ['-S', res]
    command += ['--extra-packages', ':'.join(packages), '-F', apk, '-J', GEN, '--output-text-symbols', WORK]
    subprocess.run(command, check=True)
    os.remove(os.path.join(GEN, *PACKAGE.split('.'), 'R.java'))

    made = {}
    for line in open(os.path.join(WORK, 'R.txt'), encoding='utf-8'):
        parts = line.split()
        if parts[0] == 'int':
            made[(parts[1], parts[2])] = int(parts[3], 16)
    wrong = ['%s/%s: R.java 0x%08x, aapt 0x%08x' % (k[0], k[1], v, made[k]) for k, v in ids.items() if k in made and made[k] != v]
    if wrong:
        sys.exit('aapt gave committed resources other ids:\n' + '\n'.join(wrong))
    missing = sorted('%s/%s' % k for k in ids if k not in made)
    if missing:
        print('R.java names with no resource yet: %d' % len(missing))

    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    assets = os.path.join(WORK, 'assets')
    os.makedirs(assets, exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (apk, MANIFEST, assets, PACKAGE))


if __name__ == '__main__':
    main()
