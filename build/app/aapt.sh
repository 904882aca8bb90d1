#!/bin/bash
# Resources: compiles the AARs' res/ and src/main/res with aapt2 and links them (the app last, so
# that its values win) against Debian's framework-res.apk into target/resources.ap_, with the R
# classes of the app and of every library package in target/r.
set -euo pipefail
root=$1 aars=$2 framework=$3 out=$4
flat=$out/flat
rm -rf "$flat" "$out/r"; mkdir -p "$flat" "$out/r"
pkgs=() rargs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  aapt2 compile --dir "$d/res" -o "$flat/$name.zip"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  rargs+=(-R "$flat/$name.zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
# R classes of the app's own library modules, whose resources live in src/main/res.
pkgs+=(co.milavia.bricks.ads)
pkgs+=(co.milavia.bricks.ads.google)
pkgs+=(co.milavia.bricks.ads.facebook co.milavia.bricks.ads.prebid co.milavia.bricks.ads.appodeal co.milavia.bricks.ads.miterix)
pkgs+=(com.miteza)
pkgs+=(co.milavia.auth)
pkgs+=(walletresources)
pkgs+=(premium)
pkgs+=(mobi.garlavel.base)
pkgs+=(feature.achievements)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --java "$out/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" "${rargs[@]}" -R "$flat/app.zip"
