#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar-files into what javac, kotlinc and
# Robolectric need: their classes in target/classes, R classes in target/generated-sources/r and the
# compiled resources in target/resources.ap_ (aapt2 against the API 29 framework).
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

# aapt2 compiles each AAR's res and the app's, then links them, the app's last so that it wins.
# stable-ids.txt keeps the ids that the code names by number.
FLAT=$T/res-flat; rm -rf "$FLAT"; mkdir -p "$FLAT"
L=(); for d in "$AAR"/*/res; do
  [ -d "$d" ] || continue
  z=$FLAT/$(basename "$(dirname "$d")").zip; aapt2 compile --dir "$d" -o "$z"; L+=(-R "$z")
done
aapt2 compile --dir "$RES" -o "$FLAT/app.zip"
aapt2 link -I "$FRAMEWORK" --manifest "$MANIFEST" -o "$T/resources.ap_" --java "$R" --auto-add-overlay \
  "${L[@]}" -R "$FLAT/app.zip" --stable-ids "$(dirname "$MANIFEST")/stable-ids.txt" \
  --output-text-symbols "$T/R.txt" ${APP_EXTRA:+--extra-packages "$APP_EXTRA"}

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
