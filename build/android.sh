#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources (pom.xml, "android-resources"):
#  - unpacks each AAR of target/aar-files and puts its classes.jar and libs/*.jar into target/classes, so they are on the
#    compile and test class paths (Maven puts no AAR on a class path);
#  - runs Debian's aapt over src/main/res and every AAR's res/, linked against framework-res.apk,
#    to make R for the app, its core and library packages, the stand-ins of stubs/ that read resources, and each AAR's package, and the
#    resource package (target/resources.ap_) that Robolectric loads;
#  - writes com/android/tools/test_config.properties, where Robolectric looks for that package.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aars"

for aar in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # aapt2 writes ids as <id name=".."/>, and framework attributes as <attr format=".." name="android:..">;
    # Debian's aapt reads <item type="id" name=".."/> and refuses a format on an android: attribute.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
  fi
done

res_args=()
packages=(com.bravatro.xchat_android_core com.bravatro.xchat_android_library
  com.chad.library com.lxj.xpopup com.lzf.easyfloat com.lihang com.chinaums.pppay im.zego.lyricview com.chaos.view
  com.tencent.cloud.huiyansdkface.facelivesdk)
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The assets go into the package as a zip adds them: aapt refuses asset folders with non-ASCII
# names (the animations' 猜猜乐动效, pk/我方).
[ -d src/main/assets ] && python3 - "$target/resources.ap_" src/main/assets <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a", zipfile.ZIP_DEFLATED) as apk:
    for folder, _, names in os.walk(sys.argv[2]):
        for name in names:
            path = os.path.join(folder, name)
            apk.write(path, "assets/" + os.path.relpath(path, sys.argv[2]))
PY

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.bravatro.yuliao
PROPS
