#!/bin/sh
# Builds the app and runs its tests under Robolectric. Installs Debian's aapt/aapt2 and the
# API-29 framework-res.apk (aapt2's -I) when they are missing.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B test "$@"
