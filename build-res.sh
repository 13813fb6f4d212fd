#!/bin/bash
# Unpacks the AARs that Maven fetched: classes into target/classes (test-only ones into target/test-classes),
# resources into the aapt run that makes R and the resource APK for Robolectric.
set -e
RES="-S src/main/res"; PK=""
mkdir -p target/classes target/test-classes target/generated-sources/r
for aar in target/aar/*.aar; do
  d=target/aars/$(basename $aar .aar); mkdir -p $d; unzip -qo $aar -d $d
  out=target/classes; case $aar in androidx.test.*) out=target/test-classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do   # exit 11: an empty jar (support-v4 only gathers the others)
    if [ -f $j ]; then unzip -qo $j -d $out -x 'META-INF/*' || [ $? = 11 ]; fi
  done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then RES="$RES -S $d/res"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${PK#:} -M src/main/AndroidManifest.xml $RES -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_
