#!/usr/bin/env bash
# Build step (generate-sources): links every file of src/main/java that not-built.txt does not name into
# target/src-built, the source root that Maven compiles. not-built.txt: one path a line, relative to the root.
set -euo pipefail
BASEDIR=${1:?basedir}
OUT=$BASEDIR/target/src-built
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASEDIR"
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort > target/all-sources.txt
grep -v '^\s*\(#\|$\)' not-built.txt | sort -u > target/not-built.sorted || true
comm -23 target/all-sources.txt target/not-built.sorted > target/built-sources.txt
while read -r f; do
  d=$OUT/${f#src/main/java/}; mkdir -p "$(dirname "$d")"; ln -s "$BASEDIR/$f" "$d"
done < target/built-sources.txt
echo "sources: $(wc -l < target/built-sources.txt) built, $(wc -l < target/not-built.sorted) not built"
