#!/usr/bin/env bash
# Unpacks the classes of each AAR in target/aar into target/classes, then makes R and the
# resource package with aapt, the app's resources over appcompat's.
set -e
cd target
mkdir -p classes generated-sources/r
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$a")")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
done
cd ..
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
  -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/appcompat-v7-*/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
