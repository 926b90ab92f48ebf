#!/bin/sh
# Sets up what Evidenţă Biserici needs on a Debian machine: the packages, MariaDB with the settings
# that the program's SQL needs (root@localhost with the password $MYSQL_PASSWORD, "evidenta" by default),
# and the data folder run/C:/Users/<user>/.Evidenta_biserici (the program runs in run/ with user.home=C:).
set -e
cd "$(dirname "$0")"
PAROLA=${MYSQL_PASSWORD:-evidenta}
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo

lipsa=
for p in openjdk-17-jdk maven mariadb-server mariadb-client fonts-liberation xvfb xauth; do
    dpkg -s $p >/dev/null 2>&1 || lipsa="$lipsa $p"
done
if [ -n "$lipsa" ]; then
    $SUDO apt-get update -q
    $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -q $lipsa
fi

cnf=/etc/mysql/mariadb.conf.d/60-evidenta-biserici.cnf
setari="[mysqld]
lower_case_table_names=1
sql_mode=NO_ENGINE_SUBSTITUTION
bind-address=127.0.0.1
port=3306"
if [ "$(cat $cnf 2>/dev/null)" != "$setari" ]; then
    echo "$setari" | $SUDO tee $cnf >/dev/null
    $SUDO mariadb-admin shutdown 2>/dev/null || true
fi
if ! $SUDO mariadb-admin ping >/dev/null 2>&1; then
    $SUDO /etc/init.d/mariadb start >/dev/null
fi
$SUDO mariadb -u root -e "SHOW CREATE USER root@localhost" | grep -q "VIA mysql_native_password USING '\*" ||
    $SUDO mariadb -u root -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('$PAROLA') OR unix_socket"

date="run/C:/Users/$(id -un)/.Evidenta_biserici"
mkdir -p "$date/librarii" "$date/pdf" "$date/imagini"
cp librarii/* "$date/librarii/"
f=/usr/share/fonts/truetype/liberation
cp $f/LiberationSerif-Regular.ttf "$date/librarii/times.ttf"
cp $f/LiberationSerif-Bold.ttf "$date/librarii/timesbd.ttf"
cp $f/LiberationSans-Regular.ttf "$date/librarii/ARIAL.TTF"
