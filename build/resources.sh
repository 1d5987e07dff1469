#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
# 1. Puts the classes of every AAR on the class path (target/classes, or target/test-classes for
#    the AARs that only the tests bring).
# 2. Compiles src/main/res with every AAR's res into one resource table (target/app.ap_) with
#    Debian's aapt, keeping the ids of the hand-written src/main/java/com/syravan/fts/R.java, and
#    writes the libraries' R classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-public" "$T/lstar"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/res-public/values" "$T/lstar/res/values" "$T/classes" "$T/test-classes"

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

# aapt (v1) cannot read <id name=".."/> nor format= on android: attrs of a declare-styleable
res_args=()
pkgs=()
for f in "$T"/aars/main/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' {} +
  res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# androidx.core uses android:lStar (API 31), which framework-res.apk (API 29) lacks
cat > "$T/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$T/lstar/res/values/values.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar.apk"

# pin the ids of R.java for the resources that src/main/res defines
python3 build/public_ids.py "$T/res-public/values/public.xml"

extra=$(IFS=:; echo "${pkgs[*]}")
rm -f "$T/app.ap_"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" -I "$T/lstar.apk" \
  -S "$T/res-public" -S src/main/res "${res_args[@]}" \
  -A src/main/assets --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" 2>&1 | grep -v 'ResourceType\|^\s*$' || true
[ -f "$T/app.ap_" ]
# the app's R stays the hand-written one
rm -f "$T/generated-sources/r/com/syravan/fts/R.java"
