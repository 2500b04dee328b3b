#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, and their
# resources with the app's are compiled by Debian's aapt into R.java and target/resources.ap_.
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/tmp"
S=(); P=; A=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d"; jar xf "$a")
  for c in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$c" ]; then (cd "$T/classes"; jar xf "$c"); fi
  done
  if [ -d "$d/res" ]; then
    # aapt1 does not take the <id name="X"/> shorthand
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$d/res")
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
if [ -d src/main/assets ]; then A=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${S[@]}" "${A[@]}" \
  -J "$T/generated-sources/r" --extra-packages "${P#:}" -F "$T/resources.ap_"
