#!/usr/bin/env bash
# Installs what the build needs from Debian and is not on a new machine: aapt and the framework
# resources it links against (/usr/share/android-framework-res/framework-res.apk).
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi
