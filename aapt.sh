# Links the app's resources with each AAR's by Debian's aapt and puts the AARs' classes on the class path.
set -e
T=target
RES=""; PK=""
mkdir -p $T/classes $T/generated-sources/r
for a in $T/aar/*.aar; do n=${a%.aar}; rm -rf $n; mkdir -p $n; unzip -q -o $a -d $n
 [ -f $n/classes.jar ] && unzip -q -o $n/classes.jar -d $T/classes -x 'META-INF/*'
 if [ -d "$n/res" ]; then RES="$RES -S $n/res"; PK="$PK:$(grep -o 'package="[^"]*"' $n/AndroidManifest.xml | cut -d'"' -f2)"; fi; done
for a in $T/aar-test/*.aar; do [ -e "$a" ] || continue; unzip -q -o -p $a classes.jar > $T/t.jar; mkdir -p $T/test-classes; unzip -q -o $T/t.jar -d $T/test-classes -x "META-INF/*"; done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES --auto-add-overlay --extra-packages ${PK#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.livestreetview.maps.gps.routefinder
P
