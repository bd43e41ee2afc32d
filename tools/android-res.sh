#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AAR dependencies (their classes go into
# target/classes), compiles and links the resources with aapt2 against Debian's framework-res.apk, writes the
# R classes (the app's, and one per library package with that library's names) and the configuration that
# Robolectric reads to find the merged manifest and the resource apk.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$t/aar" "$t/aapt" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF); fi
    done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ ! -f "$t/aapt/$n.zip" ]; then
    aapt2 compile --dir "$d/res" -o "$t/aapt/$n.zip"
  fi
done

rm -f "$t/app-res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
libs=()
for z in "$t"/aapt/*.zip; do libs+=(-R "$z"); done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link --auto-add-overlay --no-version-vectors -I "$fw" \
  --manifest "$base/src/main/AndroidManifest.xml" --java "$t/generated-sources/r" \
  --output-text-symbols "$t/R.txt" -o "$t/resources.ap_" "${libs[@]}" -R "$t/app-res.zip"
python3 "$base/tools/library_r.py" "$t/R.txt" "$t/generated-sources/r" "$t"/aar/*

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dormevel.fuerzaintegral
PROPS
