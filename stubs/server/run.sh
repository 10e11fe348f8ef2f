#!/bin/sh
# Starts the stand-in back-end server alone on loopback: stubs/server/run.sh [port] (default 8080).
# Run the app (or its tests) with -Dyt.server=http://127.0.0.1:PORT; the SMS codes it "sends" are
# printed here.
cd "$(dirname "$0")/../.." || exit 1
mvn -q -B -o dependency:build-classpath -DincludeArtifactIds=gson,bcprov-jdk18on -Dmdep.outputFile=target/server.cp >/dev/null || exit 1
CP=$(cat target/server.cp)
rm -rf target/stub-server && mkdir -p target/stub-server
javac -nowarn -encoding UTF-8 -d target/stub-server -cp "$CP" $(find stubs/server/java -name '*.java') || exit 1
exec java -cp "target/stub-server:$CP" stubserver.StubServer "$@"
