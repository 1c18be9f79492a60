#!/usr/bin/env bash
# Resource step (run by the pom in generate-sources): unzips the library AARs, puts their classes
# where javac and the tests see them, runs Debian's aapt over the app's and the libraries'
# resources, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/test-classes/com/android/tools

res_dirs=()
packages=()
while IFS= read -r aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar-x/$name
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out" && mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$out/res" ]; then
      # aapt is older than these resources: three textual fix-ups
      find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      find "$out/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$out/.done"
  fi
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && res_dirs+=(-S "$out/res")
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done < <(find $T/aar -name '*.aar' | sort)

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
# the app's own Manifest.java (permission names) is committed source
rm -f $T/generated-sources/r/com/velderia/ms/mdot/traffic/Manifest.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=target/resources.ap_
android_custom_package=com.velderia.ms.mdot.traffic
PROPS
