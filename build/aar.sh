#!/usr/bin/env bash
# Unzips the AAR dependencies (classes into target/classes, test-only ones into target/test-classes)
# and links the app's resources with Debian's aapt into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
res=(); pkgs=()
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar); d=$T/aar/$name
  dest=$T/classes; [ -f $T/aars/main/$name.aar ] || dest=$T/test-classes
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    fi
  fi
  # Kotlin finds an AAR's top-level functions (core-ktx, lifecycle-*-ktx) through its .kotlin_module
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d $dest 2>/dev/null || true; }; done
  if [ "$dest" = $T/classes ] && [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# aapt v1 refuses asset names that are not ASCII: it packs the others, python adds those uncompressed
rm -rf $T/assets; mkdir -p $T/assets; [ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
find $T/assets -type f | LC_ALL=C grep -P '[^\x00-\x7F]' | while read -r f; do rm "$f"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res[@]}" \
  -A $T/assets -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
python3 - $T/resources.ap_ <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a", zipfile.ZIP_STORED) as z:
    for root, _, files in os.walk("src/main/assets"):
        for f in files:
            path = os.path.join(root, f); name = "assets/" + os.path.relpath(path, "src/main/assets")
            if not name.isascii(): z.write(path, name)
PY
