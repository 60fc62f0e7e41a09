#!/usr/bin/env bash
# Unpacks the resolved aars and runs Debian's aapt over the app's and the aars' resources.
# Called by Maven (exec-maven-plugin, generate-sources) with the project folder and the build folder.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
main_list=$(tr ':' '\n' < "$target/aars-main.txt" | sed '/^$/d' | sort)
all_list=$(tr ':' '\n' < "$target/aars-all.txt" | sed '/^$/d' | sort)
test_list=$(comm -13 <(echo "$main_list") <(echo "$all_list"))

# A changed aar list leaves classes of old versions behind: start again.
if [ "$(cat "$target/aars-last.txt" 2>/dev/null)" != "$all_list" ]; then
    rm -rf "$target/classes" "$target/test-classes" "$target/aar"
fi
mkdir -p "$target/classes" "$target/test-classes" "$target/aar"

unpack() { # aar, classes folder
    local aar=$1 out=$2 dir
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 reads neither aapt2's short id form nor a format on android: attrs in styleables,
            # nor inline <aapt:attr> drawables (these become a clear shape).
            find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            for f in $(grep -rl 'aapt:attr' "$dir/res" || true); do
                echo '<shape xmlns:android="http://schemas.android.com/apk/res/android"><solid android:color="#00000000"/></shape>' > "$f"
            done
            # aapt v1 wants every @id declared before a layout refers to it.
            if [ -f "$dir/R.txt" ]; then
                mkdir -p "$dir/res/values"
                declared=$(cat "$dir"/res/values*/*.xml 2>/dev/null | grep -oE '(type="id" name="[^"]*"|name="[^"]*" type="id")' \
                    | sed -E 's/.*name="([^"]*)".*/\1/' | sort -u) || true
                { echo '<resources>'; sed -n 's/^int id \([^ ]*\) .*/\1/p' "$dir/R.txt" | sort -u | comm -23 - <(echo "$declared") \
                    | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > "$dir/res/values/aar-ids.xml"
            fi
        fi
    fi
    echo "$dir"
}

res_args=(-S "$base/src/main/res")
packages=()
own_r=$(cd "$base/src/main/java" && find . -name R.java | sed -e 's#^\./##' -e 's#/R\.java$##' -e 's#/#.#g')
for aar in $main_list; do
    dir=$(unpack "$aar" "$target/classes")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        echo "$own_r" | grep -qxF "$pkg" || packages+=("$pkg")
    fi
done
for aar in $test_list; do
    unpack "$aar" "$target/test-classes" > /dev/null
done
echo "$all_list" > "$target/aars-last.txt"

# The app's own R packages that the code imports besides the main one.
while read -r pkg; do
    [ -n "$pkg" ] && packages+=("$pkg")
done < "$base/src/build/r-packages.txt"

mkdir -p "$target/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" "${assets[@]}" -J "$target/generated-sources/aapt" --extra-packages "$extra" \
    -F "$target/resources.ap_"
