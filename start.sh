#!/bin/sh
# Starts Evidenţă Biserici: sets up what it needs (setup.sh), builds it if it is not built,
# and runs it in run/ with user.home=C: and the stand-ins of stubs/ first on PATH.
set -e
cd "$(dirname "$0")"
./setup.sh
[ -f target/evidenta-biserici-1.0.jar ] || mvn -B -q package -DskipTests
cd run
export PATH="$(cd ../stubs && pwd):$PATH"
exec java -Duser.home=C: -jar ../target/evidenta-biserici-1.0.jar
