#!/usr/bin/env python3
"""Writes one R.java per library package: that library's resource names (its R.txt) with the values of the
app's linked R.txt, as Android's own build does for libraries. Usage: library_r.py APP_R_TXT OUT_DIR AAR_DIR..."""
import os, re, sys

def read_symbols(path):
    symbols = {}
    with open(path) as fh:
        for line in fh:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols

app = read_symbols(sys.argv[1])
out = sys.argv[2]
packages = {}
for aar in sys.argv[3:]:
    r_txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not (os.path.isfile(r_txt) and os.path.isfile(manifest)):
        continue
    match = re.search(r'package="([^"]+)"', open(manifest).read())
    if match and match.group(1) != 'com.dormevel.fuerzaintegral':
        packages.setdefault(match.group(1), set()).update(read_symbols(r_txt).keys())

for package, names in packages.items():
    by_type = {}
    for kind, name in sorted(names):
        if (kind, name) in app:
            by_type.setdefault(kind, []).append((name,) + app[(kind, name)])
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as fh:
        fh.write('package %s;\n\npublic final class R {\n' % package)
        for kind, entries in sorted(by_type.items()):
            fh.write('  public static final class %s {\n' % kind)
            for name, jtype, value in entries:
                value = value.replace('{', 'new int[] {') if jtype == 'int[]' else value
                fh.write('    public static %s %s = %s;\n' % (jtype, name, value))
            fh.write('  }\n')
        fh.write('}\n')
