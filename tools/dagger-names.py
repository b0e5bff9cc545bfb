#!/usr/bin/env python3
"""Checks the class names that com/priletia/app/DaggerAppComponent.java references.

Every fully qualified name in the file (and every imported one) must be a class of src/main/java,
of stubs/src, of a library on the class path (target/classes after a build, ~/.m2 jars named in the
pom) or of android-all. Prints the names that are none of these, split into shrunk names (pkg.x_2,
still to be pointed at the real class) and own names that no file holds. With --apply MAP, where MAP
holds "shrunk real" lines, rewrites the shrunk names in place first.
"""
import os, re, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DAC = os.path.join(ROOT, "src/main/java/com/priletia/app/DaggerAppComponent.java")


def own_classes():
    names = set()
    for base in ("src/main/java", "stubs/src"):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8", errors="replace").read()
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                pkg = m.group(1) if m else ""
                for c in re.findall(r"^\s*(?:public |internal |private |abstract |final |open |sealed |data |enum |annotation |inner |static )*(?:class|interface|object|enum class)\s+(\w+)", text, re.M):
                    names.add(pkg + "." + c)
                if f.endswith(".kt"):
                    names.add(pkg + "." + f[:-3] + "Kt")
    return names


def library_classes():
    names = set()
    for d, _, files in os.walk(os.path.join(ROOT, "target/classes")):
        for f in files:
            if f.endswith(".class"):
                rel = os.path.relpath(os.path.join(d, f), os.path.join(ROOT, "target/classes"))
                names.add(rel[:-6].replace(os.sep, ".").replace("$", "."))
    jars = glob.glob(os.path.expanduser("~/.m2/repository/**/*.jar"), recursive=True)
    for j in jars:
        try:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith(".class"):
                        names.add(n[:-6].replace("/", ".").replace("$", "."))
        except Exception:
            pass
    return names


def referenced(text):
    body = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    body = re.sub(r"//[^\n]*", "", body)
    body = re.sub(r'"(?:\\.|[^"\\])*"', '""', body)
    refs = set(re.findall(r"^import\s+([\w.]+);", body, re.M))
    for m in re.finditer(r"\b((?:[a-z_][\w]*\.)+[A-Z]\w*|[A-Za-z]\w*\.\w+_2)\b", body):
        refs.add(m.group(1))
    return refs


def main():
    text = open(DAC, encoding="utf-8").read()
    if len(sys.argv) > 2 and sys.argv[1] == "--apply":
        mapping = dict(l.split() for l in open(sys.argv[2]) if l.strip() and not l.startswith("#"))
        for old, new in sorted(mapping.items(), key=lambda kv: -len(kv[0])):
            text = re.sub(r"(?<![\w.])" + re.escape(old) + r"\b", new, text)
            text = re.sub(r"^import " + re.escape(new) + r";\n", "", text, flags=re.M) if "." not in old.split(".")[-1] else text
        open(DAC, "w", encoding="utf-8").write(text)
    own, lib = own_classes(), library_classes()
    shrunk, missing, ok = [], [], 0
    for r in sorted(referenced(text)):
        if re.match(r"^[a-z]\.", r):
            continue  # a field or local (the component's one-letter fields), not a package
        # a member access (pkg.Class.member) counts when its class exists
        parts = r.split(".")
        found = r.startswith(("java.", "javax.")) or any(".".join(parts[:i]) in own or ".".join(parts[:i]) in lib for i in range(len(parts), 1, -1))
        if found:
            ok += 1
        elif re.search(r"\w+_2$", parts[-1]) or (len(parts) > 1 and re.search(r"_2$", parts[1] if len(parts) > 1 else "")):
            shrunk.append(r)
        elif r[0].islower() or "." in r:
            missing.append(r)
    print(f"{ok} names found; {len(shrunk)} shrunk names to point at real classes; {len(missing)} own names no file holds")
    for m in missing:
        print("missing", m)
    if "-v" in sys.argv:
        for s in shrunk:
            print("shrunk", s)


main()
