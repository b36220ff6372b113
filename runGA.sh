#!/bin/bash
# Starts one main.AutomaticGP run with the arguments given (e.g. -cfg FILE -run N), from the
# project root, on the class path the README uses. The job files of main.ClustISHelper call it.
cd "$(dirname "$0")"
exec java -cp "target/classes:$(cat target/classpath.txt)" main.AutomaticGP "$@"
