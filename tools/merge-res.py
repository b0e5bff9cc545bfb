#!/usr/bin/env python3
"""Merge app + AAR res/ folders into one folder that Debian's aapt (v1) accepts.
usage: merge-res.py OUT RESDIR... (first RESDIR has the highest priority: pass the app's own res first)
Fixes what aapt2-era AARs carry and aapt1 rejects:
  <id name=x/>            -> <item type="id" name="x"/>
  <macro name=x>v</macro> -> dropped, every @macro/x in values and XML files replaced by v
  the same <attr> defined in several libraries (or again inside a declare-styleable)
                          -> one top-level definition (formats and enum/flag values united),
                             references only inside declare-styleables; android:* attrs never redefined
  <public> of libraries, <overlayable>, <staging-public-group*>, <eat-comment> -> dropped
  the app's <public> whose (type,name) is not defined in the merged folder -> dropped (aapt1 rejects them);
                          a public name matches a defined name by its R field (style A_B = A.B);
                          when the app pins ids, every other defined resource is pinned above them (see RESOURCE-IDS.md)
Everything else: first definition (by priority) of a (folder, type, name) wins; files likewise."""
import os, re, shutil, sys, xml.etree.ElementTree as ET
out, dirs = sys.argv[1], sys.argv[2:]
shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
DROP = {'overlayable', 'staging-public-group', 'staging-public-group-final', 'eat-comment', 'skip', 'java-symbol'}
values = {}     # folder -> {(type,name): element}, insertion-ordered
attrs = {}      # name -> merged top-level <attr> element
styleables = {} # name -> list of attr names (ordered)
macros = {}     # name -> value text
files = {}      # folder/basename-without-ext -> source path
def rtype(e): return e.get('type') if e.tag == 'item' and e.get('type') else e.tag
def merge_attr(e):
    name = e.get('name')
    if name.startswith('android:'): return
    kids = [c for c in e if c.tag in ('enum', 'flag')]
    if name not in attrs:
        a = ET.Element('attr', {'name': name})
        attrs[name] = a
    a = attrs[name]
    fmts = set(filter(None, (a.get('format') or '').split('|'))) | set(filter(None, (e.get('format') or '').split('|')))
    if fmts: a.set('format', '|'.join(sorted(fmts)))
    have_kind = next((c.tag for c in a), None)
    have = {c.get('name') for c in a}
    for c in kids:
        if have_kind and c.tag != have_kind: continue
        if c.get('name') not in have:
            a.append(ET.Element(c.tag, dict(c.attrib))); have.add(c.get('name'))
for prio, d in enumerate(dirs):
    if not os.path.isdir(d): continue
    for folder in sorted(os.listdir(d)):
        fp = os.path.join(d, folder)
        if not os.path.isdir(fp): continue
        if folder == 'values' or folder.startswith('values-'):
            bucket = values.setdefault(folder, {})
            for fn in sorted(os.listdir(fp)):
                if not fn.endswith('.xml'): continue
                root = ET.parse(os.path.join(fp, fn)).getroot()
                for e in root:
                    if not isinstance(e.tag, str) or e.tag in DROP: continue
                    if e.tag == 'public' and prio > 0: continue
                    if e.tag == 'macro':
                        macros.setdefault(e.get('name'), (e.text or '').strip()); continue
                    if e.tag == 'id':
                        e = ET.Element('item', {'type': 'id', 'name': e.get('name')})
                    if e.tag == 'attr':
                        merge_attr(e); continue
                    if e.tag == 'dimen' and (e.text or '').strip().endswith('%'):  # aapt2 allows fractions in <dimen>
                        t = e.text; e = ET.Element('item', {'type': 'dimen', 'name': e.get('name'), 'format': 'fraction'}); e.text = t
                    if e.tag == 'declare-styleable':
                        lst = styleables.setdefault(e.get('name'), [])
                        for c in e:
                            if c.tag != 'attr': continue
                            if c.get('format') or len(c): merge_attr(c)
                            if c.get('name') not in lst: lst.append(c.get('name'))
                        continue
                    key = (rtype(e), e.get('name')) if e.tag != 'public' else ('public', e.get('type') + '/' + e.get('name'))
                    bucket.setdefault(key, e)
        else:
            for fn in sorted(os.listdir(fp)):
                base = fn.split('.')[0]
                files.setdefault(folder + '/' + base, os.path.join(fp, fn))
macro_re = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def demacro(text, depth=0):
    return macro_re.sub(lambda m: demacro(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 5 else m.group(0), text)
base = values.setdefault('values', {})
# aapt1 wants an id declared before an @id/x reference (aapt2 does not): declare every id any XML file names
id_re = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
for src in files.values():
    if src.endswith('.xml'):
        for n in id_re.findall(open(src, encoding='utf-8').read()):
            base.setdefault(('id', n), ET.Element('item', {'type': 'id', 'name': n}))
for name, a in attrs.items(): base[('attr', name)] = a
for name, lst in styleables.items():
    s = ET.Element('declare-styleable', {'name': name})
    for n in lst: ET.SubElement(s, 'attr', {'name': n})
    base[('declare-styleable', name)] = s
# the app pins ids in res/values/public.xml for every resource its code names, written or not yet:
# keep a <public> only when its resource is defined (API 30+ folders don't count: android-res.sh drops them)
ARRAYS = {'string-array', 'integer-array', 'array'}
sym = lambda n: re.sub(r'[.:-]', '_', n)
defined = {}  # (type, R field name) -> defined name
for folder, bucket in values.items():
    if re.search(r'-v3\d', folder): continue
    for t, n in bucket:
        if t not in ('public', 'declare-styleable'): defined.setdefault(('array' if t in ARRAYS else t, sym(n)), n)
for rel in files:
    if not re.search(r'-v3\d', rel.split('/')[0]): defined.setdefault((rel.split('/')[0].split('-')[0], sym(rel.split('/')[1])), rel.split('/')[1])
for a in attrs.values():  # aapt1 makes an id of every enum/flag name
    for c in a: defined.setdefault(('id', sym(c.get('name'))), c.get('name'))
slots, used = {}, {}  # type -> the app's type id for it, the entry ids it pins
for folder, bucket in values.items():
    pubs = [k for k in bucket if k[0] == 'public']
    for k in pubs:
        e = bucket.pop(k); i = int(e.get('id'), 16); n = defined.get((e.get('type'), sym(e.get('name'))))
        slots.setdefault(e.get('type'), i >> 16 & 0xff); used.setdefault(e.get('type'), set()).add(i & 0xffff)
        if n is not None: e.set('name', n); bucket[k] = e
    if pubs: print(f'merge-res: {folder}: {len(pubs) - sum(k[0] == "public" for k in bucket)} of {len(pubs)} <public> entries dropped (resource not defined)')
# aapt1 gives the ids the pins leave free to the other resources (a library's resource would take the id the code
# pins for one not written yet) and aborts ("First type is not attr!") when a type other than attr gets type id 0x01:
# pin every other defined resource too, at the app's type id for its type (or a free one), above the app's entry ids
# (aapt1 appends the resources it makes of inline <aapt:attr> after the highest pinned id of their type)
if slots:
    free = (t for t in range(2, 256) if t not in slots.values())
    pinned = {(e.get('type'), sym(e.get('name'))) for b in values.values() for k, e in b.items() if k[0] == 'public'}
    todo = sorted(k for k in defined if k not in pinned)
    newtypes = sorted({t for t, _ in todo} - set(slots))
    for t in sorted({t for t, _ in todo}):
        tid = slots.get(t) or (1 if t == 'attr' and 1 not in slots.values() else next(free))
        eids = iter(range(max(used.get(t, {-1})) + 1, 0x10000))
        for n in (defined[k] for k in todo if k[0] == t):
            base[('public', t + '/' + n)] = ET.Element('public', {'type': t, 'name': n, 'id': '0x7f%02x%04x' % (tid, next(eids))})
    print(f'merge-res: {len(todo)} other resources pinned on free ids; types without an app pin: {", ".join(newtypes) or "none"}')
for folder, bucket in values.items():
    os.makedirs(os.path.join(out, folder), exist_ok=True)
    root = ET.Element('resources')
    for e in bucket.values(): e.tail = '\n'; root.append(e)
    txt = ET.tostring(root, encoding='unicode')
    txt = txt.replace('<resources>', '<resources xmlns:tools="http://schemas.android.com/tools">', 1) if 'tools:' in txt and 'xmlns:tools' not in txt else txt
    open(os.path.join(out, folder, 'values.xml'), 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + demacro(txt))
for rel, src in files.items():
    dst = os.path.join(out, os.path.dirname(rel), os.path.basename(src))
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if src.endswith('.xml'):
        t = open(src, encoding='utf-8').read()
        open(dst, 'w', encoding='utf-8').write(demacro(t) if '@macro/' in t else t)
    else:
        shutil.copyfile(src, dst)
print(f'merge-res: {len(dirs)} res dirs -> {out}: {sum(len(b) for b in values.values())} values, {len(attrs)} attrs, {len(styleables)} styleables, {len(macros)} macros, {len(files)} files')
