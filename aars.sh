#!/bin/sh
# Called by pom.xml. "main": unpacks the AARs in target/aars onto the class path and makes R for
# the app and for each library with Debian's aapt. "test": puts the test-scope AARs' classes on
# the test class path.
set -e
cd "$(dirname "$0")/target"
if [ "$1" = test ]; then
    for aar in test-aars/*.aar; do
        unzip -qo "$aar" classes.jar -d test-aars/x
        unzip -qo test-aars/x/classes.jar -d test-classes
    done
    exit 0
fi
res=""
packages=""
for aar in aars/*.aar; do
    dir=aars/x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "${packages#:}"
