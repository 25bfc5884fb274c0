#!/usr/bin/env bash
# Starts Timeline in the MicroEmulator window.
# Usage: ./run.sh [PHONE_FOLDER]  (default: phone). The folder is the phone's file system: each
# subfolder is a root; pictures go in c/photos, videos in c/videos, the memory card is E:/.
# Shared pictures land in PHONE_FOLDER/uploads. LAUNCHER=org.microemu.app.Headless runs it with
# no window; PORT sets the upload server's port (8090).
set -e
cd "$(dirname "$0")"
phone=$(realpath -m "${1:-phone}")
mkdir -p "$phone/c/photos" "$phone/c/videos" "$phone/uploads" target/home/.microemulator
ln -sfn "$phone" target/home/.microemulator/filesystem
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
cp="target/classes:$(cat target/cp.txt)"
port=${PORT:-8090}
java -cp "$cp" upload.UploadServer $port "$phone/uploads" &
trap "kill $!" EXIT
java -Duser.home=target/home -Dfileconn.dir.photos=file:///c/photos/ -Dfileconn.dir.videos=file:///c/videos/ \
	-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port -cp "$cp" \
	"${LAUNCHER:-org.microemu.app.Main}" --appclassloader system --resizableDevice 240 400 --impl org.microemu.cldc.file.FileSystem TimeLine
