#!/usr/bin/env bash
# Build step run by exec-maven-plugin in generate-sources.
#  1. classes.jar (+ libs/*.jar) of every unpacked AAR -> target/classes (main) / target/test-classes (test-only AARs)
#  2. aapt: app res + all AAR res -> R.java for the app package and every AAR package, and a resource apk
#  3. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}; FRAMEWORK_APK=${2:?framework apk}; APP_EXTRA_PACKAGES=${3:-}  # colon-separated
T=$BASEDIR/target
# a folder holding resources.arsc + AndroidManifest.xml (unpacked from android-all) -> zip it as a framework-res.apk
if [ -d "$FRAMEWORK_APK" ]; then
  (cd "$FRAMEWORK_APK" && rm -f ../framework-res.apk && zip -qr ../framework-res.apk resources.arsc AndroidManifest.xml)
  FRAMEWORK_APK=$(dirname "$FRAMEWORK_APK")/framework-res.apk
fi
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack_classes() { # $1 = dir with *.aar files, $2 = destination
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    d=${aar%.aar}/
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    fi
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true; fi
    done
  done
  return 0
}
unpack_classes "$T/aar/main" "$T/classes"
# copy-dependencies can't select "test scope only": drop test-dir AARs that are also main AARs
for aar in "$T"/aar/test/*.aar; do if [ -f "$T/aar/main/$(basename "$aar")" ]; then rm -f "$aar"; fi; done
unpack_classes "$T/aar/test" "$T/test-classes"

# app res first (highest priority), then every AAR's res
RES_DIRS=("$BASEDIR/src/main/res")
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_DIRS+=("${d%/}/res"); fi
done
python3 "$BASEDIR/tools/merge-res.py" "$T/merged-res" "${RES_DIRS[@]}"
# Debian's framework table is API 29: drop library folders for API 30+ and the android:lStar uses
rm -rf "$T"/merged-res/*-v3[0-9]*
grep -rl "lStar" "$T/merged-res" | xargs -r sed -i -E 's/ *android:lStar="[^"]*"//g; s/<attr name="android:lStar" *\/>//g; s/<item name="android:lStar">[^<]*<\/item>//g'
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$T/merged-res" \
  -I "$FRAMEWORK_APK" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T" \
  ${APP_EXTRA_PACKAGES:+--extra-packages "$APP_EXTRA_PACKAGES"} \
  -F "$T/resources.ap_"
# library R classes (androidx.appcompat.R, com.google.android.material.R, ...) from each AAR's R.txt
AAR_DIRS=(); for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do if [ -s "$d/R.txt" ]; then AAR_DIRS+=("${d%/}"); fi; done
python3 "$BASEDIR/tools/lib-r.py" "$T/R.txt" "$T/generated-sources/r" "${AAR_DIRS[@]}"
# the R classes depend on nothing: compile them here, so that kotlinc reads classes instead of ~100 large sources
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=com.priletia.app
PROPS
echo "android-res: ${#RES_DIRS[@]} res dirs, ${#AAR_DIRS[@]} AARs with R.txt"
