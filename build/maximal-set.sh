#!/usr/bin/env bash
# Development aid: finds the largest set of first-commit sources that compiles together (dropping
# files with errors until none are left) and writes the pom's exclusion list to match, under the
# pom lock. Files that stay out for good (README) are never brought in.
set -u
cd "$(dirname "$0")/.."
cp=$(cat target/main.cp 2>/dev/null || { mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile \
  -Dmdep.excludeTypes=aar -Dmdep.outputFile=target/main.cp >/dev/null; cat target/main.cp; })
out=$(mktemp -d)
res=() pkgs=(com.evsavia.toollibrary)
for d in target/aars-unpacked/*; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$out/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  2>&1 | grep -v 'libpng warning' | grep -iE 'error' | head -20
deny='^src/main/java/(kotlin/|properties/a181/com/a181/view/zkp/(AdViewPager|FilterHouseView|FilterSelectorView|LeaseFilterListView)\.java)'
find src/main/java -name '*.java' | sort > "$out/all"
grep -vE "$deny" "$out/all" | grep -vE '\$[0-9]+\.java$' > "$out/cur"
find stubs "$out/r" -name '*.java' > "$out/fixed"
for i in $(seq 1 40); do
  javac -nowarn -proc:none --release 8 -encoding UTF-8 -Xmaxerrs 100000 -cp "$cp:target/aar-classes" \
    -d "$out/classes" @"$out/cur" @"$out/fixed" > "$out/log" 2>&1
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sort -u > "$out/bad"
  if grep -qv '^src/main/java' "$out/bad"; then echo "errors outside src/main/java:"; grep -v '^src/main/java' "$out/bad"; exit 1; fi
  [ -s "$out/bad" ] || break
  comm -23 "$out/cur" "$out/bad" > "$out/next"; mv "$out/next" "$out/cur"
done
comm -23 "$out/all" "$out/cur" | sed 's|^src/main/java/||' > "$out/ex"
exec 9>/tmp/a181-pom.lock
flock 9
python3 - "$out/ex" <<'PY'
import re, sys
ex = [l.strip() for l in open(sys.argv[1]) if l.strip()]
p = open('pom.xml').read()
p = re.sub(r'(\n *<exclude>[^<]*</exclude>)+', '', p)
marker = '<!-- Files of the first commit not in the build yet (see README). -->'
p = p.replace(marker, marker + ''.join('\n            <exclude>%s</exclude>' % e for e in ex))
open('pom.xml', 'w').write(p)
PY
echo "in the build: $(wc -l < "$out/cur") of $(wc -l < "$out/all") first-commit sources; excluded: $(wc -l < "$out/ex")"
