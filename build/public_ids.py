"""Writes a values file that pins, for each resource src/main/res defines, the id that the
hand-written src/main/java/com/syravan/fts/R.java gives it (called by build/resources.sh)."""
import os
import re
import sys

RES = 'src/main/res'
defined = {}  # type -> {R field name: resource name}


def add(kind, name):
    defined.setdefault(kind, {})[name.replace('.', '_')] = name


for folder in os.listdir(RES):
    kind = folder.split('-')[0]
    for file in os.listdir(os.path.join(RES, folder)):
        text = ''
        if file.endswith('.xml'):
            text = open(os.path.join(RES, folder, file), encoding='utf-8').read()
        for name in re.findall(r'@\+id/(\w+)', text):
            add('id', name)
        if kind != 'values':
            add(kind, file.split('.')[0])
            continue
        for tag, name in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|bool|integer|plurals)\s[^>]*?name="([^"]+)"', text):
            add({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name)
        for attrs in re.findall(r'<item\s([^>]*)>', text):
            attrs = dict(re.findall(r'(\w+)="([^"]*)"', attrs))
            if 'type' in attrs and 'name' in attrs:
                add(attrs['type'], attrs['name'])

out = ['<resources>']
kind = None
for line in open('src/main/java/com/syravan/fts/R.java', encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+);', line)
    if m and m.group(1) in defined.get(kind, {}):
        name = defined[kind][m.group(1)]
        if kind == 'id':
            out.append('  <item type="id" name="%s"/>' % name)
        out.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, m.group(2)))
out.append('</resources>')
with open(sys.argv[1], 'w') as f:
    f.write('\n'.join(out) + '\n')
