#!/bin/bash
# Called by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied every AAR
# dependency to target/aar-files/ (plexus can't unpack *.aar). Needs: aapt, android-framework-res, unzip, python3, javap.
#  1. AAR classes.jar + libs/*.jar -> target/classes (so kotlinc/javac/surefire see them)
#  2. AAR res/ -> target/aar-res/<artifact>/res, normalised for Debian's aapt (v1)
#  3. stub framework apk for android: attrs newer than API 29 (e.g. lStar), real ids from android-all
#  4. aapt package -> target/resources.ap_ + app R.java; lib-r.py -> per-library R.java (R.txt symbols, final ids)
set -euo pipefail
BASE=${1:?basedir}; ANDROID_ALL=${2:?android-all jar}; FW=${FW:-/usr/share/android-framework-res/framework-res.apk}
T=$BASE/target; AARS=$T/aars; OUT=$T/aapt; GEN=$T/generated-sources/aapt
stamp=$(ls "$T"/aar-files | cat - "$BASE/pom.xml" "$BASE/src/main/AndroidManifest.xml" "$BASE"/build-support/*.py "$BASE/build-support/r-packages.txt" $(find "$BASE/src/main/res" "$BASE/src/main/assets" -type f 2>/dev/null | sort) | md5sum | cut -c1-32)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$T/classes/.aar-classes" ]; then exit 0; fi
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN" "$T/aar-res" "$AARS" "$T/app-res"; mkdir -p "$OUT" "$GEN" "$T/classes" "$T/aar-res" "$AARS"
cp -r "$BASE/src/main/res" "$T/app-res"   # the app's res gets the same aapt2->aapt1 normalisation
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$AARS/$(basename "$f" .aar)" 2>/dev/null || true; done
S=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  case "$n" in support-compat-*) continue;; esac  # android.support classes only (SmartRefreshLayout); androidx core has its res
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$T/aar-res/$n"; S+=(-S "$T/aar-res/$n"); fi
done
python3 "$BASE/build-support/jetify.py" "$T/classes/com/alibaba/android/arouter"
python3 "$BASE/build-support/jetify.py" "$T/classes/com/scwang"
touch "$T/classes/.aar-classes"
python3 "$BASE/build-support/aapt1-res-fix.py" "$T/app-res" "$T"/aar-res/*
# android:X attrs used in library declare-styleables but missing from API-29 framework-res.apk
aapt dump resources "$FW" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|.*/||' | sort -u > "$OUT/fw-attrs.txt"
grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$T"/aar-res "$T/app-res" | sed 's/.*android://;s/"//' | sort -u \
  | comm -23 - "$OUT/fw-attrs.txt" > "$OUT/missing-attrs.txt" || true
STUB=()
if [ -s "$OUT/missing-attrs.txt" ]; then
  mkdir -p "$OUT/stub/res/values"; javap -constants -cp "$ANDROID_ALL" 'android.R$attr' > "$OUT/android-R-attr.txt"
  { echo '<resources>'; while read -r a; do
      id=$(grep -oE " $a = [0-9]+;" "$OUT/android-R-attr.txt" | grep -oE '[0-9]+' || true)
      [ -n "$id" ] || { echo "unknown android attr $a" >&2; exit 1; }
      printf '  <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/><public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$a" "$id"
    done < "$OUT/missing-attrs.txt"; echo '</resources>'; } > "$OUT/stub/res/values/attrs.xml"
  echo '<manifest package="android"/>' > "$OUT/stub/AndroidManifest.xml"
  aapt package -f -x -M "$OUT/stub/AndroidManifest.xml" -S "$OUT/stub/res" -F "$OUT/fw-stub.apk"
  STUB=(-I "$OUT/fw-stub.apk")
fi
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" -S "$T/app-res" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" "${STUB[@]}" -J "$GEN" -F "$T/resources.ap_" > "$OUT/aapt.log" 2>&1 || rc=$?
grep -v 'ResTable_typeSpec entry count inconsistent\|is beyond type entryCount' "$OUT/aapt.log" >&2 || true
[ "${rc:-0}" = 0 ] || { echo "aapt failed (rc=$rc), see $OUT/aapt.log" >&2; exit 1; }
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
python3 "$BASE/build-support/lib-r.py" "$GEN/${APP_PKG//.//}/R.java" "$GEN" "$AARS"/*/
python3 "$BASE/build-support/module-r.py" "$GEN/${APP_PKG//.//}/R.java" "$GEN" "$T/app-res" "$BASE/build-support/r-packages.txt"
echo "$stamp" > "$OUT/stamp"
echo "android-res: $(ls -d "$AARS"/*/ | wc -l) AARs, stub attrs: $(paste -sd, "$OUT/missing-attrs.txt")"
