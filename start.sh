#!/bin/sh
# The start: builds the app and runs it under Robolectric against the stand-in server (StartHost).
# Each screen reached is printed and saved as a PNG under target/screens/.
cd "$(dirname "$0")" && exec mvn -B -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false "$@"
