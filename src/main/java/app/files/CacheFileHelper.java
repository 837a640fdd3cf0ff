/*
 * Builds a File for the child name "image_cache" under a given parent. It first works out how long
 * the child path's root prefix is, and joins the two only when that prefix is empty, with exactly
 * one separator between them.
 */
package app.files;

import kotlin.text.StringsKt;

import java.io.File;

import i3.a_2;

import u7.h_2;

public class CacheFileHelper extends a_2 {

    // Resolves "image_cache" against the given file unless that path already has a root
    public static final File resolveImageCacheFile(File parentFile) {
        File childFile = new File("image_cache");
        String path = childFile.getPath();
        h_2.e(path, "path");
        char separator = File.separatorChar;
        int rootLength = 0;
        // "image_cache" holds no separator, so this is -1 and every branch below leaves rootLength
        // at 0, which means the child is always joined to the parent.
        int firstSeparator = StringsKt.indexOf(path, separator, 0, false);
        // Length of the path's root prefix; 0 means the path is relative
        if (firstSeparator != 0) {
            // A separator right after a colon, as in "C:" followed by the separator, makes the
            // root run through that separator, giving rootLength 3.
            if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
                rootLength = firstSeparator + 1;
            } else {
                if (firstSeparator == -1 && StringsKt.endsWith(path, ':', false)) {
                    rootLength = path.length();
                }
            }
        } else if (path.length() <= 1 || path.charAt(1) != File.separatorChar) {
            rootLength = 1;
        } else {
            // The path starts with two separators, so the root spans up to and including the
            // separator after the next name, or the whole path if there is none.
            int secondSeparator = StringsKt.indexOf(path, File.separatorChar, 2, false);
            if (secondSeparator >= 0) {
                int thirdSeparator = StringsKt.indexOf(path, File.separatorChar, secondSeparator + 1, false);
                rootLength = thirdSeparator >= 0 ? thirdSeparator + 1 : path.length();
            } else {
                rootLength = 1;
            }
        }
        boolean isRelative = !(rootLength > 0);
        if (isRelative) {
            String parentStr = parentFile.toString();
            h_2.e(parentStr, "this.toString()");
            // A separator is added only if the parent is non-empty and has no trailing one. With
            // '/' as separator, "/data" gives "/data/image_cache", "/data/" gives the same, and ""
            // gives just "image_cache".
            if (!((parentStr.length() == 0) || StringsKt.endsWith(parentStr, File.separatorChar, false))) {
                childFile = new File(parentStr + File.separatorChar + childFile);
            } else {
                childFile = new File(parentStr + childFile);
            }
        }
        return childFile;
    }

}
