#!/bin/bash
# Run by Maven before compiling: puts the classes of the AARs that dependency:copy fetched on the class
# paths (target/aar/main on the library's, target/aar/test on the tests'), then has aapt make R.java
# for the library and the androidx packages that look up their own ids, and the resource apk that
# Robolectric loads, both from the same resources so that their ids agree.
set -e
cd target
rm -rf x && mkdir x
for a in aar/*/*.aar; do
  x=x/$(basename $a .aar)
  unzip -qo $a -d $x
  out=classes; [[ $a == aar/test/* ]] && out=test-classes
  unzip -qo $x/classes.jar -d $out
done
# Debian's aapt reads neither <id name="x"/> nor core's android:lStar, which its framework lacks.
grep -rlE '<id name=|android:lStar' x/*/res | xargs -r sed -i -E 's/<id name=/<item type="id" name=/; /android:lStar/d'
src=../001_compose/src
aapt=(aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -S $src/main/res)
for r in x/*/res; do aapt+=(-S $r); done
mkdir -p gen test-classes/com/android/tools
"${aapt[@]}" -M $src/main/AndroidManifest.xml -m -J gen --extra-packages androidx.compose.ui:androidx.core:androidx.activity:androidx.savedstate:androidx.lifecycle.viewmodel:androidx.lifecycle.runtime:androidx.customview.poolingcontainer:androidx.compose.ui.graphics:androidx.compose.foundation
"${aapt[@]}" -M $src/test/AndroidManifest.xml -F test-classes/resources.apk
printf '%s\n' android_merged_manifest=001_compose/src/test/AndroidManifest.xml \
  android_resource_apk=target/test-classes/resources.apk android_custom_package=com.lordalin.mistica \
  > test-classes/com/android/tools/test_config.properties
echo sdk=35 > test-classes/robolectric.properties
