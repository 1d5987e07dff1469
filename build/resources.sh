#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
# 1. Puts the classes of every AAR on the class path (target/classes, or target/test-classes for
#    the AARs that only the tests bring).
# 2. Compiles src/main/res with every AAR's res into one resource table (target/app.ap_) with
#    Debian's aapt2 (package aapt), keeping the ids of the hand-written
#    src/main/java/com/syravan/fts/R.java (aapt v1 cannot: it wants attr as type 1, where R.java
#    has anim), and writes the libraries' R classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-flat" "$T/lstar" "$T/app.ap_"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/res-flat" "$T/lstar/res/values" "$T/classes" "$T/test-classes"

unpack() { # aar, destination of its classes
  local d="$T/aar/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}
for f in "$T"/aars/main/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$f")" ] || unpack "$f" "$T/test-classes"
done

# the libraries' resources, each an overlay over the ones before; their packages get R classes
libs=()
pkgs=()
for f in "$T"/aars/main/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  [ -d "$d/res" ] || continue
  "$AAPT2" compile --dir "$d/res" -o "$T/res-flat/$n.zip"
  libs+=(-R "$T/res-flat/$n.zip")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
"$AAPT2" compile --dir src/main/res -o "$T/res-flat/app.zip"

# androidx.core uses android:lStar (API 31), which framework-res.apk (API 29) lacks
cat > "$T/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$T/lstar/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar.apk"

# the ids of R.java, kept for the resources that res/ defines
python3 build/stable_ids.py > "$T/stable-ids.txt"

extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT2" link -o "$T/app.ap_" --manifest src/main/AndroidManifest.xml -I "$FW" -I "$T/lstar.apk" \
  --auto-add-overlay "${libs[@]}" -R "$T/res-flat/app.zip" -A src/main/assets \
  --stable-ids "$T/stable-ids.txt" --extra-packages "$extra" --java "$T/generated-sources/r"
# the app's R stays the hand-written one
rm -f "$T/generated-sources/r/com/syravan/fts/R.java"
