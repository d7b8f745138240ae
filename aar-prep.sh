#!/bin/sh
# Runs in generate-sources, after maven-dependency-plugin has copied every AAR
# into target/aar/ (compile+runtime scope) and target/test-aar/ (test scope).
# 1. classes.jar (+ libs/*.jar) of each AAR -> target/classes or target/test-classes
# 2. aapt: app res + all AAR res -> R.java for app and AAR packages + resource APK
# 3. com/android/tools/test_config.properties for Robolectric
# 4. the database asset mumbaitt14.db, built with sqlite3 from src/main/sql/mumbaitt14.sql
set -e
T=target
rm -rf $T/assets && mkdir -p $T/assets && cp -r src/main/assets/. $T/assets/
sqlite3 $T/assets/mumbaitt14.db < src/main/sql/mumbaitt14.sql
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/test-config/com/android/tools
for f in $T/aar/*.aar $T/test-aar/*.aar; do
  [ -f "$f" ] && rm -rf "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"
done
res="-S src/main/res"
pkgs=""
for d in $T/aar/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d $d/res ]; then
    # aapt2 shorthand <id name="x"/> -> aapt1 form
    find $d/res -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  pkgs="$pkgs $p"
done
for d in $T/test-aar/*/; do
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/test-classes -x 'META-INF/*' 2>/dev/null || true
done
pkgs=$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $res -A $T/assets -I $FW \
  -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_ 2>$T/aapt.log || { cat $T/aapt.log; exit 1; }
B=$(pwd)
cat > $T/test-config/com/android/tools/test_config.properties <<EOP
android_resource_apk=$B/$T/resources.ap_
android_merged_assets=$B/$T/assets
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.norlarix.mumbaitraintimetable
EOP
