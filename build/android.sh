#!/usr/bin/env bash
# Android steps of the Maven build (called by exec-maven-plugin in generate-sources):
# unpacks the AARs that copy-dependencies put in target/aars, gathers their classes in
# target/aar-classes, runs Debian's aapt over the app's and the libraries' resources (R classes
# and the resources apk) and writes the test_config.properties that Robolectric reads.
set -euo pipefail
base=$1 target=$2 framework=$3
un=$target/aars-unpacked classes=$target/aar-classes gen=$target/generated-sources/r
mkdir -p "$un" "$classes" "$gen"
res=() pkgs=(com.evsavia.toollibrary)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$un/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    case $name in hellocharts-library-*|jiaozivideoplayer-*)  # built against android.support: jetify
      java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/jetified.jar"
      mv "$dir/jetified.jar" "$dir/classes.jar" ;;
    esac
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$classes/META-INF"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" -I "$framework" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=properties.a181.com.a181
CFG
