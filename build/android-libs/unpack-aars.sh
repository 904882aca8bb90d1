#!/bin/bash
# Unpacks each AAR: classes.jar and libs/*.jar into the module's classes folder,
# res/, assets/ and AndroidManifest.xml kept in <aar dir>/<name>/ for aapt2.
set -euo pipefail
aars=$1 out=$2 classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
for f in "$aars"/*.aar; do
  d="$out/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -n "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  done
  rm -f "$d/classes.jar"
done
