#!/bin/sh
# Starts the stand-in server and launches the app in its host (Robolectric) from the manifest's
# launcher activity; prints the screen the start reaches and writes its screenshot
# (target/start-screen.png). usage: ./start.sh [ID-NUMBER:PASSWORD | pos]  (a seeded person, e.g.
# 360602199001011237:abc12345, signed in as by an earlier run: the start reaches the home tab;
# pos: the POS terminal's start, pritator.jx.yt.pos.PosMainActivity)
case "$1" in
    pos) set -- -Dyt.start=pos ;;
    *) set -- ${1:+-Dyt.login=$1} ;;
esac
cd "$(dirname "$0")" && exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
