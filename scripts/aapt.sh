#!/usr/bin/env bash
# Build step run by maven-antrun-plugin: unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class path, and links src/main/res with the libraries' res/ in ONE aapt call, which writes
# R.java (final ids) and resources.ap_ (what Robolectric loads).
# Usage: scripts/aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
res=$target/aar-res

if [ ! -f "$aar/.done" ] || [ -n "$(find "$target/aar-files" -newer "$aar/.done" -name '*.aar')" ]; then
  rm -rf "$aar" "$aar-test" "$res"
  mkdir -p "$aar" "$aar-test" "$target/classes" "$target/test-classes"
  for f in "$target"/aar-files/*.aar "$target"/aar-files/test/*.aar; do
    name=$(basename "$f" .aar)
    case $f in */test/*) dir=$aar-test/$name; classes=$target/test-classes ;; *) dir=$aar/$name; classes=$target/classes ;; esac
    unzip -qqo "$f" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqn "$jar" -x 'META-INF/*' -d "$classes"
    done
    # support-compat is there for arouter-api's classes; its res/ repeats androidx core's
    if [ "$name" != support-compat ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      mkdir -p "$res/$name" && cp -r "$dir/res" "$res/$name/"
    fi
  done
  # aapt 10 reads neither <id name=…/> tags, nor a format on android: attrs, nor @id/ before its @+id/
  find "$res" -path '*/values*/*.xml' -exec perl -pi -e \
    's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' {} +
  find "$res" -path '*/layout*/*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
  touch "$aar/.done"
fi

args=(-S "$root/src/main/res")
packages=()
for dir in "$res"/*/; do
  name=$(basename "$dir")
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/$name/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
