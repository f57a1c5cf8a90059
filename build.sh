#!/bin/sh
set -e
mvn -q test-compile
r=~/.m2/repository
cp -r src/main/res target
awk 'BEGIN { print "<resources>" }
/class/ { t = $6 }
/int/ { if (t == "id") print "<item type=\"id\" name=\"" $5 "\"/>"
	print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $7 "\"/>" }
END { print "</resources>" }' FS='[ ;]+' src/main/java/com/pritavo/books16880/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/res.apk -I $r/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -p $r/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
