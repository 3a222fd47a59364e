#!/usr/bin/env bash
# Builds the sample plugin into two jars (the second has the same plugin name and is skipped) and loads them
# with PluginManagerImpl. Run from the project root after `mvn -q -B compile`.
set -euo pipefail
out=target/example-plugin
rm -rf "$out" && mkdir -p "$out/classes" "$out/plugins"
javac -cp target/classes -d "$out/classes" examples/plugin/su/obvaza/loyalty/examples/plugin/GreetingPlugin.java
cp examples/plugin/PLUGIN-INF "$out/classes/"
jar cf "$out/plugins/greeting.jar" -C "$out/classes" .
cp "$out/plugins/greeting.jar" "$out/plugins/greeting-copy.jar"
java -cp "target/classes:$(cat target/classpath.txt)" su.obvaza.loyalty.examples.PluginExample "$out/plugins"
