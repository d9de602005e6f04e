#!/bin/bash
# Unpacks one AAR (copied by maven-dependency-plugin) into target/aar/<name>, and its classes.jar and libs/*.jar
# into target/classes when the app needs it, or into target/test-classes when only the tests do.
# Usage: unpack-aar.sh <target dir> <aar file>
set -e
target=$1; aar=$2; name=$(basename "$aar" .aar)
dir=$target/aar/$name
[ -f "$dir/.unpacked" ] && exit 0
rm -rf "$dir"; mkdir -p "$dir"
unzip -q -o "$aar" -d "$dir"
if [ -f "$target/aars/main/$name.aar" ]; then out=$target/classes; else out=$target/test-classes; fi
for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
  # unzip's 11: the jar holds nothing but META-INF
  [ -f "$jar" ] && { unzip -q -n "$jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }
done
touch "$dir/.unpacked"
