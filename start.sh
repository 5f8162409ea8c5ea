#!/bin/bash
# The start: builds, then runs the app on the phone stand-in (Robolectric) with the backend
# stand-in, reading commands from standard input.  Usage: ./start.sh [-n <activity class>] < commands.txt
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt >&2
exec java -XX:TieredStopAtLevel=1 --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.kl.operations.device.Start "$@"
