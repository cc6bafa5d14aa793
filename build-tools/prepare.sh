#!/bin/bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path,
# makes wl.ztv.R and each library's R with Debian's aapt, and writes Robolectric's
# test_config.properties.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/no-sourcepath"

packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  out="$T/aar-res/$name"
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    [ -f "$out/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$out/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    for j in "$out"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -q -o "$j" -x 'META-INF/*' 2>/dev/null || true); done
    if [ -d "$out/res" ]; then
      # Debian's aapt is old: <id name="x"/> becomes <item type="id" .../>, android:lStar goes.
      find "$out/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
      find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#[[:space:]]android:lStar="[^"]*"##g' \
        -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d'
      # aapt has no notion of v31+ qualifiers' newer attributes: drop those folders.
      find "$out/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    fi
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res" 2>/dev/null)" ]; then
    resdirs+=("-S" "$out/res")
  fi
  if [ -f "$out/AndroidManifest.xml" ]; then
    pkg="$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${resdirs[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=wl.ztv
PROPS
