#!/bin/bash
# Runs in Maven's generate-sources phase: lays out the sources to build, takes the AARs apart,
# links the resources with Debian's aapt and writes the R classes and Robolectric's test config.
set -euo pipefail
exec python3 "$1/scripts/prepare.py" "$@"
