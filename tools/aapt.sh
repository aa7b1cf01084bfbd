#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt (v1): R.java for the app and for every library
# package (AAR code needs its own R at run time) and target/resources.ap_, which Robolectric loads.
# Run by Maven (generate-sources) after the AARs are copied into target/aar-files/: each is unpacked
# into target/aars/<artifact>/ and its classes.jar and libs/*.jar into target/classes.
# Usage: tools/aapt.sh [project dir]   (needs: apt-get install aapt android-framework-res)
set -euo pipefail
cd "${1:-.}"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d" "$T/classes"
  (cd "$d" && jar xf "$OLDPWD/$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$OLDPWD/$j" && rm -f META-INF/*.SF META-INF/*.RSA META-INF/*.DSA)
  done
done
rm -rf "$T/libres" "$T/generated-sources/r"
mkdir -p "$T/libres" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/libres/$name"
    res+=(-S "$T/libres/$name")
  fi
done
# Three rewrites of library res that aapt v1 refuses as they come (never of the project's own res).
find "$T/libres" -path '*/values*/*.xml' -exec perl -pi -e \
  's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
   s#<attr((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*\s*/?>)#my ($a, $b, $all) = ($1, $2, $&); "$a$b" =~ /name="android:/ ? "<attr$a$b" : $all#ge' {} +
find "$T/libres" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
extra=$(printf '%s\n' "${pkgs[@]}" com.android.pay com.noober.background | sort -u | grep -vx 'com.calrelio.fast.app' | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" "${assets[@]}" -I "$FW" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.calrelio.fast.app
PROPS
