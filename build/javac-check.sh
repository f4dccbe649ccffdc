#!/usr/bin/env bash
# Quick check during development: makes R with aapt and compiles the sources that the pom does
# not exclude (with -a: every source) with javac alone, in a temporary folder, and lists the files
# with errors and the log. Needs one `mvn generate-sources` first (unpacked AARs, class path).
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
  2>&1 | grep -v 'libpng warning' | grep -iE 'error|warning' | head -20
find src/main/java stubs "$out/r" -name '*.java' 2>/dev/null | sort > "$out/all"
sed -n 's|.*<exclude>\(.*\)</exclude>.*|src/main/java/\1|p' pom.xml | sort > "$out/ex"
if [ "${1:-}" = -a ]; then cp "$out/all" "$out/src"; else comm -23 "$out/all" "$out/ex" > "$out/src"; fi
javac -nowarn -proc:none --release 8 -encoding UTF-8 -Xmaxerrs 100000 -cp "$cp:target/aar-classes" \
  -d "$out/classes" @"$out/src" > "$out/log" 2>&1
grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sort | uniq -c | sort -rn
echo "log: $out/log"
