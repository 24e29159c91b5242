#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, links src/main/res with every AAR's res through Debian's
# aapt into a resource apk, and tells Robolectric where that apk and the manifest are.
# Usage: scripts/aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

unpacked="$target/aar-unpacked"
generated="$target/generated-sources/aapt"
rm -rf "$unpacked" "$generated" "$target/aar-test-classes"
mkdir -p "$unpacked" "$generated" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir="$unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null
  fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# The AARs that Robolectric brings (androidx.test) serve the tests only: surefire adds their classes.
for aar in "$target"/aar-test/*.aar; do
  dir="$unpacked/test-$(basename "$aar" .aar)"
  unzip -q -o "$aar" classes.jar -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/aar-test-classes" -x 'META-INF/*' 2>/dev/null
done

# aapt v1 rejects a format on an android: attribute inside declare-styleable.
sed -i -E 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$unpacked"/constraintlayout-*/res/values/values.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J "$generated" --extra-packages "$extra" -F "$target/resources.ap_"

# The app's R.java is kept in the sources, with the values that res/values/public.xml pins.
rm "$generated/com/example/comercialapp/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.example.comercialapp
EOF
