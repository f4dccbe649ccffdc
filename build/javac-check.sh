#!/usr/bin/env bash
# Compiles the sources that the pom does not exclude (or, with -a, every source) with javac
# alone, outside target/, and prints the files with errors. For quick checks during development;
# needs one `mvn generate-sources` first (R classes and unpacked AARs).
set -u
cd "$(dirname "$0")/.."
cp=$(cat target/main.cp 2>/dev/null || { mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile \
  -Dmdep.excludeTypes=aar -Dmdep.outputFile=target/main.cp >/dev/null; cat target/main.cp; })
out=$(mktemp -d)
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | sort > "$out/all"
sed -n 's|.*<exclude>\(.*\)</exclude>.*|src/main/java/\1|p' pom.xml | sort > "$out/ex"
if [ "${1:-}" = -a ]; then cp "$out/all" "$out/src"; else comm -23 "$out/all" "$out/ex" > "$out/src"; fi
javac -nowarn -proc:none --release 8 -encoding UTF-8 -Xmaxerrs 100000 -cp "$cp:target/aar-classes" \
  -d "$out/classes" @"$out/src" > "$out/log" 2>&1
grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sort | uniq -c | sort -rn
echo "log: $out/log"
