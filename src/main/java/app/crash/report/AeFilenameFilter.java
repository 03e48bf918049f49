/*
 * Accepts only entries whose names start with ".ae", matched case-sensitively; the directory
 * argument is ignored.
 */
package app.crash.report;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFilenameFilter implements FilenameFilter {

    private static final String FILENAME_FILTER = ".ae";

    @Override
    public boolean accept(File file, String str) {
        return str.startsWith(FILENAME_FILTER);
    }
}
