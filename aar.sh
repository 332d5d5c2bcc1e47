#!/bin/bash
# Build step (run by Maven): unpacks the AAR libraries onto the class path, builds the resource APK
# and every R class with aapt, and tells Robolectric where they are.
set -e
t=target; res=; pkgs=
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    if [ -f "$d/res/values/values.xml" ]; then
        # Debian's aapt rejects the <id name=.../> shorthand.
        sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
        res="$res -S $d/res"
    fi
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garnovo.salesninja
END
