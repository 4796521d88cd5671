#!/bin/bash
# Lists every javac error over all Java sources (src/main/java, stubs, generated R), whatever the
# leave-out list says, without writing classes. Needs one `mvn generate-sources` first.
# Usage: scripts/check.sh [log]   (default target/check.log); prints the error count per file.
cd "$(dirname "$0")/.."
log=${1:-target/check.log}
[ -f target/cp.txt ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null | grep -v '\.2\.java$' \
  | grep -vFf <(grep -lE '^import .*\$[0-9]+;' -r src/main/java) > "$out/files"   # such imports crash javac 17
javac -J-Xmx3g -nowarn -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW \
  -cp "target/classes:target/kotlin-classes:$(cat target/cp.txt)" -d "$out/classes" @"$out/files" > "$log.tmp" 2>&1
mv "$log.tmp" "$log"
rm -rf "$out"
grep -oE '^[^ :]+\.java:[0-9]+: error' "$log" | cut -d: -f1 | sort | uniq -c | sort -rn > "${log%.log}.files"
echo "$(grep -c ': error:' "$log") errors in $(wc -l < "${log%.log}.files") files; per file: ${log%.log}.files"
