#!/bin/bash
# Copies src/main/java, less the files that out-of-build.txt names, to the build's source folder
# (hard links: nothing is written twice).
set -euo pipefail
root=$1 dest=$2
rm -rf "$dest"; mkdir -p "$(dirname "$dest")"
cp -al "$root/src/main/java" "$dest"
{ grep -v '^#' "$root/out-of-build.txt" || true; } | cut -f1 | sed -n 's#^src/main/java/##p' | (cd "$dest" && xargs -r -d '\n' rm -f --)
