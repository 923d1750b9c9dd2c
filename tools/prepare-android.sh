#!/usr/bin/env bash
# Android side of the Maven build, run by exec-maven-plugin in generate-sources:
# 1. jetifies the AARs built against android.support (tools/Jetify.java);
# 2. unpacks each AAR from target/aar-files and puts its classes.jar's classes into target/classes
#    (androidx.test's monitor into target/test-classes), so they are on the compile and test paths;
# 3. compiles the app's and the AARs' res with aapt2 and links them against Debian's framework-res
#    with the numeric ids of src/main/stable-ids.txt and the assets of src/main/assets into
#    target/resources.ap_ (Robolectric reads assets from it), writing the R classes
#    of the app and of every library package;
# 4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/flat" "$T/jetified" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/flat" "$T/jetified" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

jetify=()
for f in "$T"/aar-files/*dagger-android-support-*.aar "$T"/aar-files/*material-calendarview-*.aar; do
  jetify+=("$f" "$T/jetified/$(basename "$f")")
done
java -cp "$T/jetifier/*" tools/Jetify.java "${jetify[@]}"

packages=()
overlays=()
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -f "$T/jetified/$name.aar" ] && f="$T/jetified/$name.aar"
  dir="$T/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$OLDPWD/$f")
  dest="$T/classes"
  case "$name" in androidx.test.*) dest="$T/test-classes" ;; esac
  [ -f "$dir/classes.jar" ] && (cd "$dest" && jar xf "$OLDPWD/$dir/classes.jar" && rm -rf META-INF)
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    overlays+=(-R "$T/flat/$name.zip")
  fi
done

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --stable-ids src/main/stable-ids.txt --auto-add-overlay \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -A src/main/assets "${overlays[@]}" -R "$T/flat/app.zip" -o "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=pl.weldevo.unicorncalendar
PROPS
