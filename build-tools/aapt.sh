#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# has copied every AAR dependency to target/aars/*.aar.
#  1. unzips each AAR to target/aars/<name>/ and extracts its classes.jar and
#     libs/*.jar into target/classes
#     (javac and kotlinc both see the output directory on their class path);
#  2. runs aapt (aapt1, Debian) over the app's res + every AAR's res, non-namespaced,
#     writing R.java for the app, every AAR package and EXTRA_PACKAGES into
#     target/generated-sources/r, and a resource APK for Robolectric;
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
set -euo pipefail

BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
EXTRA_PACKAGES=${3:-}                       # colon-separated, e.g. zuo.biao.library
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

T="$BASEDIR/target"
AARS="$T/aars"
MAIN="$BASEDIR/src/main"
GEN="$T/generated-sources/r"
APK="$T/resources.ap_"
CFG="$T/test-classes/com/android/tools"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$CFG"
rm -rf "$GEN"; mkdir -p "$GEN"

res_args=(-S "$MAIN/res")
pkgs=()
for aar in "$AARS"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  # 1. classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  # aapt2-era values that aapt1 rejects: <id name=".."/> and a format on a redeclared android: attr
  if compgen -G "$dir/res/values*/*.xml" >/dev/null; then
    perl -pi -e 's/<id name=/<item type="id" name=/g;
                 s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' "$dir"/res/values*/*.xml
  fi
  # aapt1 cannot resolve a forward "@id/x" to an id declared later in the same layout
  if compgen -G "$dir/res/layout*/*.xml" >/dev/null; then
    perl -pi -e 's/"\@id\//"\@+id\//g' "$dir"/res/layout*/*.xml
  fi
  # 2. resources and package name (an AAR whose R.txt is empty has no code that reads its R)
  if [ -f "$dir/AndroidManifest.xml" ] && { [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; }; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

[ -n "$EXTRA_PACKAGES" ] && pkgs+=(${EXTRA_PACKAGES//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)

assets_args=()
[ -d "$MAIN/assets" ] && assets_args=(-A "$MAIN/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" -F "$APK"

# 3. Robolectric reads this from the test class path, as under the Android Gradle plugin.
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$APK
android_merged_assets=$MAIN/assets
android_custom_package=$APP_PACKAGE
EOF
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE + $(tr ':' '\n' <<<"$extra" | wc -l) packages"
