#!/bin/sh
# Unpacks the AARs that Maven resolved (target/aars.txt), puts their classes in target/classes
# and makes R (target/r) and the resource table target/app.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aars" "$out/r"
mkdir -p "$out/aars" "$out/r" "$out/classes"
res=""
pkgs=""
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
  dir="$out/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.browser keeps the R.java that stands in src/main/java.
    [ -f "src/main/java/$(echo "$pkg" | tr . /)/R.java" ] || pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res --extra-packages "${pkgs#:}" -J "$out/r" -F "$out/app.ap_"
