// Stand-in for cocos2d-android (draws nothing): formats as String.format.
package org.cocos2d.utils;

public class CCFormatter {
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
