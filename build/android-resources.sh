#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-main and target/aar-test: their classes go on
# the class path (target/classes, target/test-classes), their resources are linked with the app's
# by Debian's aapt v1, which writes the R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Classes of an earlier build would hide from Hilt's processor what it has to generate again.
rm -rf "$T/aar" "$T/generated-sources/r" "$T/ids" "$T/classes" "$T/test-classes"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/ids/values"

unpack() { # aar, classes dir
    local d="$T/aar/$(basename "$1" .aar)"
    mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$2"; fi
    done
    rm -rf "$2/META-INF/versions" "$2/module-info.class"
    echo "$d"
}

packages=""
resources=()
ids=""
for aar in "$T"/aar-main/*.aar; do
    d=$(unpack "$aar" "$T/classes")
    if [ -s "$d/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        ids="$ids $(awk '$1=="int" && $2=="id" {print $3}' "$d/R.txt")"
    fi
    if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        resources+=(-S "$d/res")
    fi
done
for aar in "$T"/aar-test/*.aar; do
    [ -f "$T/aar-main/$(basename "$aar")" ] && continue
    unpack "$aar" "$T/test-classes" > /dev/null
done

ids="$ids $(grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res | cut -d/ -f2)"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for id in $(echo $ids | tr ' ' '\n' | sort -u); do echo "    <item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'
} > "$T/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res -S "$T/ids" "${resources[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "${packages#:}" \
    -F "$T/resources.ap_"
