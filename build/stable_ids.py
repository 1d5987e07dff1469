"""Prints the ids of the hand-written src/main/java/com/syravan/fts/R.java as an aapt2
--stable-ids file (called by build/resources.sh). R field names have `_` where style names have
dots, so style names are taken from src/main/res."""
import os
import re

RES = 'src/main/res'
styles = {}
for folder in os.listdir(RES):
    if folder.startswith('values'):
        for file in os.listdir(os.path.join(RES, folder)):
            text = open(os.path.join(RES, folder, file), encoding='utf-8').read()
            for name in re.findall(r'<style\s[^>]*?name="([^"]+)"', text):
                styles[name.replace('.', '_')] = name

kind = None
for line in open('src/main/java/com/syravan/fts/R.java', encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+);', line)
    if m:
        name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
        print('com.syravan.fts:%s/%s = %s' % (kind, name, m.group(2)))
