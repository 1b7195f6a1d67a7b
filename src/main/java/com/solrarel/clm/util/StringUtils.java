/*
 * Null-tolerant string helpers that treat null or whitespace-only input as empty and trim before
 * working.
 */
package com.solrarel.clm.util;

public class StringUtils
{
    private static String trimOrEmpty( String str )
    {
      return str == null || str.trim().equals("") ? "" : str.trim();
    }

    public static String truncate(String str, int length)
    {
        str = trimOrEmpty( str );

        // For example, "  abcdef " with length 3 becomes "abc", and null becomes "".
        return str.length() > length ? str.substring(0, length) : str;
    }

    public static String joinPath(String basePath, String endPath) {
        basePath = trimOrEmpty(basePath);
        endPath = trimOrEmpty(endPath);

        // Puts exactly one slash at the join when both sides have one or neither has one, so "a/"
        // with "/b" and "a" with "b" both give "a/b". An empty endPath still adds a slash, so "a"
        // with "" gives "a/".
        return basePath.endsWith("/") && endPath.startsWith("/") ?
                basePath.substring(0, basePath.length() - 1) + endPath : (basePath.endsWith("/") && !endPath.startsWith("/") ?
                basePath + endPath : (!basePath.endsWith("/") && endPath.startsWith("/") ?
                basePath + endPath : basePath + "/" + endPath));

    }

    public static boolean isBlank(Object o) {
        // Uses String.valueOf, so any object whose toString is empty or only whitespace counts as
        // blank.
        return o == null || String.valueOf(o).trim().isEmpty();
    }
}
