#!/usr/bin/env bash
# tools/android-res.sh BASEDIR TARGET FRAMEWORK_APK [EXTRA_R_PACKAGES]   (run by the pom, phase generate-sources)
# Does for Maven what the Android Gradle plugin does before javac:
#  1. unpacks every AAR that Maven resolved (listed, in class-path order, in
#     TARGET/aar/main.cp and TARGET/aar/test.cp by maven-dependency-plugin:build-classpath)
#     into TARGET/aar/<file name>/;
#  2. runs aapt (v1) over src/main/res plus every AAR's res/ (earlier wins), linked against
#     FRAMEWORK_APK: R.java, with final ids, for the app package and for every library
#     package that has resources, into TARGET/generated-sources/aapt, and the linked
#     resources into TARGET/resources.ap_;
#  3. puts each AAR's classes.jar and libs/*.jar into TARGET/classes, or into
#     TARGET/test-classes for AARs that only the tests use.
set -euo pipefail
base=$1 target=$2 framework=$3 own_pkgs=${4:-}
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
aars=$target/aar
gen=$target/generated-sources/aapt
apk=$target/resources.ap_

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main < <(list "$aars/main.cp")
mapfile -t all < <(list "$aars/test.cp")

mkdir -p "$target/classes" "$target/test-classes" "$gen"
res_args=(-S "$appres")
pkgs=()
for f in "${all[@]}"; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    out=$target/test-classes
    for m in "${main[@]}"; do [ "$m" = "$f" ] && out=$target/classes && break; done
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    # aapt v1 does not take three things that AARs made for aapt2 have: in values*/,
    # <id name="x"/> (written <item type="id" name="x"/>) and a format on an android: attr
    # inside <declare-styleable> (dropped: the framework defines it); in layouts,
    # "@id/x" before x is declared (written "@+id/x")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
done
for f in "${main[@]}"; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -n "$own_pkgs" ] && pkgs+=(${own_pkgs//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt only when something it reads changed
if [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "$appres" "$manifest" "$aars/main.cp" -newer "$apk" -print -quit)" ]; then
  exit 0
fi
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f --auto-add-overlay -m -J "$gen" -M "$manifest" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$apk.tmp"
mv "$apk.tmp" "$apk"
