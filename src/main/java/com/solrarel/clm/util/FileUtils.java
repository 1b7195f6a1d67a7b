package com.solrarel.clm.util;

import java.io.IOException;
import java.io.Reader;

public class FileUtils
{
    /**
     * Reads the reader to its end and closes it.
     */
    public static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            int read;
            while ((read = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, read);
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
