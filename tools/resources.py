#!/usr/bin/env python3
"""AAR and resource step of the build (run by Maven in generate-sources, from the project's root).

Unpacks each AAR that Maven copied to target/aar-files into target/aar, and extracts its classes.jar
and libs/*.jar into target/classes. Makes the res of every unpacked AAR (target/aar/*) readable for Debian's aapt (tools/fixres.py),
links src/main/res with all of them in one `aapt package`, giving R.java for the app's package and
for each library package (target/generated-sources/r) and the resources APK (target/resources.ap_),
and writes com/android/tools/test_config.properties (target/test-config) for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.facechat.deepswap'
T = 'target'
aars = []
for f in sorted(os.listdir(os.path.join(T, 'aar-files'))):
    a = os.path.join(T, 'aar', f[:-len('.aar')])
    if not os.path.exists(os.path.join(a, 'AndroidManifest.xml')):
        with zipfile.ZipFile(os.path.join(T, 'aar-files', f)) as z:
            z.extractall(a)
    aars.append(a)
names = '\n'.join(os.path.basename(a) for a in aars)
classes = os.path.join(T, 'classes')
stamp = os.path.join(classes, '.aar-classes')
if not os.path.exists(stamp) or open(stamp).read() != names:
    os.makedirs(classes, exist_ok=True)
    for a in aars:
        for jar in [os.path.join(a, 'classes.jar')] + sorted(glob.glob(os.path.join(a, 'libs', '*.jar'))):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
    open(stamp, 'w').write(names)
fixed = os.path.join(T, 'res-fixed')
fixed_stamp = os.path.join(fixed, '.aars')
if not os.path.exists(fixed_stamp) or open(fixed_stamp).read() != names:
    shutil.rmtree(fixed, ignore_errors=True)
    subprocess.run([sys.executable, 'tools/fixres.py', fixed] + aars, check=True)
    open(fixed_stamp, 'w').write(names)
packages, res = [], []
for a in aars:
    name = os.path.basename(a)
    manifest = os.path.join(a, 'AndroidManifest.xml')
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1) if os.path.exists(manifest) else None
    has_res = os.path.isdir(os.path.join(fixed, name, 'res'))
    has_r = os.path.exists(os.path.join(a, 'R.txt')) and os.path.getsize(os.path.join(a, 'R.txt')) > 0
    if has_res:
        res.append(os.path.join(fixed, name, 'res'))
    if pkg and pkg != APP and (has_res or has_r) and pkg not in packages:
        packages.append(pkg)
gen = os.path.join(T, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
apk = os.path.join(T, 'resources.ap_')
inputs = [os.path.join(d, f) for top in ('src/main/res', 'src/main/assets') for d, _, fs in os.walk(top) for f in fs]
inputs += ['src/main/AndroidManifest.xml', 'tools/resources.py', fixed_stamp]
if os.path.exists(apk) and all(os.path.getmtime(f) < os.path.getmtime(apk) for f in inputs):
    sys.exit(0)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen,
       '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-F', apk,
       '--extra-packages', ':'.join(packages), '-S', 'src/main/res']
for r in res:
    cmd += ['-S', r]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
subprocess.run(cmd, check=True)
cfg = os.path.join(T, 'test-config', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
    f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
    f.write('android_custom_package=%s\n' % APP)
