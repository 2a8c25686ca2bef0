#!/bin/bash
# Unzips the AARs that Maven copied to target/aar, puts their classes on the class paths and
# makes R and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res.
set -e
cd "$(dirname "$0")/.."
out=target/aars
rm -rf $out target/generated-sources/r
mkdir -p $out target/classes target/test-classes target/generated-sources/r
res=()
pkgs=()
for aar in target/aar/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    mkdir -p $dir
    unzip -qo "$aar" -d $dir
    dest=target/classes
    [[ $aar == target/aar/test/* ]] && dest=target/test-classes
    [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d $dest
    if [ -d $dir/res ]; then
        # aapt v1 rejects these aapt2 forms
        for f in $dir/res/values*/*.xml; do
            [ -f "$f" ] && sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' "$f"
        done
        for f in $dir/res/layout*/*.xml; do
            [ -f "$f" ] && sed -i 's/"@id\//"@+id\//g' "$f"
        done
        res+=(-S $dir/res)
    fi
    if [ -s $dir/R.txt ] && [[ $aar != target/aar/test/* ]]; then
        pkgs+=($(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | head -1 | cut -d'"' -f2))
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages $(IFS=:; echo "${pkgs[*]}")
