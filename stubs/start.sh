#!/usr/bin/env bash
# Stand-ins for the servers the app talks to (its real backend can't be had); everything they make
# goes to stubs/run/ (not tracked).
#  - API server (stubs/server/*.java, JDK HTTP server + fastjson): HTTP :80 and HTTPS :443 for every
#    host in stubs/hosts, routed by path: /phone/api.do (Base64 + RSA protocol), common/sendSMS.do,
#    common/typeList.do, common/updateSoftware.do, user/webLogin.do + user/scanLogin.do, any */multiUpload.do,
#    stored files, lawyer-card, case and news pages, the document viewer /o/; heartbeat TCP :6666. Store: stubs/run/store.json, seeded from
#    stubs/seed.json (--reset starts from the seed again). Log: stubs/run/api.log (SMS codes are printed
#    there; GET /test/smsCode.do?phone=... answers the last one; the administrator URLs
#    /test/askLawyer.do, /test/passLawyer.do, /test/ecardReady.do are in stubs/server/Notices.java).
#  - prosody (XMPP) from stubs/prosody.cfg.lua: im.chatservice.example:5222, domain chat.example,
#    STARTTLS, in-band registration. The API server sets its users' accounts (name = phone, same password) when it
#    starts and on a password change; a phone registered through the app makes its own. Log: stubs/run/prosody.log
#  - The app's JVM runs with: -Djdk.net.hosts.file=stubs/hosts -Djava.security.properties=stubs/jvm.security -Djavax.net.ssl.trustStore=stubs/run/truststore.p12
#    -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
# Usage: bash stubs/start.sh [--reset]    Idempotent: installs what is missing, restarts what it started before.
set -euo pipefail
STUBS=$(cd "$(dirname "$0")" && pwd)
ROOT=$(dirname "$STUBS")
RUN=$STUBS/run
JAR=$RUN/lib/fastjson-1.2.83.jar
SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
mkdir -p "$RUN/lib" "$RUN/classes" "$RUN/prosody"

# 1. packages
need=()
command -v prosody >/dev/null || need+=(prosody)
command -v openssl >/dev/null || need+=(openssl)
if [ ${#need[@]} -gt 0 ]; then
	$SUDO apt-get update -qq
	$SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
	# the package may have started the system's prosody on 5222; ours uses its own config
	[[ " ${need[*]} " != *" prosody "* ]] || $SUDO service prosody stop >/dev/null 2>&1 || true
fi
for c in java javac keytool mvn prosody prosodyctl openssl; do
	command -v $c >/dev/null || { echo "start.sh: $c is missing" >&2; exit 1; }
done

# 2. certificate for every name in stubs/hosts (HTTPS and XMPP), its PEM form for prosody, and the truststore
if [ ! -f "$RUN/server.p12" ] || [ ! -f "$RUN/server.key" ] || [ ! -f "$RUN/truststore.p12" ]; then
	rm -f "$RUN/server.p12" "$RUN/server.crt" "$RUN/server.key" "$RUN/truststore.p12"
	san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$STUBS/hosts")
	keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=chat.example" \
		-ext "SAN=${san%,}" -storetype PKCS12 -keystore "$RUN/server.p12" -storepass changeit -keypass changeit
	keytool -exportcert -rfc -alias stubs -keystore "$RUN/server.p12" -storepass changeit -file "$RUN/server.crt"
	keytool -importcert -noprompt -alias stubs -file "$RUN/server.crt" -storetype PKCS12 \
		-keystore "$RUN/truststore.p12" -storepass changeit
	openssl pkcs12 -in "$RUN/server.p12" -nocerts -nodes -passin pass:changeit | openssl pkey -out "$RUN/server.key"
fi

# 3. fastjson, then compile the server
[ -f "$JAR" ] || (cd "$ROOT" && mvn -q dependency:copy -Dartifact=com.alibaba:fastjson:1.2.83 -DoutputDirectory="$RUN/lib")
javac -encoding UTF-8 -nowarn -d "$RUN/classes" -cp "$JAR" "$STUBS"/server/*.java

# 4. stop what an earlier run started (only if that pid is still ours)
stop() {
	local f=$RUN/$1.pid pid
	[ -f "$f" ] || return 0
	pid=$(cat "$f")
	if grep -qa "$2" "/proc/$pid/cmdline" 2>/dev/null; then
		kill "$pid" 2>/dev/null || true
		for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.2; done
		kill -9 "$pid" 2>/dev/null || true
	fi
	rm -f "$f"
}
stop api StubServer
stop prosody prosody
[ "${1:-}" != --reset ] || rm -f "$RUN/store.json"

# 5. start prosody, then the API server (it sets the chat accounts of its users before it listens)
sed "s#@RUN@#$RUN#g" "$STUBS/prosody.cfg.lua" > "$RUN/prosody.cfg.lua"
nohup prosody --config "$RUN/prosody.cfg.lua" -F > "$RUN/prosody.log" 2>&1 < /dev/null &
echo $! > "$RUN/prosody.pid"
nohup java -cp "$RUN/classes:$JAR" StubServer "$RUN" "$ROOT/src/main/res/raw" "$STUBS/seed.json" "$RUN/prosody.cfg.lua" \
	> "$RUN/api.log" 2>&1 < /dev/null &
echo $! > "$RUN/api.pid"

# 6. wait (at most 60 s) until the API server says it listens and every port answers
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
fail() { echo "start.sh: $*" >&2; stop api StubServer; stop prosody prosody; exit 1; }
for _ in $(seq 120); do
	grep -q "listening on 80, 443, 6666" "$RUN/api.log" && break
	kill -0 "$(cat "$RUN/api.pid")" 2>/dev/null || break
	sleep 0.5
done
grep -q "listening on 80, 443, 6666" "$RUN/api.log" || fail "the API server did not come up (a port held by another process?); see $RUN/api.log"
for port in 80 443 6666 5222; do
	for _ in $(seq 120); do up $port && break; sleep 0.5; done
	up $port || fail "nothing answers on port $port after 60 s; see $RUN/api.log and $RUN/prosody.log"
done
kill -0 "$(cat "$RUN/prosody.pid")" 2>/dev/null && grep -q "Activated service 'c2s' on \[127.0.0.1\]:5222" "$RUN/prosody.log" ||
	fail "prosody does not serve 5222 (port held by another process?); see $RUN/prosody.log"
echo "stubs up: HTTP :80, HTTPS :443, heartbeat :6666 (pid $(cat "$RUN/api.pid")), XMPP :5222 (pid $(cat "$RUN/prosody.pid")); logs in $RUN"
