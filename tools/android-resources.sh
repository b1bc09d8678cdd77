#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar-files into what javac, kotlinc and
# Robolectric need: their classes in target/classes, R classes in target/generated-sources/r and the
# compiled resources in target/resources.ap_ (aapt v1 against the API 29 framework).
# Usage: android-resources.sh <target dir> <manifest> <res dir> <extra app packages, colon separated>
set -euo pipefail
T=$1 MANIFEST=$2 RES=$3 APP_EXTRA=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar R=$T/generated-sources/r CLS=$T/classes
rm -rf "$AAR" "$R"; mkdir -p "$AAR" "$R" "$CLS"

for f in "$T"/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLS"
  done
done
rm -f "$CLS/META-INF/MANIFEST.MF"

# aapt v1 rejects what aapt2 wrote into the AARs: <id name=".."/>, format= on android: attrs in
# declare-styleable, and @id/ references to ids declared further down a file.
find "$AAR" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$AAR" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +

S=(); for d in "$AAR"/*/res; do [ -d "$d" ] && S+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES" "${S[@]}" -I "$FRAMEWORK" \
  -J "$R" -F "$T/resources.ap_" --output-text-symbols "$T" ${APP_EXTRA:+--extra-packages "$APP_EXTRA"}

# One small R per library package: the library's own symbols (its R.txt) with the final ids aapt gave.
APP_PKG=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for d in "$AAR"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case ":$APP_PKG:$APP_EXTRA:" in *":$pkg:"*) continue ;; esac
  out=$R/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3; if ((k in val) && !(k in seen)) { seen[k] = 1
        body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$out"
done
