#!/bin/bash
# Starts the stand-in server (stubs/server/StubServer.java) after making its key and certificate:
# target/stub/stub.p12 (PKCS12, SAN = every host in stubs/hosts) and target/stub/trust.p12, the trust store the
# app's JVMs get (-Djavax.net.ssl.trustStore). Nothing secret is committed; keys are made afresh after a clean.
#   bash stubs/server/start.sh        keys, then the server in the foreground (Ctrl-C stops it)
#   bash stubs/server/start.sh keys   keys only; if a server already listens on 443, trust the certificate it serves
#   bash stubs/server/start.sh wait   wait (up to 30 s) until ports 443 and 80 listen
set -e
cd "$(dirname "$0")/../.."
D=target/stub PW=changeit
up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

keys() {
  mkdir -p $D
  if up 443; then
    keytool -printcert -sslserver 127.0.0.1:443 -rfc > $D/live.pem
    rm -f $D/trust.p12
    keytool -importcert -noprompt -alias stub -file $D/live.pem -keystore $D/trust.p12 -storetype PKCS12 -storepass $PW >/dev/null
  elif [ ! -f $D/stub.p12 ] || [ ! -f $D/trust.p12 ] || [ stubs/hosts -nt $D/stub.p12 ]; then
    rm -f $D/stub.p12 $D/trust.p12
    san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' stubs/hosts)ip:127.0.0.1
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub -ext "SAN=$san" \
      -keystore $D/stub.p12 -storetype PKCS12 -storepass $PW -keypass $PW
    keytool -exportcert -alias stub -keystore $D/stub.p12 -storepass $PW -rfc -file $D/stub.pem
    keytool -importcert -noprompt -alias stub -file $D/stub.pem -keystore $D/trust.p12 -storetype PKCS12 -storepass $PW >/dev/null
  fi
}

case "$1" in
  keys) keys ;;
  wait) for i in $(seq 60); do up 443 && up 80 && exit 0; sleep 0.5; done
        echo "stub server: nothing listens on 127.0.0.1:443 and :80 after 30 s" >&2; exit 1 ;;
  *) keys; exec java stubs/server/StubServer.java ;;
esac
