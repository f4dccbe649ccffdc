#!/usr/bin/env bash
# Takes the given source files (paths under src/main/java, or full paths) off the pom's exclusion
# list; a lock keeps parallel edits of the pom apart.
set -eu
cd "$(dirname "$0")/.."
exec 9>/tmp/a181-pom.lock
flock 9
for f in "$@"; do
  f=${f#src/main/java/}
  python3 - "$f" <<'PY'
import sys
f = sys.argv[1]
p = open('pom.xml').read()
line = '            <exclude>%s</exclude>\n' % f
if line in p:
    open('pom.xml', 'w').write(p.replace(line, ''))
PY
done
