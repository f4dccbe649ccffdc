#!/usr/bin/env bash
# Development aid: declares components in src/main/AndroidManifest.xml under a lock, once each.
# Usage: build/declare.sh '<activity android:name=".activity.XActivity" />' ...
set -eu
cd "$(dirname "$0")/.."
exec 9>/tmp/a181-manifest.lock
flock 9
for entry in "$@"; do
  python3 - "$entry" <<'PY'
import re, sys
entry = sys.argv[1]
name = re.search(r'android:name="([^"]+)"', entry).group(1)
p = open('src/main/AndroidManifest.xml').read()
if re.search(r'android:name="%s"' % re.escape(name), p):
    sys.exit(0)
p = p.replace('    </application>', '        %s\n    </application>' % entry)
open('src/main/AndroidManifest.xml', 'w').write(p)
PY
done
