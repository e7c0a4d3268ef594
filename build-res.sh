#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar (classes into target/classes) and runs
# Debian's aapt over the app's and the AARs' resources: R into target/generated-sources/r,
# the resource apk into target/resources.ap_.
set -e
cd target
mkdir -p classes generated-sources/r
res="-S ../src/main/res" pkgs=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res="$res -S $dir/res"
        pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    ${pkgs:+--extra-packages $pkgs} -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F resources.ap_
