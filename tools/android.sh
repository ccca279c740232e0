#!/bin/bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin in generate-sources.
#   android.sh <target dir> <app package> <project basedir>
# 0. copies src/main/java and stubs/, less the paths in build/left-out.txt, to target/src
# 1. unzips every AAR in target/aar-files; classes.jar + libs/*.jar -> target/classes
# 2. aapt (v1, Debian) compiles src/main/res + every AAR's res against API 29 framework-res:
#    a full R.java for the app (and com.torsavex.fuse), and for each library an R.java with
#    only its own symbols (from its R.txt) -> target/generated-sources/r,
#    resource apk -> target/android/resources.ap_
# 3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -eu
T=$1 PKG=$2 B=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
W=$T/android GEN=$T/generated-sources/r CLS=$T/classes
uz() { local r=0; unzip "$@" 2>/dev/null || r=$?; [ $r -le 1 ] || [ $r -eq 11 ]; }  # 1 = warning, 11 = nothing matched
rm -rf "$W" "$GEN" "$T/src" "$CLS"; mkdir -p "$W/aar" "$GEN" "$CLS/META-INF" "$T/src"

# --- 0. sources -------------------------------------------------------------------------------
cp -al "$B/src/main/java/." "$T/src/"
[ -d "$B/stubs" ] && cp -al "$B/stubs/." "$T/src/"
find "$T/src" -type f ! -name '*.kt' ! -name '*.java' -delete
if [ -f "$B/build/left-out.txt" ]; then
  grep -v '^\s*\(#\|$\)' "$B/build/left-out.txt" | sed 's#^src/main/java/##; s#^stubs/##' \
    | (cd "$T/src" && xargs -r rm -rf --)
fi

# --- 1. AAR classes ---------------------------------------------------------------------------
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$W/aar/$n
  uz -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    uz -q -o "$j" -d "$CLS" -x 'META-INF/*' 'module-info.class' 
    # META-INF/<module>.kotlin_module files of different AARs may share a name: keep them all
    unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null | while read -r km; do
      unzip -p "$j" "$km" > "$CLS/META-INF/${n}__$(basename "$km")"; done
    unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep -v '/$' | while read -r s; do
      mkdir -p "$CLS/META-INF/services"; unzip -p "$j" "$s" >> "$CLS/$s"; echo >> "$CLS/$s"; done
  done
done
# Material Dialogs 0.9.6.0 is built on the support library: its classes and layouts move to androidx
for d in "$W"/aar/com.afollestad.material-dialogs.core-*/; do python3 "$B/tools/jetify.py" "$CLS" com/afollestad "$d/res"; done

# --- 2. resources -----------------------------------------------------------------------------
# qualifiers above the API 29 framework (values-v31, color-v34, ...) need names API 29 lacks
# (@android:color/system_*, ...) and reference each other: drop them, the base dirs stay
find "$W"/aar/*/res -mindepth 1 -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' | xargs -r rm -rf
# AAPT2-era resources that aapt v1 rejects are rewritten in the unpacked copies:
#   <macro> (expanded), <id name=../>, format= on android: attrs, and framework names API 29 lacks
#   (android:lStar, @android:color/system_*): values entries dropped, other files deleted
[ -f "$T/fw29.txt" ] || aapt dump resources "$FW" 2>/dev/null \
  | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z_0-9.]+' | awk '{print $4}' | sort -u > "$T/fw29.txt"
RES=()
for d in "$W"/aar/*/; do [ -d "$d/res" ] && RES+=(-S "$d/res"); done
perl - "$T/fw29.txt" "$W"/aar/*/res <<'PERL'
use File::Find; my ($fwf, @dirs) = @ARGV;
open my $fh, '<', $fwf or die; my %fw = map { chomp; $_ => 1 } <$fh>;
my $miss = sub { my ($t, $n) = @_; !$fw{"android:$t/$n"} };
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, @dirs);
for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
  open my $in, '<', $f or die; local $/; my $s = <$in>;
  $macro{$1} = $2 while $s =~ m{<macro name="([\w.]+)">([^<]*)</macro>}g;
}
for my $f (@files) {
  my $values = $f =~ m{/values[^/]*/[^/]+$};
  open my $in, '<', $f or die; local $/; my $s = <$in>; close $in; my $o = $s;
  1 while $s =~ s{\@macro/([\w.]+)}{$macro{$1} // die "macro $1"}ge;
  if ($values) {
    $s =~ s{<macro name="[\w.]+">[^<]*</macro>}{}g;
    $s =~ s{<id name="([\w.]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<dimen name="([\w.]+)">([-\d.]+%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $s =~ s{<attr ([^>]*?)format="[^"]*"\s*([^>]*name="android:)}{<attr $1$2}g;
    $s =~ s{<attr (name="android:\w+")\s+format="[^"]*"}{<attr $1}g;
    $s =~ s{^[^\n]*[@?]android:(\w+)/([\w.]+)[^\n]*\n}{ $miss->($1,$2) ? '' : $& }gme;
    $s =~ s{^[^\n]*<item name="android:(\w+)"[^\n]*\n}{ $miss->('attr',$1) ? '' : $& }gme;
    # a styleable entry keeps its R.styleable field (X_android_lStar) through a local attr
    $s =~ s{<attr name="android:(\w+)"\s*/>}{ $miss->('attr',$1) ? "<attr name=\"android_$1\" format=\"float|integer|reference|color|dimension|boolean|string\"/>" : $& }ge;
  } else {
    if (grep { $miss->(split m{/}) } ($s =~ m{[@?]android:(\w+/[\w.]+)}g)) { unlink $f; next; }
    $s =~ s{\s+android:(\w+)="[^"]*"}{ $miss->('attr',$1) ? '' : $& }ge;
  }
  if ($s ne $o) { open my $out, '>', $f or die; print $out $s; close $out; }
}
PERL
APP_RES=(); [ -d "$B/src/main/res" ] && APP_RES=(-S "$B/src/main/res")
# aapt v1 rejects @id/x used before its @+id/x: declare every referenced id in a values file
mkdir -p "$W/ids/values"
{ echo '<resources>'; grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$W"/aar/*/res ${APP_RES[1]:-} 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'; } > "$W/ids/values/ids.xml"
RES+=(-S "$W/ids")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${APP_RES[@]}" "${RES[@]}" "${ASSETS[@]}" \
  --custom-package "$PKG" --extra-packages com.torsavex.fuse \
  -m -J "$GEN" --output-text-symbols "$W" -F "$W/resources.ap_"
# a library's R holds only its own symbols (its R.txt), with the values of the app's R.txt
python3 - "$W" "$GEN" <<'PY'
import os, sys, glob, re
W, GEN = sys.argv[1:]
vals = {}
for l in open(f'{W}/R.txt'):
    p = l.rstrip('\n').split(' ', 3)
    vals[(p[1], p[2])] = (p[0], p[3])
done = set()
for d in sorted(glob.glob(f'{W}/aar/*/')):
    m = re.search(r'package="([^"]+)"', open(d + 'AndroidManifest.xml').read()) if os.path.exists(d + 'AndroidManifest.xml') else None
    if not m or not os.path.exists(d + 'R.txt') or m.group(1) in done: continue
    pkg = m.group(1); done.add(pkg); types = {}
    for l in open(d + 'R.txt'):
        p = l.rstrip('\n').split(' ', 3)
        if len(p) == 4 and (p[1], p[2]) in vals: types.setdefault(p[1], []).append((p[2], *vals[(p[1], p[2])]))
    out = [f'package {pkg};', 'public final class R {']
    for t, items in sorted(types.items()):
        out.append(f'  public static final class {t} {{')
        out += [f'    public static final {jt} {n} = {v};' for n, jt, v in items]
        out.append('  }')
    out.append('}')
    os.makedirs(f'{GEN}/' + pkg.replace('.', '/'), exist_ok=True)
    open(f'{GEN}/' + pkg.replace('.', '/') + '/R.java', 'w').write('\n'.join(out) + '\n')
PY

# --- 3. Robolectric (binary resources mode) ----------------------------------------------------
TC=$T/test-classes/com/android/tools; mkdir -p "$TC"
cat > "$TC/test_config.properties" <<PROPS
android_resource_apk=$W/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
echo "android.sh: $(ls "$W/aar" | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R.java, $(find "$T/src" -type f | wc -l) source files"
