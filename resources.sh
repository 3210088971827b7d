#!/bin/sh
# Unpacks the AAR dependencies (classes into the class folders, res for aapt) and runs Debian's
# aapt: R.java for the app, net.duohuo.core, com.umeng and every AAR package, and the resource APK
# that Robolectric loads, named in test_config.properties on the test class path.
set -e
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
res="-S $base/src/main/res"
packages="net.duohuo.core:com.umeng"
for kind in main test; do
    classes=$out/classes
    [ $kind = test ] && classes=$out/test-classes
    mkdir -p $classes
    for aar in $out/aar-$kind/*.aar; do
        dir=$out/aar/$(basename $aar .aar)
        rm -rf $dir
        mkdir -p $dir
        unzip -q -o $aar -d $dir
        [ -f $dir/classes.jar ] && unzip -q -o $dir/classes.jar -d $classes
        if [ $kind = main ] && [ -d $dir/res ] && [ -n "$(ls $dir/res)" ]; then
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1)"
        fi
    done
done
mkdir -p $out/generated-sources/r $out/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M $base/src/main/AndroidManifest.xml $res -I $framework \
    -J $out/generated-sources/r --extra-packages $packages -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=net.duohuo.magapp
END
