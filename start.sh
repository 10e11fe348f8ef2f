#!/bin/sh
# Starts the stand-in server and launches the app in its host (Robolectric) from the manifest's
# launcher activity; prints the screen the start reaches and writes its screenshot
# (target/start-screen.png). usage: ./start.sh [ID-NUMBER:PASSWORD]  (a seeded person, e.g.
# 360602199001011237:abc12345, signed in as by an earlier run: the start reaches the home tab)
cd "$(dirname "$0")" && exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ${1:+-Dyt.login=$1}
