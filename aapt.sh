#!/bin/sh
# Run by Maven after it copies the AARs into target/aar and target/aar-test: puts each AAR's
# classes on the class paths, makes R (the app's and that of each library package) and the
# resource apk that Robolectric loads, and the test_config.properties that names them.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes/com/android/tools test-classes generated-sources/r
res="-S ../src/main/res"
packages=""
for aar in aar/*.aar aar-test/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    case "$aar" in aar-test/*) classes=test-classes ;; *) classes=classes ;; esac
    (cd $classes && jar xf "../$dir/classes.jar")
    if [ "$classes" = classes ]; then
        if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
rm -rf classes/META-INF test-classes/META-INF
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.melretix.twittervideodownloaded
PROPS
