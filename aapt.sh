# Packages src/main/res with Debian's aapt2 at the ids that R.java holds, into target/resources.ap_,
# and unpacks the classes of androidx.test:monitor's AAR for the tests.
# $1: the android-all jar to link against; $2: the androidx.test:monitor AAR.
set -e
mkdir -p target/monitor
awk '/final class [a-z]+ /{type=$5} /= 0x7f/{name=$4; if (type == "style") gsub("_", ".", name)
  print "sn.ticketflow.controller.staging:" type "/" name " = " substr($6, 1, 10)}' \
  src/main/java/sn/ticketflow/controller/staging/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/compiled-res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
  -o target/resources.ap_ target/compiled-res.zip
(cd target/monitor && jar xf "$2" classes.jar)
