#!/usr/bin/env bash
# Puts each unpacked AAR's classes.jar on the class path (target/classes) and links the app's and the
# libraries' resources with Debian's aapt: R for the app and for each library package, the resource APK
# and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" classes.jar "res/*" AndroidManifest.xml -d "$d" >/dev/null 2>&1 || true; }
done
resdirs=(-S src/main/res)
pkgs=()
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  # Debian's aapt links against API 29: drop the folders qualified -v30 and above
  find "$d" -maxdepth 2 -type d -path '*/res/*' -regex '.*-v[3-9][0-9].*' -exec rm -rf {} + 2>/dev/null || true
  # aapt reads no <id name=".."/> tag (write it as <item type="id">), nor format= on an android: attr
  if [ -d "$d/res" ]; then
    sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' -e 's|<attr format="[^"]*" \(name="android:\)|<attr \1|g' "$d"/res/values*/*.xml 2>/dev/null || true
    resdirs+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
here=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$here/$T/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=jp.ne.gallenor.dictapp.pro
PROPS
