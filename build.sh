#!/bin/bash
set -e
[ -d node_modules ] || npm ci --ignore-scripts
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
rm -rf target/src
mkdir -p target/src target/res
cp -r node_modules/cordova-android/framework/src/. src/main/java/. target/src
for a in target/aar/*.aar; do
  d=target/res/$(basename $a .aar)
  unzip -qo $a classes.jar 'res/*' AndroidManifest.xml -d $d || true
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S+=" -S $d/res" P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/src -F target/res.apk
mvn test "$@"
