#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it on localhost, creates the
# database and user named in stubs/config/server.ini and loads sql/schema.sql. Safe to run again.
set -eu
cd "$(dirname "$0")/.."
[ "$(id -u)" = 0 ] && SUDO= || SUDO=sudo
setting() { sed -n "s/^$1 *= *//p" stubs/config/server.ini | tr -d '\r'; }
url=$(setting DatabaseURL)
db=${url##*/}
user=$(setting DatabaseLogin)
pass=$(setting DatabasePassword)

if ! command -v mariadbd >/dev/null 2>&1; then
	$SUDO env DEBIAN_FRONTEND=noninteractive apt-get update -qq </dev/null >/dev/null
	$SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server </dev/null >/dev/null
fi
if ! $SUDO mariadb-admin ping --silent >/dev/null 2>&1; then
	$SUDO service mariadb start </dev/null >/dev/null
fi
for _ in $(seq 30); do
	$SUDO mariadb-admin ping --silent >/dev/null 2>&1 && break
	sleep 1
done
$SUDO mariadb </dev/null -e "CREATE DATABASE IF NOT EXISTS \`$db\`;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pass';
GRANT ALL PRIVILEGES ON \`$db\`.* TO '$user'@'localhost';"
$SUDO mariadb "$db" < sql/schema.sql
