#!/bin/bash
# Makes R (target/generated-sources/r) and the resource apk (target/resources.ap_) with Debian's aapt, from
# src/main/res and the res/ of every unpacked AAR, with an R for each library package whose classes read theirs.
# Usage: aapt.sh <project dir> <target dir> <framework-res.apk>
set -e
base=$1; target=$2; framework=$3
packages=com.ixnorio.cykjapp.httplib:com.fenveto.common
res=(-S "$base/src/main/res")
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
